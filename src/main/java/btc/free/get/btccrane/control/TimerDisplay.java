/*
 * Wraps a CountdownTimerController and swaps three views around it. While counting, the timer text
 * and secondary view show and the primary view is hidden; on expiry the primary view shows and the
 * other two are hidden. The remaining time comes from the TimerCallback's getTimeLeft, read each
 * time the countdown starts.
 */
package btc.free.get.btccrane.control;

import android.view.View;
import android.widget.TextView;

public class TimerDisplay {
    private View primaryView;
    private View secondaryView;
    private TextView timerText;
    private TimerCallback callback;
    private CountdownTimerController countdown;

    public TimerDisplay(TextView timerText, View secondaryView, View primaryView, TimerCallback callback) {
        this.timerText = timerText;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.callback = callback;
        setupCallbacks();
    }

    private void setupCallbacks() {
        // Created once in the constructor, so setDuration, start and stop all act on the same
        // controller.
        countdown = new CountdownTimerController(timerText, new CountdownTimerController.CountdownCallback() {
            @Override
            public long getRemaining() {
                return callback.getTimeLeft();
            }

            @Override
            public void onExpired() {
                // Also runs when getTimeLeft is negative at start, so the views switch back
                // without any countdown running.
                primaryView.setVisibility(View.VISIBLE);
                timerText.setVisibility(View.GONE);
                secondaryView.setVisibility(View.GONE);
            }

            @Override
            public void onCountdownFinished() {

            }

            @Override
            public void onStart() {
                primaryView.setVisibility(View.GONE);
                timerText.setVisibility(View.VISIBLE);
                secondaryView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void restart() {
        // The owner's onExpired runs before start, so any change it makes to the time left is seen
        // when start reads getTimeLeft.
        callback.onExpired();
        start();
    }

    public void setDuration(long durationMillis) {
        countdown.setDurationMillis(durationMillis);
    }

    public long getDuration() {
        return countdown.getDurationMillis();
    }

    public void start() {
        countdown.start();
    }

    public void stop() {
        // Cancels the running countdown but leaves view visibility as it is.
        countdown.cancel();
    }

    public interface TimerCallback {
        long getTimeLeft();

        void onExpired();
    }
}
