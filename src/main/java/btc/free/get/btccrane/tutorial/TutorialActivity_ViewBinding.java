/*
 * Binds the pager, the root view and three navigation controls of a TutorialActivity. Clicks on
 * the left arrow, right arrow and done text go to onLeftClicked, onRightClicked and onDoneClicked.
 * unbind clears the fields, detaches the listeners and throws on any later call.
 */
package btc.free.get.btccrane.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.btccrane.view.CustomViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import get.ether.R;

@SuppressWarnings("ALL")
public class TutorialActivity_ViewBinding<T extends TutorialActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept here so unbind can detach their listeners after the
     * activity fields are set to null.
     */
    private View leftButtonView;
    private View rightButtonView;
    private View doneButtonView;

    public TutorialActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The pager must be a CustomViewPager, because the activity calls setPagingEnabled on it.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", CustomViewPager.class);
        target.activity_tutorial = Utils.findRequiredView(source, R.id.activity_tutorial, "field 'activity_tutorial'");
        View leftView = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onLeftClicked'");
        target.ivLeft = Utils.castView(leftView, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        leftButtonView = leftView;
        // Debouncing listeners drop a click that comes right after another, so a quick double tap
        // on an arrow counts once.
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftClicked();
            }
        });
        View rightView = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onRightClicked'");
        target.ivRight = Utils.castView(rightView, R.id.ivRight, "field 'ivRight'", ImageView.class);
        rightButtonView = rightView;
        rightView.setOnClickListener(new DebouncingOnClickListener() {
           @Override
            public void doClick(View p0) {
                target.onRightClicked();
            }
        });
        View doneView = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onDoneClicked'");
        target.tvDone = Utils.castView(doneView, R.id.tvDone, "field 'tvDone'", TextView.class);
        doneButtonView = doneView;
        // A done click leads to finishTutorial, which starts MainActivity and finishes this
        // activity.
        doneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneClicked();
            }
        });
    }

    @Override
	public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.activity_tutorial = null;
        target.ivLeft = null;
        target.ivRight = null;
        target.tvDone = null;

        // The listeners are detached after the fields are cleared; the saved view references make
        // that possible.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        doneButtonView.setOnClickListener(null);
        doneButtonView = null;

        this.target = null;
    }
}
