/*
 * Adds the three countdown views to the base binding; llCounter2 is bound as a plain View,
 * matching the holder's field type. The super constructor fills the shared fields first, and
 * unbind clears these three before super.unbind nulls target.
 */
package btc.free.get.btccrane.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import get.ether.R;

public class PayOfferViewHolder_ViewBinding<T extends PayOfferViewHolder> extends BaseViewHolder_ViewBinding<T> {
  public PayOfferViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    target.ivCounter2 = Utils.findRequiredViewAsType(source, R.id.ivCounter2, "field 'ivCounter2'", ImageView.class);
    target.tvCounter2 = Utils.findRequiredViewAsType(source, R.id.tvCounter2, "field 'tvCounter2'", TextView.class);
    target.llCounter2 = Utils.findRequiredView(source, R.id.llCounter2, "field 'llCounter2'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCounter2 = null;
    target.tvCounter2 = null;
    target.llCounter2 = null;

    super.unbind();
  }
}
