package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the Facebook AdChoices badge: a small "AdChoices" label.
 */
public class AdChoicesView extends TextView {
    /**
     * The ad and expandable are ignored, though Facebook's badge uses them.
     */
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
        setText("AdChoices");
        setTextSize(10);
    }
}
