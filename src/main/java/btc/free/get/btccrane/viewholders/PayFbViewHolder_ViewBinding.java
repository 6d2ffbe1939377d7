/*
 * Extends the base binding with the ad-choices container. The super constructor binds the shared
 * fields first, and unbind clears this field before super.unbind nulls target, so a repeated call
 * throws here.
 */
package btc.free.get.btccrane.viewholders;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import get.ether.R;

public class PayFbViewHolder_ViewBinding<T extends PayFbViewHolder> extends BaseViewHolder_ViewBinding<T> {
  public PayFbViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    target.adChoicesContainer = Utils.findRequiredViewAsType(source, R.id.container_ad_choices, "field 'adChoicesContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adChoicesContainer = null;

    super.unbind();
  }
}
