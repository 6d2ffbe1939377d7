/*
 * Offer row whose countdown is tied to the stored lastAdTimeFirst, the field the other timer
 * holder does not touch, so the two rows keep separate intervals.
 */
package btc.free.get.btccrane.viewholders;

import android.view.View;

import btc.free.get.btccrane.App;
import btc.free.get.btccrane.account.Preferences;
import btc.free.get.btccrane.control.TimerDisplay;

/**
 * Offer second timer view holder class
 */
public class PayOfferTimerTwoViewHolder extends PayOfferViewHolder {

    public PayOfferTimerTwoViewHolder(View itemView, OnOfferClickListener listener) {
        super(itemView, listener);
    }

    @Override
    protected void initCounter() {
        counter = new TimerDisplay(tvCounter2, llCounter2, installButton, new TimerDisplay.TimerCallback() {
            @Override
            public long getTimeLeft() {
                Preferences userData = App.getUserData();
                return userData.lastAdTimeFirst + counter.getDuration() - System.currentTimeMillis();
            }

            @Override
            public void onExpired() {
                Preferences userData = App.getUserData();
                // Stamping now restarts the interval: getTimeLeft then returns the full duration,
                // for example 60,000 ms, and falls from there. saveUserData writes the value back
                // through App, so later reads see the same start.
                userData.lastAdTimeFirst = System.currentTimeMillis();
                App.saveUserData(userData);
            }
        });
    }
}
