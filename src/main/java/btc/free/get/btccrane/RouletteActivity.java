/*
 * Runs a roulette paid for with spins. Pressing the spin button starts chargeTask on the main
 * handler, which sweeps the IndicatorView value up and down between 0 and 1. Releasing stops it
 * and spins with the value reached. spin spends one saved spin and rotates the wheel to
 * SpinWheel's result. onSpinEnd then credits result.value times the bet, updates the win counters
 * and enables the button again. Shop purchases go through pay, which deducts the price, and
 * saveAndShow persists and refreshes. Every updateBalance rolls a new bet.
 */
package btc.free.get.btccrane;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import btc.free.get.btccrane.account.Preferences;
import btc.free.get.btccrane.control.RewardAnimator;
import btc.free.get.btccrane.control.SpinWheel;
import btc.free.get.btccrane.dilaog.NoMoneyDialogHelper;
import btc.free.get.btccrane.dilaog.NoSpinDialogHelper;
import btc.free.get.btccrane.dilaog.SpinBuyDialogHelper;
import btc.free.get.btccrane.helper.AnimationHelper;
import btc.free.get.btccrane.helper.AppConstants;
import btc.free.get.btccrane.helper.EventLogger;
import btc.free.get.btccrane.helper.RewardCalculator;
import btc.free.get.btccrane.helper.UiUtils;
import btc.free.get.btccrane.view.IndicatorView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import get.ether.R;

/**
 * The roulette: holding the spin button charges the strength, releasing it spins the wheel with
 * that strength. The shop sells spins and the secrets for the balance.
 */
public class RouletteActivity extends BaseActivity implements SpinBuyDialogHelper.BuyListener, NoSpinDialogHelper.Listener {
    /**
     * Each tick moves the value 0.02, one tick every 20 ms, so a full sweep from 0 to 1 takes 50
     * ticks, about one second, before it turns back.
     */
    private static final int CHARGE_STEP_MS = 20;
    private static final float CHARGE_STEP = 0.02f;

    @BindView(R.id.adView) protected AdView adView;
    @BindView(R.id.btnBuy) protected Button btnBuy;
    @BindView(R.id.abCurBet) protected TextView abCurBet;
    @BindView(R.id.abName) protected TextView abName;
    @BindView(R.id.rouletteView) protected ImageView rouletteView;
    @BindView(R.id.rlContent) protected RelativeLayout rlContent;
    @BindView(R.id.arrow) protected ImageView arrow;
    @BindView(R.id.btnSpin) protected Button btnSpin;
    @BindView(R.id.indicatorView) protected IndicatorView indicatorView;
    @BindView(R.id.text_switcher) protected TextSwitcher textSwitcher;
    @BindView(R.id.energy_switcher) protected TextSwitcher energySwitcher;
    @BindView(R.id.ivEnergy) protected ImageView ivEnergy;

    private final SpinWheel spinWheel = new SpinWheel();
    private double bet;
    /**
     * +1 while the charge rises, -1 while it falls; chargeTask flips it at either end.
     */
    private float chargeDirection = 1;

