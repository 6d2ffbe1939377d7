/*
 * Sends custom events to Crashlytics Answers for roulette spins, purchases, the no-money dialog
 * and the daily free spin. Each method checks isLoggingDisabled, builds one CustomEvent and logs
 * it. Balances are sent as strings with eight decimal places.
 */
package btc.free.get.btccrane.helper;

import btc.free.get.btccrane.App;
import btc.free.get.btccrane.account.Preferences;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

public class EventLogger {

    /**
     * Returns false, so every method below goes on to log its event.
     */
    private static boolean isLoggingDisabled() {
        return false;
    }

    public static void logRouletteSpin(boolean isUserWin, float winNumber, float strength) {
        if (isLoggingDisabled()) {
            return;
        }

        // Spin and win totals are read from App.getUserData() at the moment of the call.
        Preferences prefs = App.getUserData();
        // The win flag and multiplier are sent as strings. Strength is scaled by 100 and
        // truncated, so 0.734 becomes 73.
        CustomEvent eventLog = new CustomEvent("RouletteSpin")
                .putCustomAttribute("isWin", ""+ isUserWin)
                .putCustomAttribute("multiplier", "" + winNumber)

                .putCustomAttribute("totalSpins", prefs.getSpinCount())
                .putCustomAttribute("totalWins", prefs.winCount)
                .putCustomAttribute("strength", (int)(strength * 100));

        Answers.getInstance().logCustom(eventLog);
    }

    public static void logBuySpin(int spinCount, int price, double userBalance) {
        if (isLoggingDisabled()) {
            return;
        }

        CustomEvent eventLog = new CustomEvent("BuySpin")
                .putCustomAttribute("spinBought", spinCount)
                .putCustomAttribute("price", price)
                .putCustomAttribute("userBalance", String.format("%.8f", userBalance));

        Answers.getInstance().logCustom(eventLog);
    }

    /**
     * Same attributes as logBuySpin, minus the spin count. Only the event name tells the three
     * secret purchases apart.
     */
    public static void logBuySecret1(int price, double userBalance) {
        if (isLoggingDisabled()) {
            return;
        }

        CustomEvent eventLog = new CustomEvent("BuySecret1")
                .putCustomAttribute("price", price)
                .putCustomAttribute("userBalance", String.format("%.8f", userBalance));

        Answers.getInstance().logCustom(eventLog);
    }

    public static void logBuySecret2(int price, double userBalance) {
        if (isLoggingDisabled()) {
            return;
        }

        CustomEvent eventLog = new CustomEvent("BuySecret2")
                .putCustomAttribute("price", price)
                .putCustomAttribute("userBalance", String.format("%.8f", userBalance));

        Answers.getInstance().logCustom(eventLog);
    }

    public static void logBuySecret3(int price, double userBalance) {
        if (isLoggingDisabled()) {
            return;
        }

        CustomEvent eventLog = new CustomEvent("BuySecret3")
                .putCustomAttribute("price", price)
                .putCustomAttribute("userBalance", String.format("%.8f", userBalance));

        Answers.getInstance().logCustom(eventLog);
    }

    /**
     * Same attributes again, under its own event name.
     */
    public static void logBuySecretX2Payment(int price, double userBalance) {
        if (isLoggingDisabled()) {
            return;
        }

        CustomEvent eventLog = new CustomEvent("BuySecretX2_Payment")
                .putCustomAttribute("price", price)
                .putCustomAttribute("userBalance", String.format("%.8f", userBalance));

        Answers.getInstance().logCustom(eventLog);
    }

    public static void logNoMoneyDialog(double userBalance) {
        if (isLoggingDisabled()) {
            return;
        }

        // Only the balance is attached, at eight decimal places.
        CustomEvent eventLog = new CustomEvent("NoMoneyDlgShown")
                .putCustomAttribute("userBalance", String.format("%.8f", userBalance));

        Answers.getInstance().logCustom(eventLog);
    }

    public static void logDailyFreeSpin() {
        if (isLoggingDisabled()) {
            return;
        }

        // An event with no attributes.
        CustomEvent eventLog = new CustomEvent("DailyFreeSpin");

        Answers.getInstance().logCustom(eventLog);
    }


}
