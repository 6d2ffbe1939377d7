/*
 * Binds the six views of a native ad row into its holder. The field names differ from the layout
 * ids, for example img_icon is bound to iconImageView. unbind nulls them, and a second unbind
 * throws IllegalStateException because the first one clears target.
 */
package btc.free.get.btccrane;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import get.ether.R;

@SuppressWarnings("unchecked")
public class NewsAdapter$NativeAdViewHolder_ViewBinding<T extends NewsAdapter.NativeAdViewHolder> implements Unbinder {
  protected T target;

  public NewsAdapter$NativeAdViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'iconImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'descriptionTextView'", TextView.class);
    // installButton reuses the btn_install id of the other row layouts.
    target.installButton = Utils.findRequiredViewAsType(source, R.id.btn_install, "field 'installButton'", Button.class);
    // adChoicesContainer only needs to be a ViewGroup, since the holder later removes and adds
    // child views in it.
    target.adChoicesContainer = Utils.findRequiredViewAsType(source, R.id.container_ad_choices, "field 'adChoicesContainer'", ViewGroup.class);
    target.sponsorred = Utils.findRequiredViewAsType(source, R.id.txt_sponsored, "field 'sponsorred'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.installButton = null;
    target.adChoicesContainer = null;
    target.sponsorred = null;

    this.target = null;
  }
}
