/*
 * Binds the views of the result screen to fields of a ResultActivity and sends clicks on the check
 * image to its clickDone method. The constructor finds each required view by id in the given root,
 * casts it to the field's type and stores it on the target. ButterKnife's required lookups throw
 * if an id is missing or the view has the wrong type. unbind reverses the binding: it clears every
 * field, detaches the click listener and drops the target, so it can run only once.
 */
package btc.free.get.btccrane;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import get.ether.R;

public class ResultActivity_ViewBinding<T extends ResultActivity> implements Unbinder {
    protected T target;
    /**
     * Keeps the clickable view so unbind can still reach it to detach the listener after the
     * target's field has been nulled.
     */
    private View checkView;

    public ResultActivity_ViewBinding(final T target, View view) {
        this.target = target;
        View checkImageView = Utils.findRequiredView(view, R.id.img_check, "field 'checkImageView' and method 'clickDone'");
        target.checkImageView = Utils.castView(checkImageView, R.id.img_check, "field 'checkImageView'", ImageView.class);
        checkView = checkImageView;
        // The debouncing listener filters rapid repeat clicks, so one quick double tap does not
        // run clickDone twice.
        checkImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickDone();
            }
        });
        target.tvBig = Utils.findRequiredViewAsType(view, R.id.txt_freed, "field 'tvBig'", TextView.class);
        target.tvSmall = Utils.findRequiredViewAsType(view, R.id.txt_accelerated, "field 'tvSmall'", TextView.class);
        target.adsRecyclerView = Utils.findRequiredViewAsType(view, R.id.list_ads, "field 'adsRecyclerView'", RecyclerView.class);
        target.listContainer = Utils.findRequiredViewAsType(view, R.id.list_container, "field 'listContainer'", FrameLayout.class);
        target.topContainer = Utils.findRequiredViewAsType(view, R.id.container_top, "field 'topContainer'", ViewGroup.class);
        target.checkContainer = Utils.findRequiredViewAsType(view, R.id.container_check, "field 'checkContainer'", ViewGroup.class);
        target.parent = Utils.findRequiredViewAsType(view, R.id.parent_result, "field 'parent'", RelativeLayout.class);
        target.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails loudly instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.checkImageView = null;
        target.tvBig = null;
        target.tvSmall = null;
        target.adsRecyclerView = null;
        target.listContainer = null;
        target.topContainer = null;
        target.checkContainer = null;
        target.parent = null;
        target.adView = null;

        // Uses the saved reference because target.checkImageView was cleared a few lines above.
        checkView.setOnClickListener(null);
        checkView = null;

        this.target = null;
    }
}
