/*
 * Binds StartAppAdViewHolder's six views by id from the shared item_native layout. It leaves out
 * native_content_ad, which only the AppLovin holder binds. Each lookup throws if its id is missing
 * or the view's class does not match the field's declared type.
 */
package btc.free.get.btccrane.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import get.ether.R;

/**
 * imgAd is bound to R.id.img_ad, the large image in item_native that the AppLovin holder also
 * binds as imgAd. unbind clears the six fields and then target, making repeat calls no-ops.
 */
public class AdAdapter$StartAppAdViewHolder_ViewBinding<T extends AdAdapter.StartAppAdViewHolder> implements Unbinder {
    protected T target;

    /**
     * titleTextView and installButton take tv_ad_mob and btn_open_ad, the same views the AppLovin
     * holder calls tvTitle and btnAction. Which view a holder gets depends only on the id, not on
     * the field name.
     */
    public AdAdapter$StartAppAdViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.iconImageView = Utils.findRequiredViewAsType(view, R.id.img_icon, "field 'iconImageView'", ImageView.class);
        t.titleTextView = Utils.findRequiredViewAsType(view, R.id.tv_ad_mob, "field 'titleTextView'", TextView.class);
        t.descriptionTextView = Utils.findRequiredViewAsType(view, R.id.tv_ad_description, "field 'descriptionTextView'", TextView.class);
        t.installButton = Utils.findRequiredViewAsType(view, R.id.btn_open_ad, "field 'installButton'", Button.class);
        t.imgAd = Utils.findRequiredViewAsType(view, R.id.img_ad, "field 'imgAd'", ImageView.class);
        t.adChoicesContainer = Utils.findRequiredViewAsType(view, R.id.container_ad_choices, "field 'adChoicesContainer'", ViewGroup.class);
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
        t.imgAd = null;
        t.adChoicesContainer = null;
        this.target = null;
    }
}
