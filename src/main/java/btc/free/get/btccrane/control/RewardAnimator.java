/*
 * Shows a floating text reward above a view as a one-particle animation. Each method builds a
 * label from the user's latest change, coin income in satoshis or a spin count. It renders the
 * label to a bitmap and emits one particle from 20dp above the horizontal centre of the given view
 * for 1600 ms.
 */
package btc.free.get.btccrane.control;

import android.app.Activity;
import android.view.View;

import btc.free.get.btccrane.App;
import btc.free.get.btccrane.helper.AppConstants;
import btc.free.get.btccrane.helper.DisplayUtils;
import btc.free.get.btccrane.helper.UiUtils;

import com.plattysoft.leonids.ParticleSystem;

import get.ether.R;

public class RewardAnimator {

    public static void showCoinReward(Activity activity,View show){
        // Runs whenever lastIncome is nonzero. With a zero reward it still runs when the balance
        // is at least 80% of AppConstants.rate.
        if (App.getUserData().lastIncome != 0 || !(App.getUserData().getBalance() < AppConstants.rate * 0.8f)) {
            // Positive amounts get a "+ " prefix, and negatives keep the minus sign from
            // formatting. Example: lastIncome times satoshisPerCoin of 42.4 rounds under %.0f to
            // "+ 42 " followed by the satoshi string.
            String reward = App.getUserData().lastIncome >= 0 ?
                    "+ " +
                            String.format("%.0f",App.getUserData().lastIncome * AppConstants.satoshisPerCoin) +
                            " " +
                            App.getAppContext().getResources().getString(R.string.satoshi)
                    :
                            String.format("%.0f",App.getUserData().lastIncome * AppConstants.satoshisPerCoin) + " " + App.getAppContext().getResources().getString(R.string.satoshi);
            // At most one particle lives at once, for 1600 ms, drawn from the label rendered at
            // 16dp in fabcolor.
            ParticleSystem particleSystem = new ParticleSystem(activity, 1,
                    UiUtils.textToBitmap(reward, DisplayUtils.dpToPx(16.0f), App.getAppContext().getResources().getColor(R.color.fabcolor)), 1600);
            // Speed 0.025–0.05 in directions between 200 and 340 degrees, which in Leonids' screen
            // angles spreads the text upward.
            particleSystem.setSpeedModuleAndAngleRange(0.025f, 0.05f, 200, 340)
                    .setRotationSpeed(6.0f)
                    .setAcceleration(0.0f, 60);
            int[] coordinates = new int[2];
            // getLocationOnScreen yields the view's top-left in screen pixels. Example: a view at
            // (100, 500) with width 80 emits from x 140 and y 500 minus 20dp in pixels.
            show.getLocationOnScreen(coordinates);
            int x = coordinates[0] + show.getWidth() / 2;
            int y = coordinates[1] - DisplayUtils.dpToPx(20.0f);
            // Emits one particle per second for 1600 ms, and the constructor caps it at one
            // particle.
            particleSystem.emit(x, y, 1, 1600);
        }
    }

    public static void showSpinReward(Activity activity, View show) {
        // Unlike the coin path, nothing is shown when lastSpinChange is zero.
        int spins = App.getUserData().lastSpinChange;
        if(spins != 0) {
            // Example: spins 3 gives "+ 3 " and the spin string, while -1 gives "-1 " and the spin
            // string.
            String reward = spins >= 0 ?
                    "+ " +
                            String.format("%d", spins) + " " +

                            App.getAppContext().getResources().getString(R.string.spin)

                    :
                    String.format("%d", spins) + " " + App.getAppContext().getResources().getString(R.string.spin);

            // Same particle setup as the coin reward, but the text is rendered at 18dp instead of
            // 16dp.
            ParticleSystem particleSystem = new ParticleSystem(activity, 1,
                    UiUtils.textToBitmap(reward, DisplayUtils.dpToPx(18.0f), App.getAppContext().getResources().getColor(R.color.fabcolor)), 1600);
            particleSystem.setSpeedModuleAndAngleRange(0.025f, 0.05f, 200, 340)
                    .setRotationSpeed(6.0f)
                    .setAcceleration(0.0f, 60);

            int[] coordinates = new int[2];
            show.getLocationOnScreen(coordinates);
            int x = coordinates[0] + show.getWidth() / 2;
            int y = coordinates[1] - DisplayUtils.dpToPx(20.0f);
            particleSystem.emit(x, y, 1, 1600);
        }
    }
}
