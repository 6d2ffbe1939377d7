/*
 * Builds view animators for the caller to start: a bouncing scale on both axes, and an upward
 * slide.
 */
package btc.free.get.btccrane.helper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;

public class AnimationHelper {
    /**
     * X and Y scale from fromScale to toScale together over 300 ms. The interpolator set on the
     * AnimatorSet applies to both child animators, so they bounce in step at the end.
     */
    public static Animator createBounceScale(View view, float fromScale, float toScale) {
        Animator animator = ObjectAnimator.ofFloat(view, View.SCALE_X, fromScale, toScale);
        Animator animator2 = ObjectAnimator.ofFloat(view, View.SCALE_Y, fromScale, toScale);
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new BounceInterpolator());
        set.playTogether(animator, animator2);
        set.setDuration(300);
        return set;
    }

    public static ObjectAnimator createTranslateUp(View view, int deltaY) {
        // Start and end are read from the current translation when the animator is built. With
        // translationY 20 and deltaY 100, the view moves to -80 over 1.5 s. A positive deltaY
        // moves the view up.
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), view.getTranslationY() - deltaY)
                .setDuration(1500);
    }
}
