/*
 * Fills the seven shared fields of a BaseViewHolder from the item view: title, description, icon,
 * sponsored label, install button, interaction container and parent group. The Fb and Offer holder
 * bindings extend this class, so their own lookups run after these.
 */
package btc.free.get.btccrane.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import get.ether.R;

/**
 * View binding for the base view holder class
 */
public class BaseViewHolder_ViewBinding<T extends BaseViewHolder> implements Unbinder {
  protected T target;

  public BaseViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has the
    // wrong type. Every layout used with this holder therefore needs all seven ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivIcon'", ImageView.class);
    target.sponsorred = Utils.findRequiredViewAsType(source, R.id.tvSponsored, "field 'sponsorred'", TextView.class);
    target.installButton = Utils.findRequiredViewAsType(source, R.id.btn_install, "field 'installButton'", Button.class);
    target.flContainerInteraction = Utils.findRequiredViewAsType(source, R.id.flContainerInteraction, "field 'flContainerInteraction'", FrameLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.tvDescr = null;
    target.ivIcon = null;
    target.sponsorred = null;
    target.installButton = null;
    target.flContainerInteraction = null;
    target.parent = null;

    this.target = null;
  }
}
