/*
 * Assigns the eight views used by NativeAdViewHolder, the holder that shows a Facebook native ad,
 * looking each one up by id in the item view. The binding sits in the adapter package, so it can
 * write the holder's package-private fields directly. unbind drops the holder's references to
 * those views and then clears target, which makes repeated calls do nothing.
 */
package btc.free.get.btccrane.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import get.ether.R;

public class AdAdapter$NativeAdViewHolder_ViewBinding<T extends AdAdapter.NativeAdViewHolder> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required: a missing id, or a view of a different class, throws during
     * ButterKnife.bind. A layout without txt_sponsored, for instance, fails as soon as the holder
     * is built.
     */
    public AdAdapter$NativeAdViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.iconImageView = Utils.findRequiredViewAsType(view, R.id.img_icon, "field 'iconImageView'", ImageView.class);
        t.titleTextView = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'titleTextView'", TextView.class);
        t.descriptionTextView = Utils.findRequiredViewAsType(view, R.id.txt_description, "field 'descriptionTextView'", TextView.class);
        t.installButton = Utils.findRequiredViewAsType(view, R.id.btn_install, "field 'installButton'", Button.class);
        t.imgFacebook = Utils.findRequiredViewAsType(view, R.id.img_facebook, "field 'imgFacebook'", ImageView.class);
        t.rvFacebook = Utils.findRequiredViewAsType(view, R.id.rv_btn_facebook, "field 'rvFacebook'", RelativeLayout.class);
        t.adChoicesContainer = Utils.findRequiredViewAsType(view, R.id.container_ad_choices, "field 'adChoicesContainer'", ViewGroup.class);
        t.sponsorred = Utils.findRequiredViewAsType(view, R.id.txt_sponsored, "field 'sponsorred'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            return;
        }
        t.iconImageView = null;
        t.titleTextView = null;
        t.descriptionTextView = null;
        t.installButton = null;
        t.imgFacebook = null;
        t.rvFacebook = null;
        t.adChoicesContainer = null;
        t.sponsorred = null;
        this.target = null;
    }
}
