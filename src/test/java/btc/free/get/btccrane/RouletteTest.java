/*
 * Tests the roulette screen and its SpinWheel. openRoulette sets the balance and an exact spin
 * count, saves them, and opens the screen from the home tab bar. press sends raw touch events,
 * because the spin button charges its strength while held and spins on release. The tests cover
 * cancelled presses, spin cost, the no-spins and no-money dialogs and the shop's purchases. The
 * last test calls SpinWheel.spin directly and checks which prize tier applies to which player.
 */
package btc.free.get.btccrane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import btc.free.get.btccrane.account.Preferences;
import btc.free.get.btccrane.control.SpinWheel;
import btc.free.get.btccrane.helper.AppConstants;
import btc.free.get.btccrane.view.IndicatorView;

import get.ether.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RouletteTest extends AppTest {

    private static RouletteActivity openRoulette(double balance, int spins) throws Exception {
        Preferences user = App.getUserData();
        user.setBalance(balance);
        // addSpinCount takes a difference, so adding spins minus the current count leaves exactly
        // spins. For example, from 2 to 0 it adds -2.
        user.addSpinCount(spins - user.getSpinCount());
        // lastSpinTime is stamped with now, and the tests then expect the count set here with no
        // daily spin added.
        user.lastSpinTime = System.currentTimeMillis();
        App.saveUserData(user);
        MainActivity main = startHome();
        main.findViewById(R.id.llRulette).performClick();
        return next(main, RouletteActivity.class);
    }

    private static void press(View button, int action) {
        long now = SystemClock.uptimeMillis();
        // The point (5, 5) lies inside the button, so the touch is delivered to it.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    @Test
    public void holdingSpinChargesTheStrengthAndReleasingItSpinsForThePrize() throws Exception {
        RouletteActivity roulette = openRoulette(0, 2);
        double bet = 4000 * AppConstants.unit;
        // The bet shown for a zero balance is 4000 units.
        assertEquals(roulette.getString(R.string.current_bet, "4000"), ((TextView) roulette.findViewById(R.id.abCurBet)).getText().toString());

        View spin = roulette.findViewById(R.id.btnSpin);
        IndicatorView strength = roulette.findViewById(R.id.indicatorView);
        // A cancelled press leaves the strength where it stopped and spins nothing.
        press(spin, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        press(spin, MotionEvent.ACTION_CANCEL);
        float stopped = strength.getValue();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After a cancel the strength holds its value through 300 ms more, and no spin is used.
        assertEquals(stopped, strength.getValue(), 0f);
        assertEquals(2, App.getUserData().getSpinCount());

        press(spin, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After 300 ms held, the strength lies between 0.2 and 0.4.
        assertTrue(strength.getValue() > 0.2f && strength.getValue() < 0.4f);
        press(spin, MotionEvent.ACTION_UP);

        assertEquals(1, App.getUserData().getSpinCount());
        // Release uses one spin and disables the button until the wheel stops, which has happened
        // within two seconds.
        assertFalse(spin.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(spin.isEnabled());

        Preferences user = App.getUserData();
        double prize = user.getBalance() / bet;
        // The prize is in bets. A whole bet or more counts as a win, and anything less counts as a
        // spin without a win.
        if (prize >= 1) {
            assertEquals(1, user.winCount);
            assertEquals(0, user.noWinSpinCount);
        } else {
            assertEquals(0, user.winCount);
            assertEquals(1, user.noWinSpinCount);
        }
        // The balance started at 0, so all of it is the last income.
        assertEquals(user.lastIncome, user.getBalance(), 1e-12);
        // The wheel comes to rest on a multiple of 45 degrees, one of eight sectors.
        assertEquals(((android.widget.ImageView) roulette.findViewById(R.id.rouletteView)).getRotation() % 45, 0, 0.001);
    }

    @Test
    public void withoutSpinsTheDialogLeadsToTheShop() throws Exception {
        RouletteActivity roulette = openRoulette(0, 0);
        View spin = roulette.findViewById(R.id.btnSpin);
        press(spin, MotionEvent.ACTION_DOWN);
        press(spin, MotionEvent.ACTION_UP);
        Dialog noSpins = ShadowDialog.getLatestDialog();
        assertTrue(noSpins.findViewById(R.id.btnBuy).isShown());
        assertEquals(0, App.getUserData().getSpinCount());

        idle();
        noSpins.findViewById(R.id.btnBuy).performClick();
        assertFalse(noSpins.isShowing());
        // Buy closes the no-spins dialog and opens the shop, whose first buy button is shown.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy1).isShown());
    }

    @Test
    public void shopSellsSpinsAndSecretsForTheBalance() throws Exception {
        RouletteActivity roulette = openRoulette(0.03, 1);
        roulette.findViewById(R.id.btnBuy).performClick();
        idle();
        Dialog shop = ShadowDialog.getLatestDialog();
        // Over half of the payout, the doubling shows too.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.llBuyBallancex2).getVisibility());

        shop.findViewById(R.id.btnDescrBuySecret1).performClick();
        idle();
        assertTrue(App.getUserData().secretFlag1);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.tvDescrBuySecret1Opened).getVisibility());
        // The first secret costs 3000 units, taken from the balance of 0.03.
        assertEquals(0.03 - 3000 * AppConstants.unit, App.getUserData().getBalance(), 1e-12);

        shop.findViewById(R.id.btnBuy5).performClick();
        idle();
        // Buying five spins on top of the one set gives 6 and closes the shop.
        assertEquals(6, App.getUserData().getSpinCount());
        assertFalse(shop.isShowing());

        roulette.findViewById(R.id.btnBuy).performClick();
        idle();
        double before = App.getUserData().getBalance();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDescrBuyBallancex2).performClick();
        // Doubling first takes 100,000 units, then doubles what is left.
        assertEquals((before - 100000 * AppConstants.unit) * 2, App.getUserData().getBalance(), 1e-12);
        assertTrue(App.getUserData().secretFlagX2);

        // Past the payout the bet is 0, and a spin pays what the header shows.
        idle();
        assertEquals(roulette.getString(R.string.current_bet, "0"), ((TextView) roulette.findViewById(R.id.abCurBet)).getText().toString());
        double doubled = App.getUserData().getBalance();
        View spin = roulette.findViewById(R.id.btnSpin);
        press(spin, MotionEvent.ACTION_DOWN);
        press(spin, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // One spin is used, from 6 down to 5, and the zero bet leaves the balance as it was.
        assertEquals(5, App.getUserData().getSpinCount());
        assertEquals(doubled, App.getUserData().getBalance(), 1e-12);
    }

    @Test
    public void shortBalanceBuysNothingAndShowsTheNoMoneyDialog() throws Exception {
        RouletteActivity roulette = openRoulette(1000 * AppConstants.unit, 1);
        // buySecret2 at 7000 units fails on a 1000-unit balance, shows the no-money dialog and
        // leaves flag and balance unchanged.
        assertFalse(roulette.buySecret2(7000));
        assertFalse(App.getUserData().secretFlag2);
        Dialog noMoney = ShadowDialog.getLatestDialog();
        assertTrue(noMoney.findViewById(R.id.btnOk).isShown());
        assertEquals(1000 * AppConstants.unit, App.getUserData().getBalance(), 1e-12);

        // Ten spins at 38,000 units likewise buy nothing.
        roulette.onBuySpins(10, 38000);
        assertEquals(1, App.getUserData().getSpinCount());
        assertEquals(1000 * AppConstants.unit, App.getUserData().getBalance(), 1e-12);
    }

    @Test
    public void theBigPrizeIsOnlyForNewPlayersAndTheWheelEndsOnItsSector() throws Exception {
        // Home is started so the user data that SpinWheel reads is loaded.
        startHome();
        SpinWheel wheel = new SpinWheel();
        Preferences user = App.getUserData();
        boolean bigPrizeSeen = false;
        // Three hundred spins at strength 0.5 give a new player enough draws to hit the big prize
        // of 10.
        for (int i = 0; i < 300; i++) {
            SpinWheel.SpinResult result = wheel.spin(0.5f);
            bigPrizeSeen |= result.value == 10f;
            assertEquals(0, result.rotation % 45);
        }
        assertTrue(bigPrizeSeen);

        // Five wins and a short streak move to a tier without it.
        user.winCount = 5;
        user.noWinSpinCount = 0;
        for (int i = 0; i < 300; i++) {
            assertFalse(wheel.spin(0.5f).value == 10f);
        }
        // So does a balance near the payout.
        user.winCount = 0;
        // 0.9 times AppConstants.rate sets the balance at nine tenths of that rate, and no spin
        // then yields the big prize.
        user.setBalance(0.9 * AppConstants.rate);
        for (int i = 0; i < 300; i++) {
            assertFalse(wheel.spin(0.5f).value == 10f);
        }
    }
}
