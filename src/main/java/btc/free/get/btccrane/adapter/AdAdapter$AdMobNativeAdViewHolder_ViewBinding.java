/*
 * Connects AdMobNativeAdViewHolder.adView to the R.id.adView view when the holder calls
 * ButterKnife.bind; the lookup throws if that view is absent or is not an AdView. unbind clears
 * the field and then target, so any later call returns at once.
 */
package btc.free.get.btccrane.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import get.ether.R;

public class AdAdapter$AdMobNativeAdViewHolder_ViewBinding<T extends AdAdapter.AdMobNativeAdViewHolder> implements Unbinder {
    protected T target;

    public AdAdapter$AdMobNativeAdViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            return;
        }
        t.adView = null;
        this.target = null;
    }
}
