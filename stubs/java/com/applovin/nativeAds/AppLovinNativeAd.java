package com.applovin.nativeAds;

import android.content.Context;

/**
 * Stand-in for an AppLovin native ad: the members the app reads.
 */
public interface AppLovinNativeAd {
    String getIconUrl();

    String getImageUrl();

    String getTitle();

    String getDescriptionText();

    String getCtaText();

    void launchClickTarget(Context context);

    void trackImpression();
}
