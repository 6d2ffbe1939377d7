/*
 * Sets tvDescr from a source view on construction and clears it on unbind; a second unbind throws.
 */
package btc.free.get.btccrane.screencontent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import get.ether.R;

@SuppressWarnings("ALL")
public class WellcomeScreenContent_ViewBinding<T extends WellcomeScreenContent> implements Unbinder {
    protected T target;

    public WellcomeScreenContent_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if tvDescr is absent from source or is not a TextView.
        target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    }

    @Override
	public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvDescr = null;

        this.target = null;
    }
}
