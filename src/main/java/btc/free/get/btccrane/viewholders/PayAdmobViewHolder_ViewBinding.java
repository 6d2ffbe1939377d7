/*
 * Binds PayAdmobViewHolder's single AdView field by id and clears it on unbind. The constructor
 * throws if the layout has no adView, and a second unbind throws because target is already null.
 */
package btc.free.get.btccrane.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import get.ether.R;

public class PayAdmobViewHolder_ViewBinding<T extends PayAdmobViewHolder> implements Unbinder {
  protected T target;

  public PayAdmobViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adView = null;

    this.target = null;
  }
}
