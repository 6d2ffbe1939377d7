/*
 * Builds a RecyclerView list of RSS articles mixed with promoted apps and binds each row by its
 * view type: 0 for an article, 1 for a promoted app and 2 for a native ad. The constructor
 * flattens the inputs into ListItem entries once, and getItemViewType and onBindViewHolder read
 * from that list. The holders fill their Butter Knife bound views and load pictures with Picasso.
 * Article taps open the article link through a view intent, while promoted-app taps go through
 * OnLinkClickListener, which must be set before such a button is pressed.
 */
package btc.free.get.btccrane;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.btccrane.account.AdItem;
import btc.free.get.btccrane.helper.DisplayUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appodeal.ads.NativeAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.rss.parser.Article;
import com.squareup.picasso.Picasso;

import get.ether.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.AppInfo;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only the constructor adds to this list, so positions stay stable for the adapter's lifetime.
     */
    private List<ListItem> items = new ArrayList<>();
    private NewsAdapter.OnLinkClickListener linkListener;

    /**
     * Receives the package name of a promoted app when its install button is tapped; the adapter
     * opens nothing itself for that row.
     */
    public interface OnLinkClickListener {

        void onLinkClick(String url);
    }

    /**
     * customAds is shuffled in place, so the caller's list order changes. A custom ad follows
     * every sixth article while ads remain: with 14 articles and 5 ads the list is a1 to a6, ad,
     * a7 to a12, ad, a13, a14. news must not be null.
     */
    public NewsAdapter(List<Article> news, List<AppInfo> customAds, List<NativeAd> nativeAds) {
        if(customAds != null && customAds.size() > 0) {
            Collections.shuffle(customAds);
        }
        int adsIndex = 0;
        int newsIndex = 1;
        int customAdSize = customAds == null ? 0: customAds.size();
        int nativeSize = nativeAds == null ? 0:nativeAds.size();
        for (Article a : news) {
            items.add(ListItem.ofArticle(a));
            // Any multiple of 6 is also a multiple of 3, so this test holds exactly when newsIndex
            // is 6, 12, 18 and so on.
            if(newsIndex% 3 == 0 && newsIndex % 6 == 0 && adsIndex < customAdSize) {
                items.add(ListItem.ofCustomAd(customAds.get(adsIndex)));
                adsIndex++;
            }
            // newsIndex starts at 1, so at the check it equals the number of articles added so
            // far.
            newsIndex++;
        }
    }

    public void setOnLinkClickListener(OnLinkClickListener linkListener) {
        this.linkListener = linkListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
                holder = new ArticleViewHolder(v);
                break;
            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_ad_item, parent, false);
                holder = new CustomAdsViewHolder(v);
                break;
            case 2:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facebook_app_white, parent, false);
                holder = new NativeAdViewHolder(v);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A negative result means the holder has no valid position, so nothing is bound.
        position = resolvePosition(holder, position);
        if (position < 0) return;
        switch (getItemViewType(position)) {
            case 0:
                ArticleViewHolder rvh = (ArticleViewHolder) holder;
                rvh.bindArticle(items.get(position).article);
                break;
            case 1:
                CustomAdsViewHolder cavh = (CustomAdsViewHolder) holder;
                cavh.bindCustomAd(items.get(position).customAd);
                break;
            case 2:
                NativeAdViewHolder cvh = (NativeAdViewHolder) holder;
                cvh.bindNativeAd(items.get(position).nativeAd);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Uses the holder's adapter position when it is known, otherwise the suggested one.
     *
     * @param holder
     * @param position suggested position
     * @return resolved position
     */
    private int resolvePosition(RecyclerView.ViewHolder holder, int position) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's position is
        // unknown, and in that case the suggested value is used.
        return holder.getAdapterPosition() >= 0 ? holder.getAdapterPosition() : position;

    }

    /**
     * List entry holding an article, a custom ad or a native ad.
     */
    private static class ListItem {
        /**
         * The payload field matching this type is the one that is set; the factories below create
         * only types 0 and 1.
         */
        private int viewType;

        private AppInfo customAd;
        private AdItem nativeAd;
        private Article article;

        public static ListItem ofArticle(Article article) {
            ListItem item = new ListItem();
            item.article = article;
            item.viewType = 0;
            return item;
        }

        public static ListItem ofCustomAd(AppInfo customAd) {
            ListItem item = new ListItem();
            item.customAd = customAd;
            item.viewType = 1;
            return item;
        }
    }

    protected class NativeAdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView iconImageView;
        @BindView(R.id.txt_title)
        TextView titleTextView;
        @BindView(R.id.txt_description)
        TextView descriptionTextView;
        @BindView(R.id.btn_install)
        Button installButton;
        @BindView(R.id.container_ad_choices)
        ViewGroup adChoicesContainer;
        @BindView(R.id.txt_sponsored)
        TextView sponsorred;

        private NativeAdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * The Facebook ad is taken from the AdItem. The AdChoices container is emptied before a
         * new icon is added, so a recycled row does not collect one icon per bind.
         */
        public void bindNativeAd(AdItem ad) {
            final com.facebook.ads.NativeAd fa = ad.facebookAd;
            AdChoicesView adChoicesIcon = new AdChoicesView(itemView.getContext(), fa, false);

            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adChoicesIcon);
            adChoicesContainer.setVisibility(View.VISIBLE);
            if (fa.getAdIcon() != null) {
                // The pending request for this ImageView is cancelled first, so a slower load for
                // an earlier ad cannot land in the recycled view. When there is no icon, the
                // previous picture stays.
                Picasso.with(iconImageView.getContext())
                        .cancelRequest(iconImageView);
                Picasso.with(itemView.getContext())
                        .load(fa.getAdIcon().getUrl())
                        .into(iconImageView);
            }
            titleTextView.setText(fa.getAdTitle());
            descriptionTextView.setText(fa.getAdBody());
            installButton.setText(fa.getAdCallToAction());
            fa.registerViewForInteraction(installButton);
        }
    }

    protected class CustomAdsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        protected ImageView ivImage;
        @BindView(R.id.tvDescr)
        protected TextView tvDescr;
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.btn_install)
        protected Button btn_install;

        private CustomAdsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindCustomAd(final AppInfo appInfo) {
            tvTitle.setText(appInfo.getTitle());
            tvDescr.setText(appInfo.getDescription());
            Picasso.with(itemView.getContext())
                    .cancelRequest(ivImage);
            // The image URL is the server's image base URL with the app's image path appended as
            // it is, with no separator added.
            Picasso.with(ivImage.getContext())
                    .load(ServerConfig.getInstance().getImageBaseUrl() + appInfo.getImagePath())
                    .into(ivImage);
            btn_install.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // linkListener is read at tap time, so a listener set after binding still
                    // receives the click.
                    NewsAdapter.this.linkListener.onLinkClick(appInfo.packageName);
                }
            });
        }

    }

    protected class ArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        protected ImageView ivImage;
        @BindView(R.id.tvDescr)
        protected TextView tvDescr;
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.tvTime)
        protected TextView tvTime;
        @BindView(R.id.tvTags)
        protected TextView tvTags;
        @BindView(R.id.btn_install)
        protected Button btn_install;

        private ArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressWarnings("deprecation")
        public void bindArticle(final Article article) {
            String strDescr = article.getDescription();
            if (strDescr != null) {
                Document htmlText = Jsoup.parse(strDescr);
                // The images are stripped so that Html.fromHtml below renders only the text of the
                // description.
                htmlText.select("img").remove();
                strDescr = htmlText.toString();
            }

            // Without an explicit image, fall back to the first image of the description.
            Document doc = Jsoup.parse(article.getDescription() == null ? "" : article.getDescription());
            Elements images = doc.select("img");
            String strImage = article.getImage();
            // The article's own image wins, and the first img src in the description is used only
            // when that image is null or empty. absUrl gives an empty string when the src cannot
            // be made absolute, which the load below treats as no image.
            if ((strImage == null || strImage.length() == 0) && images != null && images.size() > 0) {
                strImage = images.get(0).absUrl("src");
            }

            tvTitle.setText(article.getTitle());
            tvDescr.setText(strDescr == null ? "" : Html.fromHtml(strDescr));
            // Uses the short date format of the user's locale settings.
            DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(App.getAppContext());
            tvTime.setText(article.getPubDate() == null ? "" : dateFormat.format(article.getPubDate()));

            String tags = "";
            // Joins the categories with ", " and then drops the last two characters: ["btc",
            // "eth"] gives "btc, eth, " and then "btc, eth". With no categories, tags stays empty.
            for (String tag : article.getCategories()) {
                tags += tag + ", ";
            }
            if (tags.length() > 2) {
                tags = tags.substring(0, tags.length() - 2);
            }
            tvTags.setText(tags);
            Picasso.with(itemView.getContext())
                    .cancelRequest(ivImage);
            Picasso.with(itemView.getContext())
                    .load(strImage == null || strImage.length() == 0 ? null : strImage)
                    .centerCrop()
                    .resize(DisplayUtils.dpToPx(140.0F), DisplayUtils.dpToPx(100.0F))
                    .placeholder(R.drawable.newsplaceholder)
                    .error(R.drawable.newsplaceholder)
                    .into(ivImage);
            btn_install.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The article is captured at bind time, so each row opens its own link.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(article.getLink()));
                    itemView.getContext().startActivity(i);
                }
            });
        }
    }

    /**
     * Logs Facebook ad load results and errors under the "dAd" tag and ignores clicks and
     * impressions.
     */
    static class LoggingAdListener implements AdListener {
        @Override
        public void onError(Ad ad, AdError adError) {
            Log.d("dAd", "fb onError  " + adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.d("dAd", "fb onAdLoaded  ");
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }
}
