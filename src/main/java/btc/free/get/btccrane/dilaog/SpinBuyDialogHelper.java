/*
 * Shows the shop dialog for spins and unlocks. setup prices one spin from
 * RewardCalculator.rollBonusReward() scaled by AppConstants.satoshisPerCoin, derives discounted 5-
 * and 10-spin pack prices, fills each description, greys out every unlock already flagged in
 * App.getUserData(), reveals the doubling row when the balance is high enough, and staggers the
 * button animations. Each click hands the item and price to the optional BuyListener; spin packs
 * and doubling close the dialog, while a secret the listener reports as bought is marked opened in
 * place and a refused one closes it.
 */
package btc.free.get.btccrane.dilaog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import btc.free.get.btccrane.App;
import btc.free.get.btccrane.account.Preferences;
import btc.free.get.btccrane.helper.AppConstants;
import btc.free.get.btccrane.helper.RewardCalculator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import get.ether.R;

public class SpinBuyDialogHelper extends DialogHelper {

    @BindView(R.id.tvDescrBuy1) public TextView tvDescrBuy1;
    @BindView(R.id.btnBuy1) public Button btnBuy1;
    @BindView(R.id.tvDescrBuy5) public TextView tvDescrBuy5;
    @BindView(R.id.btnBuy5) public Button btnBuy5;
    @BindView(R.id.tvDescrBuy10) public TextView tvDescrBuy10;
    @BindView(R.id.btnBuy10) public Button btnBuy10;

    @BindView(R.id.tvDescrBuySecret1) public TextView tvDescrBuySecret1;
    @BindView(R.id.tvDescrBuySecret1Opened) public TextView tvDescrBuySecret1Opened;
    @BindView(R.id.btnDescrBuySecret1) public Button btnDescrBuySecret1;

    @BindView(R.id.tvDescrBuySecret2) public TextView tvDescrBuySecret2;
    @BindView(R.id.tvDescrBuySecret2Opened) public TextView tvDescrBuySecret2Opened;
    @BindView(R.id.btnDescrBuySecret2) public Button btnDescrBuySecret2;

    @BindView(R.id.tvDescrBuySecret3) public TextView tvDescrBuySecret3;
    @BindView(R.id.tvDescrBuySecret3Opened) public TextView tvDescrBuySecret3Opened;
    @BindView(R.id.btnDescrBuySecret3) public Button btnDescrBuySecret3;

    @BindView(R.id.llBuyBallancex2) public LinearLayout llBuyBallancex2;
    @BindView(R.id.tvDescrBuyBallancex2) public TextView tvDescrBuyBallancex2;
    @BindView(R.id.tvDescrBuyBallancex2Opened) public TextView tvDescrBuyBallancex2Opened;
    @BindView(R.id.btnDescrBuyBallancex2) public Button btnDescrBuyBallancex2;

    @BindView(R.id.x2Line) public View x2Line;

    /**
     * Charged by the single-spin button and fixed when setup runs; price5 and price10 derive from
     * it.
     */
    private int spinPrice;
    private int price5;
    private int price10;

    /**
     * Only the secret handlers act on the boolean these purchase methods return.
     */
    public interface BuyListener {
        void onBuySpins(int number, int totalPrice);

        boolean buySecret1(int price);

        boolean buySecret2(int price);

        boolean buySecret3(int price);

        boolean buyBalanceX2(int price);
    }

    private BuyListener listener;

    public static void show(Context context, BuyListener listener) {
        new SpinBuyDialogHelper(context, listener);
    }

    private SpinBuyDialogHelper(Context context, BuyListener listener) {
        super(context);
        this.listener = listener;
        setup();
    }

