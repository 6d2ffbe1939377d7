/*
 * Binds the seven views of NativeApplovinAdViewHolder from the item_native layout, including the
 * root native_content_ad as parent. The StartApp holder's binding uses the same layout and the
 * same ids img_icon, tv_ad_mob, tv_ad_description, btn_open_ad, img_ad and container_ad_choices.
 * Here, container_ad_choices is typed as FrameLayout rather than ViewGroup.
 */
package btc.free.get.btccrane.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import get.ether.R;

public class AdAdapter$NativeApplovinAdViewHolder_ViewBinding<T extends AdAdapter.NativeApplovinAdViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each required lookup casts to the stated class, so container_ad_choices in the layout has to
     * actually be a FrameLayout, and native_content_ad has to be a RelativeLayout.
     */
    public AdAdapter$NativeApplovinAdViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.adChoices = Utils.findRequiredViewAsType(view, R.id.container_ad_choices, "field 'adChoices'", FrameLayout.class);
        t.parent = Utils.findRequiredViewAsType(view, R.id.native_content_ad, "field 'parent'", RelativeLayout.class);
        t.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_ad_mob, "field 'tvTitle'", TextView.class);
        t.tvDescription = Utils.findRequiredViewAsType(view, R.id.tv_ad_description, "field 'tvDescription'", TextView.class);
        t.btnAction = Utils.findRequiredViewAsType(view, R.id.btn_open_ad, "field 'btnAction'", Button.class);
        t.imgAd = Utils.findRequiredViewAsType(view, R.id.img_ad, "field 'imgAd'", ImageView.class);
        t.imgIcon = Utils.findRequiredViewAsType(view, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            return;
        }
        t.adChoices = null;
        t.parent = null;
        t.tvTitle = null;
        t.tvDescription = null;
        t.btnAction = null;
        t.imgAd = null;
        t.imgIcon = null;
        this.target = null;
    }
}
