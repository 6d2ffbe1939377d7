/*
 * Wraps one native ad from whichever ad network supplied it, so that ads from several networks can
 * share one list element type. The constructor is private, so instances come only from the static
 * factories. fromCustom, fromStartApp and fromAppLovin each fill a single field and leave the
 * others null. All fields are transient, so Java serialization skips them.
 */
package btc.free.get.btccrane.account;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.facebook.ads.NativeAd;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import serverconfig.great.app.serverconfig.model.AppInfo;

public class AdItem {

    public transient NativeAd facebookAd = null;
    public transient AppInfo customAd = null;
    public transient boolean flagged = false;
    public transient AppLovinNativeAd appLovinAd = null;
    public transient NativeAdDetails startAppAd = null;

    private AdItem() {
    }

    public static AdItem fromAppodeal(com.appodeal.ads.NativeAd ad) {
        return new AdItem();
    }

    public static AdItem fromCustom(AppInfo customAd) {
        AdItem adItem = new AdItem();
        adItem.customAd = customAd;
        return adItem;
    }

    public static AdItem fromStartApp(NativeAdDetails ad) {
        AdItem adItem = new AdItem();
        adItem.startAppAd = ad;
        return adItem;
    }

    public static AdItem fromAppLovin(AppLovinNativeAd ad) {
        AdItem item = new AdItem();
        item.appLovinAd = ad;
        return item;
    }

}