    private final Runnable chargeTask = new Runnable() {
        @Override
        public void run() {
            float value = indicatorView.getValue() + chargeDirection * CHARGE_STEP;
            // Example: 0.98 + 0.02 reaches 1, so the direction flips to -1 and the next tick gives
            // 0.98. A step that overshoots past 1 or 0 is clamped by setValue.
            if (value >= 1f || value <= 0f) {
                chargeDirection = -chargeDirection;
            }
            indicatorView.setValue(value);
            // The task reposts itself, so it runs until removeCallbacks: on release, on cancel or
            // in onPause.
            App.getMainHandler().postDelayed(this, CHARGE_STEP_MS);
        }
    };

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_roulette);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.tintImage(ivEnergy, getResources().getColor(R.color.fabcolor));
        ViewSwitcher.ViewFactory factory = new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(RouletteActivity.this);
                t.setTextColor(Color.WHITE);
                t.setMaxLines(1);
                t.setTextSize(20);
                return t;
            }
        };
        textSwitcher.setFactory(factory);
        // One factory serves both switchers, so the balance and the spin count share the same text
        // style.
        energySwitcher.setFactory(factory);

        updateBalance();

        btnSpin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every press starts the charge from 0 and rising, whatever the last sweep left.
                if (event.getAction() == MotionEvent.ACTION_DOWN && btnSpin.isEnabled()) {
                    indicatorView.setValue(0f);
                    chargeDirection = 1;
                    App.getMainHandler().post(chargeTask);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    App.getMainHandler().removeCallbacks(chargeTask);
                    spin(indicatorView.getValue());
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    App.getMainHandler().removeCallbacks(chargeTask);
                }
                // Returning true consumes every event, so the button's own click handling never
                // runs and this listener alone drives it.
                return true;
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Without this the self-reposting task would keep running on the main handler after the
        // screen leaves.
        App.getMainHandler().removeCallbacks(chargeTask);
    }

    private void updateBalance() {
        Preferences preferences = App.getUserData();
        // A new bet is rolled on every refresh. The bet credited in onSpinEnd is the one the last
        // updateBalance rolled, normally the one in spin before the wheel turns.
        bet = RewardCalculator.rollBonusReward();
        abCurBet.setText(getString(R.string.current_bet, String.format("%.0f", bet * AppConstants.satoshisPerCoin)));
        textSwitcher.setText(String.format("%.8f", preferences.getBalance()) + " ETH");
        energySwitcher.setText(String.format("%d", preferences.getSpinCount()));
    }

    private void spin(final float strength) {
        final Preferences preferences = App.getUserData();
        // With no spins left (zero or below) the dialog shows and nothing is spent or animated.
        if (preferences.getSpinCount() <= 0) {
            NoSpinDialogHelper.show(this, this);
            return;
        }
        // The spin is spent and saved before the wheel turns.
        preferences.addSpinCount(-1);
        App.saveUserData(preferences);
        updateBalance();
        RewardAnimator.showSpinReward(this, energySwitcher);

        final SpinWheel.SpinResult result = spinWheel.spin(strength);
        // The button stays disabled until onSpinEnd, so a press mid-spin fails the isEnabled check
        // and charges nothing.
        btnSpin.setEnabled(false);
        // rotation sets the wheel's absolute angle, taken from SpinWheel's result, over its
        // duration; the end action settles the spin.
        rouletteView.animate()
                .rotation(result.rotation)
                .setDuration(result.duration)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        onSpinEnd(result, strength);
                    }
                });
    }

    private void onSpinEnd(SpinWheel.SpinResult result, float strength) {
        Preferences preferences = App.getUserData();
        // A value of 1 or more counts as a win. Every value is still credited as value times bet:
        // 0 gives nothing, 0.5 gives half the bet, 2 gives twice.
        boolean win = result.value >= 1;
        if (win) {
            // noWinSpinCount counts losses since the last win and is reset by a win; winCount only
            // grows.
            preferences.winCount++;
            preferences.noWinSpinCount = 0;
        } else {
            preferences.noWinSpinCount++;
        }
        preferences.addBalance(result.value * bet);
        App.saveUserData(preferences);
        updateBalance();
        RewardAnimator.showCoinReward(this, textSwitcher);
        // Special results also get a bounce of the wheel, from 1.2 back to 1.
        if (result.isSpecial) {
            AnimationHelper.createBounceScale(rouletteView, 1.2f, 1f).start();
        }
        EventLogger.logRouletteSpin(win, result.value, strength);
        // Enabled again only after the credit is saved, so the next press starts from the updated
        // state.
        btnSpin.setEnabled(true);
    }

    @OnClick(R.id.btnBuy)
    public void btnBuyClick() {
        SpinBuyDialogHelper.show(this, this);
    }

    @Override
    public void onSpinBought() {
        // After spins are bought the shop dialog opens again.
        btnBuyClick();
    }

    /**
     * Takes the price in satoshi off the balance. When the balance is short nothing changes and
     * the no-money dialog shows.
     */
    private boolean pay(int price) {
        Preferences preferences = App.getUserData();
        // pay changes the balance in memory only; every caller saves it afterwards through
        // saveAndShow.
        double cost = price / AppConstants.satoshisPerCoin;
        // A balance exactly equal to the cost passes and leaves zero.
        if (preferences.getBalance() < cost) {
            NoMoneyDialogHelper.show(this);
            return false;
        }
        preferences.addBalance(-cost);
        return true;
    }

    private void saveAndShow() {
        App.saveUserData(App.getUserData());
        updateBalance();
        RewardAnimator.showCoinReward(this, textSwitcher);
    }

    @Override
    public void onBuySpins(int number, int totalPrice) {
        // Spins are added only when the payment went through; a short balance changes nothing.
        if (pay(totalPrice)) {
            App.getUserData().addSpinCount(number);
            saveAndShow();
            RewardAnimator.showSpinReward(this, energySwitcher);
            // The logged balance is read after the deduction.
            EventLogger.logBuySpin(number, totalPrice, App.getUserData().getBalance());
        }
    }

    @Override
    public boolean buySecret1(int price) {
        if (!pay(price)) {
            return false;
        }
        App.getUserData().secretFlag1 = true;
        saveAndShow();
        EventLogger.logBuySecret1(price, App.getUserData().getBalance());
        return true;
    }

    @Override
    public boolean buySecret2(int price) {
        if (!pay(price)) {
            return false;
        }
        App.getUserData().secretFlag2 = true;
        saveAndShow();
        EventLogger.logBuySecret2(price, App.getUserData().getBalance());
        return true;
    }

    @Override
    public boolean buySecret3(int price) {
        if (!pay(price)) {
            return false;
        }
        App.getUserData().secretFlag3 = true;
        saveAndShow();
        EventLogger.logBuySecret3(price, App.getUserData().getBalance());
        return true;
    }

    @Override
    public boolean buyBalanceX2(int price) {
        if (!pay(price)) {
            return false;
        }
        Preferences preferences = App.getUserData();
        // The doubling happens after the price is deducted. Example: a balance of 10 and a cost of
        // 2 give 8, then 16.
        preferences.setBalance(preferences.getBalance() * 2);
        preferences.secretFlagX2 = true;
        saveAndShow();
        EventLogger.logBuySecretX2Payment(price, preferences.getBalance());
        return true;
    }
}
