/*
 * Fills the base row views from a Facebook NativeAd and places an ad-choices view in its own
 * container.
 */
package btc.free.get.btccrane.viewholders;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.squareup.picasso.Picasso;

import get.ether.R;

/**
 * Facebook ad view holder class
 */
public class PayFbViewHolder extends BaseViewHolder {

     @BindView(R.id.container_ad_choices)
     protected ViewGroup adChoicesContainer;

    public PayFbViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindNativeAd(NativeAd ad) {
        AdChoicesView adChoicesView = new AdChoicesView(itemView.getContext(), ad, false);
        // A recycled holder may still contain an AdChoicesView from an earlier ad, so the
        // container is emptied before the new one is added.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView);
        adChoicesContainer.setVisibility(View.VISIBLE);

        if (ad.getAdIcon() != null){
            // Cancelling first keeps a slower load for a previous ad from landing in ivIcon after
            // this one. When the ad has no icon, ivIcon is left as it was.
            Picasso.with(ivIcon.getContext()).cancelRequest(ivIcon);
            Picasso.with(itemView.getContext()).load(ad.getAdIcon().getUrl()).into(ivIcon);
        }

        title.setText(ad.getAdTitle());
        tvDescr.setText(ad.getAdBody());
        installButton.setText(ad.getAdCallToAction());
        ad.registerViewForInteraction(installButton);
    }
}
