package com.appodeal.ads;

/**
 * Stand-in for an Appodeal native ad.
 */
public interface NativeAd {
}
