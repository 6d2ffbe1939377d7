/*
 * Holds one InterstitialAd in a static field, created lazily from the application context on the
 * first call. Each call shows the ad if loaded and starts a new load when none is loading or
 * loaded, so the very first call only starts a load and returns false.
 */
package btc.free.get.btccrane.ads;

import btc.free.get.btccrane.App;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import get.ether.R;

/**
 * Keeps one interstitial loaded in the background and shows it on request.
 */
public class InterstitialAdLoader {
    private static InterstitialAd interstitialAd;

    /**
     * Shows the interstitial if one is ready and loads the next one. Returns whether one was shown.
     */
    public static boolean showInterstitial() {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(App.getAppContext());
            interstitialAd.setAdUnitId(App.getAppContext().getString(R.string.admob_interstitial_id));
        }
        // Read before show, so the return value says whether this call showed an ad.
        boolean shown = interstitialAd.isLoaded();
        if (shown) {
            interstitialAd.show();
        }
        // Checked after show, so a shown ad is followed by the next load; a load already under way
        // is not restarted.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        return shown;
    }
}
