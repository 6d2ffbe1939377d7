package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric: no crash service here, it only keeps the kits it was started with.
 */
public class Fabric {
    private static Object[] kits;

    public static void with(Context context, Object... startedKits) {
        kits = startedKits;
    }
}
