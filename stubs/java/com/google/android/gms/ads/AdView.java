package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Google banner view. No ad service can be reached, so it shows a plain "Ad"
 * placeholder and keeps the last request.
 */
public class AdView extends TextView {
    private AdListener adListener;
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Only stores the request. The listener is never called, while Google's view calls
        // onAdLoaded or onAdFailedToLoad once a load ends.
        this.request = request;
    }
}
