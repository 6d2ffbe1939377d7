package com.plattysoft.leonids;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

/**
 * Small replacement for the Leonids particle library: each particle is the given bitmap, shown at
 * the emit point on top of the activity's content, moving with its speed and angle, turning and
 * fading out over its lifetime.
 */
public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final Bitmap bitmap;
    private final long timeToLive;
    private final Random random = new Random();
    private float speedMin;
    private float speedMax;
    private int minAngle;
    private int maxAngle;
    private float rotationSpeed;
    private float accelerationX;
    private float accelerationY;

    public ParticleSystem(Activity activity, int maxParticles, Bitmap bitmap, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.bitmap = bitmap;
        this.timeToLive = timeToLive;
    }

    /**
     * Speed range in pixels per millisecond and angle range in degrees (270 is straight up).
     */
    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        return this;
    }

    /**
     * Degrees per second.
     */
    public ParticleSystem setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
        return this;
    }

    /**
     * Acceleration in pixels per square millisecond and its direction in degrees.
     */
    public ParticleSystem setAcceleration(float acceleration, int angle) {
        accelerationX = (float) (acceleration * Math.cos(Math.toRadians(angle)));
        accelerationY = (float) (acceleration * Math.sin(Math.toRadians(angle)));
        return this;
    }

    public void emit(int x, int y, int particlesPerSecond, int emittingTime) {
        final ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        // Every particle starts at once here, and the count is particlesPerSecond × emittingTime /
        // 1000, kept within 1 to maxParticles: 50 per second for 400 ms gives 20. Leonids instead
        // emits particles steadily over emittingTime.
        int count = Math.min(maxParticles, Math.max(1, particlesPerSecond * emittingTime / 1000));
        for (int i = 0; i < count; i++) {
            final ImageView particle = new ImageView(activity);
            particle.setImageBitmap(bitmap);
            parent.addView(particle, new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
            particle.setX(x - bitmap.getWidth() / 2f);
            particle.setY(y - bitmap.getHeight() / 2f);
            float speed = speedMin + random.nextFloat() * (speedMax - speedMin);
            double angle = Math.toRadians(minAngle + random.nextInt(Math.max(1, maxAngle - minAngle)));
            float t = timeToLive;
            float dx = (float) (speed * Math.cos(angle) * t + accelerationX * t * t / 2);
            float dy = (float) (speed * Math.sin(angle) * t + accelerationY * t * t / 2);
            // Every particle fades to clear over its whole lifetime. Leonids fades a particle only
            // once setFadeOut is called.
            particle.animate()
                    .translationXBy(dx)
                    .translationYBy(dy)
                    .rotationBy(rotationSpeed * t / 1000f)
                    .alpha(0f)
                    .setDuration(timeToLive)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            parent.removeView(particle);
                        }
                    });
        }
    }
}
