package btc.free.get.btccrane;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Facebook ad listener that only logs errors and loads under the tag "dAd". Clicks and impressions
 * are ignored.
 */
class NewsAdapter$1 implements AdListener {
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
