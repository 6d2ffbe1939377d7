/*
 * Offer row whose countdown runs from the stored lastAdTimeSecond. When the countdown expires,
 * that value is stamped with the current time and the user data is saved, which starts the next
 * interval.
 */
package btc.free.get.btccrane.viewholders;

import android.view.View;

import btc.free.get.btccrane.App;
import btc.free.get.btccrane.account.Preferences;
import btc.free.get.btccrane.control.TimerDisplay;

/**
 * Offer first timer view holder class
 */
public class PayOfferTimerOneViewHolder extends PayOfferViewHolder {

    public PayOfferTimerOneViewHolder(View itemView, OnOfferClickListener listener) {
        super(itemView, listener);
    }

    @Override
    protected void initCounter() {
        counter = new TimerDisplay(tvCounter2, llCounter2, installButton, new TimerDisplay.TimerCallback() {
            @Override
            public long getTimeLeft() {
                Preferences userData = App.getUserData();
                // Time left is start plus duration minus now. For example, a start of 1,000,000
                // ms, a duration of 60,000 ms and a now of 1,030,000 ms give 30,000. A negative
                // result means the interval has passed.
                return userData.lastAdTimeSecond + counter.getDuration() - System.currentTimeMillis();
            }

            @Override
            public void onExpired() {
                Preferences userData = App.getUserData();
                userData.lastAdTimeSecond = System.currentTimeMillis();
                App.saveUserData(userData);
            }
        });
    }
}
