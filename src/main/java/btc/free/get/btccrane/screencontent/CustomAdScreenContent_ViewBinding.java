/*
 * Copies the four custom ad views from a source view onto the target and clears all four on
 * unbind.
 */
package btc.free.get.btccrane.screencontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import get.ether.R;

@SuppressWarnings("ALL")
public class CustomAdScreenContent_ViewBinding<T extends CustomAdScreenContent> implements Unbinder {
    protected T target;

    public CustomAdScreenContent_ViewBinding(T target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
        // ll1 is a plain View, so this lookup checks only that the view exists, not its type.
        target.ll1 = Utils.findRequiredView(source, R.id.ll1, "field 'll1'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
	public void unbind() {
        T target = this.target;
        // unbind works once per binding; after this.target is set to null, later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivImage = null;
        target.tvDescr = null;
        target.tvTitle = null;
        // Every field set in the constructor is reset here, so the target holds no views after
        // unbind.
        target.ll1 = null;

        this.target = null;
    }
}
