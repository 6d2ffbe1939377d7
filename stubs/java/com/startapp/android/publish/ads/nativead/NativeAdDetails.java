package com.startapp.android.publish.ads.nativead;

import android.content.Context;

/**
 * Stand-in for a StartApp native ad: the members the app reads.
 */
public interface NativeAdDetails {
    String getTitle();

    String getDescription();

    String getImageUrl();

    String getSecondaryImageUrl();

    void sendImpression(Context context);

    void sendClick(Context context);
}
