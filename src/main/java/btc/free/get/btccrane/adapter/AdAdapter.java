/*
 * Feeds a RecyclerView with one leading spacer row followed by one row per AdItem, each drawn by a
 * holder matched to the network that supplied the ad. getItemViewType picks the row kind from the
 * position and from which AdItem field is set. onCreateViewHolder then inflates the matching
 * layout, and onBindViewHolder casts the holder back and fills it from ads at position minus one.
 * Custom-ad clicks go out through AdClickListener and spacer clicks through the space listener,
 * while network ads report through their own SDK calls. AdMob rows request their banner when the
 * holder is created, not when it is bound.
 */
package btc.free.get.btccrane.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import btc.free.get.btccrane.App;
import btc.free.get.btccrane.account.AdItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import get.ether.R;

import java.util.List;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.util.StringUtils;
import serverconfig.great.app.serverconfig.model.AppInfo;

public class AdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = AdAdapter.class.getName();
    private final int adWidth = 250;
    private final int adHeight = 280;
    /**
     * Row n (n ≥ 1) shows ads.get(n - 1), and row 0 is the spacer. The list is null until setAds
     * is called, and until then only the spacer row exists.
     */
    private List<AdItem> ads;
    private AdClickListener clickListener;
    /**
     * Read when a spacer row is bound, so a listener set afterwards only reaches that row once the
     * row is bound again.
     */
    private View.OnClickListener spaceClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                vh = new NativeAdViewHolder(li.inflate(R.layout.item_facebook_app, parent, false));
                break;
            case 4:
                vh = new SpaceViewHolder(li.inflate(R.layout.item_space, parent, false));
                break;
            case 5:
                vh = new AdMobNativeAdViewHolder(li.inflate(R.layout.item_admob_ad, parent, false));
                break;
            case 6:
                vh = new CustomAdsViewHolder(li.inflate(R.layout.custom_ad_black, parent, false));
                break;
            // Types 7 and 10 inflate the same item_native layout but wrap it in different holders,
            // which bind different SDK ad objects.
            case 7:
                vh = new NativeApplovinAdViewHolder(li.inflate(R.layout.item_native, parent, false));
                break;
            case 10:
                vh = new StartAppAdViewHolder(li.inflate(R.layout.item_native, parent, false));
                break;
            default:
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each cast matches the holder that onCreateViewHolder built for the same type. The ads
        // index is position - 1 because row 0 is the spacer, so position 3 binds ads.get(2).
        switch (getItemViewType(position)) {
            case 1:
                ((NativeAdViewHolder) holder).bindFacebookAd(ads.get(position - 1).facebookAd);
                break;
            case 5:
                ((AdMobNativeAdViewHolder) holder).bindPlaceholder();
                break;
            case 6:
                ((CustomAdsViewHolder) holder).bindCustomAd(ads.get(position - 1).customAd);
                break;
            case 7:
                ((NativeApplovinAdViewHolder) holder).bindAppLovinAd(ads.get(position - 1).appLovinAd);
                break;
            case 10:
                ((StartAppAdViewHolder) holder).bindStartAppAd(ads.get(position - 1).startAppAd);
                break;
            case 4:
                ((SpaceViewHolder) holder).bindClick();
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 returns before ads is touched. This keeps a null ads list working while
        // getItemCount reports a single row.
        if (position == 0) return 4;
        // Within getItemCount this check always holds, because the largest position is ads.size().
        // With 3 ads, positions 1 to 3 read indices 0 to 2.
        if (ads.size() > position - 1) {
            AdItem ad = ads.get(position - 1);
            // Precedence is custom, then AppLovin, then StartApp. An item with none of these set,
            // such as one from AdItem.fromAppodeal, falls through to 5 and shows an AdMob banner.
            if (ad.customAd != null) return 6;
            if (ad.appLovinAd != null) return 7;
            if (ad.startAppAd != null) return 10;
        }
        return 5;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the spacer: a null list gives 1, and three ads give 4.
        return ads == null ? 1 : ads.size() + 1;
    }

    public void setAds(List<AdItem> ads) {
        // The adapter keeps the caller's list object itself, so changes made to that list
        // elsewhere only appear after a notify call.
        this.ads = ads;
        notifyDataSetChanged();
    }

    public void insertAd(AdItem ad) {
        // Needs setAds to have supplied a mutable list. With ads null or a fixed-size list, add
        // throws.
        ads.add(0, ad);
        notifyItemInserted(0);
    }

    public void setClickListener(AdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSpaceClickListener(View.OnClickListener onClickListener) {
        spaceClickListener = onClickListener;
    }

    public interface AdClickListener {
        void onUrlClicked(String url);
    }

    /**
     * Each holder owns one AdView and starts a request in its constructor. A listener with a
     * failure limit refreshes the row both when an ad loads and when a load fails.
     */
    public class AdMobNativeAdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adView)
        public AdView adView;

        public AdMobNativeAdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adView.setAdListener(new AdListener() {

                // Counts failures for this holder's AdView across its whole life; a successful
                // load does not reset the count.
                private int failCount = 0;

                @Override
                public void onAdLoaded() {
                    // The refresh is posted to the main thread's handler and runs later. By then
                    // getAdapterPosition may return NO_POSITION, and any Throwable thrown by the
                    // notify is swallowed.
                    App.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                notifyItemChanged(getAdapterPosition());
                            } catch (Throwable t) {

                            }
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    ++failCount;
                    // Failures 1 and 2 each reload, and failure 3 returns first. So after the
                    // constructor's request, this listener starts at most two more.
                    if (failCount == 3) return;//Don't try again
                    loadAd();
                    App.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                notifyItemChanged(getAdapterPosition());
                            } catch (Throwable t) {

                            }
                        }
                    });
                }
            });
            loadAd();
        }

        /**
         * Left empty because the AdView already holds whatever loaded from the constructor's
         * request. Rebinding a recycled holder therefore keeps that ad and starts no new request.
         */
        public void bindPlaceholder() {

        }

        private void loadAd() {
            // The four hard-coded device IDs are registered as test devices, so those devices
            // receive test ads for this request.
            AdRequest ar = new AdRequest
                    .Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("CB9A75565D21F31B9DD70DF478868B25")
                    .addTestDevice("17B9524D3904C3F29442FF7F2F9DDD98")
                    .addTestDevice("0B67E9E26F89EFAF7A1F6A5B1E617F52")
                    .build();
            adView.loadAd(ar);
        }
    }

    public class CustomAdsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        protected TextView title;

        @BindView(R.id.tvDescr)
        protected TextView tvDescr;

        @BindView(R.id.ivImage)
        protected ImageView ivIcon;

        public CustomAdsViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);


        }

        /**
         * Does nothing when customAd is null, so the views keep whatever they last showed.
         */
        public void bindCustomAd(final AppInfo customAd) {
            if (customAd != null) {
                title.setText(customAd.getTitle());
                // The image URL is the server config's base URL with the ad's image path appended
                // as plain string concatenation, so getImageUrl has to be relative to that base.
                String image = ServerConfig.getInstance().getImageBaseUrl() + customAd.getImageUrl();

                tvDescr.setText(customAd.getDescription());

                // Cancelling first stops an earlier load for this recycled ImageView from landing
                // after the new image.
                Picasso.with(ivIcon.getContext()).cancelRequest(ivIcon);
                Picasso.with(ivIcon.getContext()).load(image).into(ivIcon);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // clickListener is read at click time, so it has to be set by then. The
                        // ad's clickUrl is passed to it unchanged.
                        clickListener.onUrlClicked(customAd.clickUrl);
                    }
                });
            }
        }
    }

    public class StartAppAdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ad_mob)
        protected TextView titleTextView;
        @BindView(R.id.tv_ad_description)
        protected TextView descriptionTextView;
        @BindView(R.id.btn_open_ad)
        protected Button installButton;
        @BindView(R.id.img_icon)
        protected ImageView iconImageView;
        @BindView(R.id.img_ad)
        protected ImageView imgAd;
        @BindView(R.id.container_ad_choices)
        protected ViewGroup adChoicesContainer;

        public StartAppAdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // item_native is shared with the AppLovin row. The ad-choices container is hidden
            // once, here, because StartApp rows never fill it.
            adChoicesContainer.setVisibility(View.GONE);
        }

        public void bindStartAppAd(final NativeAdDetails ad) {
            // When the URL check fails, no load starts and the ImageView keeps its previous image.
            if (!StringUtils.isEmpty(ad.getSecondaryImageUrl())) {
                Picasso.with(iconImageView.getContext()).cancelRequest(iconImageView);
                Picasso.with(itemView.getContext()).load(ad.getSecondaryImageUrl()).into(iconImageView);
            }

            if (!StringUtils.isEmpty(ad.getImageUrl())) {
                Picasso.with(imgAd.getContext()).cancelRequest(imgAd);
                Picasso.with(imgAd.getContext()).load(ad.getImageUrl()).into(imgAd);
            }
            titleTextView.setText(ad.getTitle());
            descriptionTextView.setText(ad.getDescription());
            // The button label comes from the app's install string, not from the ad.
            installButton.setText(R.string.install);

            // An impression is sent on every bind, including each rebind of the same ad.
            ad.sendImpression(itemView.getContext());

            installButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ad.sendClick(itemView.getContext());
                }
            });
        }
    }

    public class NativeApplovinAdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_ad_choices)
        protected FrameLayout adChoices;
        @BindView(R.id.native_content_ad)
        protected RelativeLayout parent;
        @BindView(R.id.tv_ad_mob)
        protected TextView tvTitle;
        @BindView(R.id.tv_ad_description)
        protected TextView tvDescription;
        @BindView(R.id.btn_open_ad)
        protected Button btnAction;
        @BindView(R.id.img_ad)
        protected ImageView imgAd;
        @BindView(R.id.img_icon)
        protected ImageView imgIcon;

        public NativeApplovinAdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Loads the icon and the main image through Glide, centre-cropped, only when their URLs
         * are non-null. Title, description and call-to-action text are taken straight from the ad,
         * and trackImpression runs on every bind after the views are filled.
         */
        public void bindAppLovinAd(final AppLovinNativeAd ad) {
            if (ad.getIconUrl() != null) {
                Glide.with(itemView.getContext()).load(ad.getIconUrl()).centerCrop().into(imgIcon);
            }
            if (ad.getImageUrl() != null) {
                Glide.with(itemView.getContext()).load(ad.getImageUrl()).centerCrop().into(imgAd);
            }
            tvTitle.setText(ad.getTitle());
            tvDescription.setText(ad.getDescriptionText());
            btnAction.setText(ad.getCtaText());
            btnAction.setClickable(false);
            btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ad.launchClickTarget(btnAction.getContext());
                }
            });
            ad.trackImpression();
        }
    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        TextView titleTextView;
        @BindView(R.id.txt_description)
        TextView descriptionTextView;
        @BindView(R.id.btn_install)
        Button installButton;
        @BindView(R.id.img_icon)
        ImageView iconImageView;
        @BindView(R.id.img_facebook)
        ImageView imgFacebook;
        @BindView(R.id.rv_btn_facebook)
        RelativeLayout rvFacebook;
        @BindView(R.id.txt_sponsored)
        TextView sponsorred;
        @BindView(R.id.container_ad_choices)
        ViewGroup adChoicesContainer;

        public NativeAdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindFacebookAd(NativeAd ad) {
            // A new AdChoicesView is built on each bind. Clearing the container first keeps a
            // recycled row from holding more than one.
            AdChoicesView adChoicesView = new AdChoicesView(itemView.getContext(), ad, false);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adChoicesView);
            adChoicesContainer.setVisibility(View.VISIBLE);

            if (ad.getAdIcon() != null) {
                Picasso.with(iconImageView.getContext()).cancelRequest(iconImageView);
                Picasso.with(itemView.getContext()).load(ad.getAdIcon().getUrl()).into(iconImageView);
            }

            if (ad.getAdCoverImage() != null) {

                Picasso.with(imgFacebook.getContext()).cancelRequest(imgFacebook);
                Picasso.with(imgFacebook.getContext()).load(ad.getAdCoverImage().getUrl()).into(imgFacebook);
            }
            titleTextView.setText(ad.getAdTitle());
            descriptionTextView.setText(ad.getAdBody());
            installButton.setText(ad.getAdCallToAction());

            // Hands only the install button to the Facebook SDK, which then handles that ad's
            // interaction through it; other views in the row are not registered.
            ad.registerViewForInteraction(installButton);
        }
    }

    public class SpaceViewHolder extends RecyclerView.ViewHolder {

        public SpaceViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Sets whatever spaceClickListener holds at this moment, and a null listener clears any
         * earlier handler on the row.
         */
        public void bindClick() {
            itemView.setOnClickListener(spaceClickListener);
        }
    }
}
