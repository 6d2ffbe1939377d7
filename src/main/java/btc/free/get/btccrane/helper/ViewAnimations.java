/*
 * Hides a view at half size at once, then after delay ms fades it in and grows it to full size
 * over 200 ms with a slight overshoot.
 */
package btc.free.get.btccrane.helper;

import android.view.View;
import android.view.animation.OvershootInterpolator;

public class ViewAnimations {
    public static void animateIn(View view, int delay) {
        view.setAlpha(0);
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.animate().setStartDelay(delay)
                .setDuration(200)
                .setInterpolator(new OvershootInterpolator())
                .alpha(1)
                .scaleX(1)
                .scaleY(1);
    }
}
