package btc.free.get.btccrane.account;

import android.view.View;

import com.appodeal.ads.NativeAd;

/**
 * A list entry holds either plain content (ad is null) or a network ad (content is null). Each
 * factory fills only one of the two.
 */
public class AdWrapper {

    public int viewType = 0;

    public AdContent content;
    public AdItem ad;

    /**
     * cType is copied into content.adType as given. viewType stays 0 whichever factory is used.
     */
    public static AdWrapper fromContent(int cType, String iconPath, String imagePath, String url, String title, String desc) {
        AdWrapper wrapper = new AdWrapper();

        AdContent content = new AdContent();

        content.adType = cType;
        content.iconPath = iconPath;
        content.imagePath = imagePath;
        content.clickUrl = url;
        content.title = title;
        content.description = desc;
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
        public String iconPath;
        public String imagePath;
        public String clickUrl;
        public String title;
        public String description;

        public View.OnClickListener onClickListener;
        public int sortOrder;
    }
}
