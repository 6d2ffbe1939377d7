/*
 * Looks up the indicator view from a source view on construction and sets it to null on unbind.
 */
package btc.free.get.btccrane.tutorial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import get.ether.R;

@SuppressWarnings("ALL")
public class IndicatorController_ViewBinding<T extends IndicatorController> implements Unbinder {
    protected T target;

    public IndicatorController_ViewBinding(T target, View source) {
        this.target = target;

        // Only the view's presence is checked, because the field is a plain View.
        target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    }

    @Override
	public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.indicator = null;

        this.target = null;
    }
}
