/*
 * Looks up the rvItems view in a source view, stores it on the target, and clears it again on
 * unbind.
 */
package btc.free.get.btccrane.screencontent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import get.ether.R;

@SuppressWarnings("ALL")
public class AdScreenContent_ViewBinding<T extends AdScreenContent> implements Unbinder {
    protected T target;

    public AdScreenContent_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is absent from source or the view is not a
        // RecyclerView.
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    }

    @Override
	public void unbind() {
        T target = this.target;
        // Only one unbind works, because the first call sets target to null and any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvItems = null;

        this.target = null;
    }
}
