/*
 * Drives a once-per-second on-screen countdown whose length is the smaller of a configured
 * duration and the remaining time the callback reports. start asks the callback for the remaining
 * time. A negative value goes straight to onExpired; otherwise onStart fires and a platform
 * CountDownTimer writes "MM : SS" into the TextView on each tick. When the timer ends, onFinish
 * calls onExpired and then onCountdownFinished.
 */
package btc.free.get.btccrane.control;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

public class CountdownTimerController {
    private CountdownCallback callback;
    private TextView textView;
    private CountDownTimer timer;
    /**
     * Defaults to 15000 ms and only caps the run: with 9000 ms remaining the timer runs 9000 ms.
     */
    private long durationMillis = 15000;

    public CountdownTimerController(TextView textView, CountdownCallback callback) {
        this.textView = textView;
        this.callback = callback;
    }

    public void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public void start() {
        Log.d("Timer",callback.getRemaining() + "");
        // A remaining time of exactly zero is not negative, so it still takes the else branch and
        // starts a zero-length timer.
        if (callback.getRemaining() < 0) {
            callback.onExpired();
        } else {
            callback.onStart();
            long totalTime = Math.min(durationMillis,callback.getRemaining());
            Log.d("Timer ", "min second: " +   callback.getRemaining() );
            // Each start builds a new timer and overwrites the field, so cancel reaches only the
            // latest one and an earlier running timer keeps going.
            timer = new CountDownTimer(totalTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.d("Timer","timeleft " + millisUntilFinished);
                    // Example: 125500 ms left gives 125 s, so second is 5 and minute is 2, shown
                    // as "02 : 05"; minutes wrap at 60 because of the % 60.
                    int second = (int) (millisUntilFinished / 1000) % 60 ;
                    int minute = (int) ((millisUntilFinished / (1000*60)) % 60);
                    String timeLeft = twoDigits(minute) + " : " + twoDigits(second);
                    textView.setText(timeLeft);
                }

                @Override
                public void onFinish() {
                    // onExpired always runs before onCountdownFinished.
                    callback.onExpired();
                    callback.onCountdownFinished();
                }

            };
            timer.start();
        }
    }

    public void cancel() {
        if (timer!=null)
            timer.cancel();
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    private String twoDigits(int n) {
        return (n<=9) ? ("0"+n) : (n+"");
    }

    public interface CountdownCallback {
        long getRemaining();

        void onExpired();

        void onStart();

        void onCountdownFinished();
    }
}
