/*
 * Connects the rate and cancel buttons of a RateScreenContent to its fields and click methods, and
 * undoes both on unbind. Each click passes through a debouncing listener into onRateClick or
 * onCancelClick.
 */
package btc.free.get.btccrane.screencontent;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import get.ether.R;

@SuppressWarnings("ALL")
public class RateScreenContent_ViewBinding<T extends RateScreenContent> implements Unbinder {
    protected T target;

    /**
     * These references are kept so unbind can still remove the click listeners after the target's
     * button fields are set to null.
     */
    private View rateButtonView;
    private View cancelButtonView;

    public RateScreenContent_ViewBinding(final T target, View source) {
        this.target = target;

        View rateView = Utils.findRequiredView(source, R.id.btnRate, "field 'btnRate' and method 'onRateClick'");
        // castView checks that the found view is a Button; the same object becomes both the field
        // value and the holder of the listener.
        target.btnRate = Utils.castView(rateView, R.id.btnRate, "field 'btnRate'", Button.class);
        rateButtonView = rateView;
        rateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRateClick();
            }
        });
        View cancelView = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancelClick'");
        target.btnCancel = Utils.castView(cancelView, R.id.btnCancel, "field 'btnCancel'", Button.class);
        cancelButtonView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
    }

    @Override
	public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnRate = null;
        target.btnCancel = null;

        // Removing the listeners drops the anonymous classes' reference to target, so the button
        // views no longer keep it reachable.
        rateButtonView.setOnClickListener(null);
        rateButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;

        this.target = null;
    }
}
