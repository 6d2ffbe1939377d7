/*
 * Pairs a list view type with either plain ad text or a network ad item. fromContent fills only
 * content and fromAppodeal fills only ad, so a reader has to check which of the two is non-null.
 * fromContent leaves AdContent's click listener and icon resource id at null and 0.
 */
package btc.free.get.btccrane.account;

import android.view.View;

import com.appodeal.ads.NativeAd;

public class AdWrapper {

    public int viewType = 0;

    public AdContent content;
    public AdItem ad;

    /**
     * adType is copied into content.adType as given. viewType stays 0 whichever factory is used.
     */
    public static AdWrapper fromContent(int adType, String title, String description, String action, String iconUrl, String customTitle) {
        AdWrapper wrapper = new AdWrapper();

        AdContent content = new AdContent();

        content.adType = adType;
        content.title = title;
        content.description = description;
        content.action = action;
        content.iconUrl = iconUrl;
        content.customTitle = customTitle;
        wrapper.content = content;

        return wrapper;
    }

    public static AdWrapper fromAppodeal(NativeAd ad) {
        AdWrapper wrapper = new AdWrapper();

        wrapper.ad = AdItem.fromAppodeal(ad);

        return wrapper;
    }

    public static class AdContent {
        public int adType;
        public String title;
        public String description;
        public String action;
        public String iconUrl;
        public String customTitle;

        public View.OnClickListener onClickListener;
        public int iconResId;
    }
}