    @Override
    protected View createView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.buy_spin_dialog, null);
        ButterKnife.bind(this, v);
        return v;
    }


    private void setup() {
        // The cast truncates: a product of 1234.7 gives spinPrice 1234.
        spinPrice = (int) (AppConstants.satoshisPerCoin * RewardCalculator.rollBonusReward());
        // Packs of 5 and 10 spins are sold at a 5% and 10% discount
        price5 = (int) (5.0f * spinPrice * 0.95);
        // With spinPrice 1000: price5 = (int)(5000 × 0.95) = 4750 and price10 = (int)(10000 × 0.9)
        // = 9000; any fraction is dropped, not rounded.
        price10 = (int) (10.0f * spinPrice * 0.9);

        tvDescrBuy1.setText(getContext().getResources().getString(R.string.buy_1_spin, spinPrice));
        tvDescrBuy5.setText(getContext().getResources().getString(R.string.buy_5_spin, price5));
        tvDescrBuy10.setText(getContext().getResources().getString(R.string.buy_10_spin, price10));

        // These literal prices are repeated in the click handlers (3000, 7000, 20000, 100000);
        // change both places together so the shown and charged amounts match.
        tvDescrBuySecret1.setText(getContext().getResources().getString(R.string.buy_secret_1, 3000));
        tvDescrBuySecret2.setText(getContext().getResources().getString(R.string.buy_secret_2, 7000));
        tvDescrBuySecret3.setText(getContext().getResources().getString(R.string.buy_secret_3, 20000));
        tvDescrBuyBallancex2.setText(getContext().getResources().getString(R.string.buy_balance_x2, 100000));

        // Each flag set to true disables and dims the matching row's button, so it cannot be
        // clicked in this dialog.
        Preferences prefs = App.getUserData();
        if (prefs.secretFlag1) {
            showSecret1Opened();
        }
        if (prefs.secretFlag2) {
            showSecret2Opened();
        }
        if (prefs.secretFlag3) {
            showSecret3Opened();
        }
        if (prefs.secretFlagX2) {
            showBalanceX2();
        }

        // The doubling row is also shown when the balance exceeds half of AppConstants.rate, e.g.
        // a rate of 1000 needs a balance above 500; otherwise its visibility stays as the layout
        // or showBalanceX2 left it.
        if (prefs.getBalance() > (AppConstants.rate / 2.0)) {
            llBuyBallancex2.setVisibility(View.VISIBLE);
            x2Line.setVisibility(View.VISIBLE);
        }

        animateButtons(prefs);
    }

    /**
     * Marks secret 1 as owned by revealing its opened label and disabling and dimming its button;
     * called from setup for a stored flag and after a successful purchase.
     */
    private void showSecret1Opened() {
        tvDescrBuySecret1Opened.setVisibility(View.VISIBLE);
        btnDescrBuySecret1.setEnabled(false);
        btnDescrBuySecret1.setAlpha(0.3f);
    }

    private void showSecret2Opened() {
        tvDescrBuySecret2Opened.setVisibility(View.VISIBLE);
        btnDescrBuySecret2.setEnabled(false);
        btnDescrBuySecret2.setAlpha(0.3f);
    }

    private void showSecret3Opened() {
        tvDescrBuySecret3Opened.setVisibility(View.VISIBLE);
        btnDescrBuySecret3.setEnabled(false);
        btnDescrBuySecret3.setAlpha(0.3f);
    }

    /**
     * Besides disabling and dimming the button, it makes the row and its divider visible, so an
     * owned doubling shows regardless of the balance check in setup.
     */
    private void showBalanceX2() {
        llBuyBallancex2.setVisibility(View.VISIBLE);
        x2Line.setVisibility(View.VISIBLE);
        tvDescrBuyBallancex2Opened.setVisibility(View.VISIBLE);
        btnDescrBuyBallancex2.setEnabled(false);
        btnDescrBuyBallancex2.setAlpha(0.3f);
    }

    /**
     * Delays step by 50 ms from 100 to 400 so buttons pop in one after another: three spin packs,
     * then doubling, then secrets 1 to 3. Owned items are skipped because animateButton would fade
     * them back to full opacity and undo their 0.3 alpha.
     */
    private void animateButtons(Preferences prefs) {
        animateButton(btnBuy1, 100);
        animateButton(btnBuy5, 150);
        animateButton(btnBuy10, 200);

        if (!prefs.secretFlagX2) {
            animateButton(btnDescrBuyBallancex2, 250);
        }

        if (!prefs.secretFlag1) {
            animateButton(btnDescrBuySecret1, 300);
        }
        if (!prefs.secretFlag2) {
            animateButton(btnDescrBuySecret2, 350);
        }
        if (!prefs.secretFlag3) {
            animateButton(btnDescrBuySecret3, 400);
        }
    }

    @OnClick(R.id.btnBuy1)
    public void onBuy_1_Click() {
        buySpins(1, spinPrice);
    }

    @OnClick(R.id.btnBuy5)
    public void onBuy_5_Click() {
        buySpins(5, price5);
    }

    @OnClick(R.id.btnBuy10)
    public void onBuy_10_Click() {
        buySpins(10, price10);
    }

    /**
     * Closes the dialog after passing the price on, whatever buyBalanceX2 returns.
     */
    @OnClick(R.id.btnDescrBuyBallancex2)
    public void onBuy_X2_Click() {
        if (listener != null) {
            listener.buyBalanceX2(100000);
        }
        dismiss();
    }

    /**
     * True marks the row opened and leaves the dialog up for more purchases; false closes it. With
     * no listener the click does nothing.
     */
    @OnClick(R.id.btnDescrBuySecret1)
    public void onBuySecret1() {
        if (listener != null) {
            boolean result = listener.buySecret1(3000);
            if (result) {
                showSecret1Opened();
            } else {
                dismiss();
            }
        }
    }

    @OnClick(R.id.btnDescrBuySecret2)
    public void onBuySecret2() {
        if (listener != null) {
            boolean result = listener.buySecret2(7000);
            if (result) {
                showSecret2Opened();
            } else {
                dismiss();
            }
        }
    }

    @OnClick(R.id.btnDescrBuySecret3)
    public void onBuySecret3() {
        if (listener != null) {
            boolean result = listener.buySecret3(20000);
            if (result) {
                showSecret3Opened();
            } else {
                dismiss();
            }
        }
    }

    /**
     * Shared by the three spin buttons: the listener gets the pack size and its whole price, e.g.
     * (5, price5), and the dialog closes even without a listener.
     */
    private void buySpins(int spinsNumber, int totalPrice) {
        if (listener != null) {
            listener.onBuySpins(spinsNumber, totalPrice);
        }
        dismiss();
    }


}
