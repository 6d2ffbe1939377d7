package com.facebook.ads;

import android.view.View;

/**
 * Stand-in for a Facebook Audience Network native ad. No ad service is reached, so an ad holds
 * only what it was made with.
 */
public class NativeAd implements Ad {
    private final String title;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final Image coverImage;
    private View registeredView;

    public NativeAd(String title, String body, String callToAction, Image icon, Image coverImage) {
        this.title = title;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.coverImage = coverImage;
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdBody() {
        return body;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public Image getAdIcon() {
        return icon;
    }

    public Image getAdCoverImage() {
        return coverImage;
    }

    public void registerViewForInteraction(View view) {
        // Only stores the view. Facebook's registers it, so taps and impressions are tracked and
        // reach the listener.
        registeredView = view;
    }

    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
