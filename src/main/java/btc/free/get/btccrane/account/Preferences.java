/*
 * Holds the user's account and roulette state in memory and copies it to and from the app's
 * default SharedPreferences. Callers change fields directly, or through the balance and spin
 * helpers, and then call save. Nothing is written until save or reset runs, and load overwrites
 * every field from storage. balance and spinCount are private, so every change to them goes
 * through helpers that also record the size of the last change.
 */
package btc.free.get.btccrane.account;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import btc.free.get.btccrane.App;
import btc.free.get.btccrane.helper.CodeGenerator;

public class Preferences {

    private double balance;
    private int spinCount;

    public String wallet;
    public String referralCode;
    public boolean notificationsEnabled;
    public boolean notRated;
    public boolean welcomeShown;
    public boolean statsEnabled;
    public long lastAdTimeFirst;
    public long lastAdTimeSecond;
    public double lastIncome = 0;
    public int noWinSpinCount;
    public int winCount;
    public int lastSpinChange;
    public long lastSpinTime;
    public boolean secretFlag1;
    public boolean secretFlag2;
    public boolean secretFlag3;
    public boolean secretFlagX2;

    /**
     * Writes every field under its storage key. balance and lastIncome are stored as strings built
     * from the double's string form, which load parses back to the same double. apply updates the
     * in-memory copy at once and writes to disk in the background.
     */
    public void save() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("wallet", wallet);
        edit.putString("refCode", referralCode);
        edit.putBoolean("notify", notificationsEnabled);
        edit.putBoolean("notRatedUser", notRated);
        edit.putBoolean("sendStats", statsEnabled);
        edit.putBoolean("wellcome_msg", welcomeShown);
        edit.putLong("lastTimeAd_1", lastAdTimeFirst);
        edit.putLong("lastTimeAd_2", lastAdTimeSecond);
        edit.putInt("LAST_SPIN_CHANGE", lastSpinChange);
        edit.putInt("UI_ROULETTE_ROOLS_NO_WIN_COUNT", noWinSpinCount);
        edit.putInt("UI_ROULETTE_WIN_COUNT", winCount);
        edit.putInt("spin_count", spinCount);
        edit.putLong("UI_LAST_SPIN_TIME", lastSpinTime);
        edit.putBoolean("SECTER_1", secretFlag1);
        edit.putBoolean("SECTER_2", secretFlag2);
        edit.putBoolean("SECTER_3", secretFlag3);
        edit.putBoolean("SECTER_X2", secretFlagX2);
        edit.putString("balance", "" + balance);
        edit.putString("lastIncome", "" + lastIncome);
        edit.apply();
    }

    public void load() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
        wallet = prefs.getString("wallet", "");
        // When no code is stored, the CodeGenerator value becomes the referral code, but it is
        // only persisted once save runs.
        referralCode = prefs.getString("refCode", CodeGenerator.generateCode());
        notificationsEnabled = prefs.getBoolean("notify", true);
        notRated = prefs.getBoolean("notRatedUser", true);
        welcomeShown = prefs.getBoolean("wellcome_msg", true);
        statsEnabled = prefs.getBoolean("sendStats", true);
        // -1 is the value these times hold when nothing has been stored, and reset sets the same
        // value.
        lastAdTimeFirst = prefs.getLong("lastTimeAd_1", -1);
        lastAdTimeSecond = prefs.getLong("lastTimeAd_2", -1);
        lastSpinChange = prefs.getInt("LAST_SPIN_CHANGE", 0);
        noWinSpinCount = prefs.getInt("UI_ROULETTE_ROOLS_NO_WIN_COUNT", 0);
        winCount = prefs.getInt("UI_ROULETTE_WIN_COUNT", 0);
        spinCount = prefs.getInt("spin_count", 1);
        lastSpinTime = prefs.getLong("UI_LAST_SPIN_TIME", -1);
        secretFlag1 = prefs.getBoolean("SECTER_1", false);
        secretFlag2 = prefs.getBoolean("SECTER_2", false);
        secretFlag3 = prefs.getBoolean("SECTER_3", false);
        secretFlagX2 = prefs.getBoolean("SECTER_X2", false);
        balance = Double.parseDouble(prefs.getString("balance", "0"));
        lastIncome = Double.parseDouble(prefs.getString("lastIncome", "0"));
    }

    /**
     * Restores defaults and saves them. Unlike load's fallbacks, reset makes notRated false and
     * referralCode empty instead of a generated code.
     */
    public void reset() {
        wallet = "";
        referralCode = "";
        notificationsEnabled = true;
        notRated = false;
        welcomeShown = true;
        statsEnabled = true;
        lastAdTimeFirst = -1;
        lastAdTimeSecond = -1;
        lastSpinChange = 0;
        noWinSpinCount = 0;
        winCount = 0;
        spinCount = 1;
        lastSpinTime = -1;
        secretFlag1 = false;
        secretFlag2 = false;
        secretFlag3 = false;
        secretFlagX2 = false;
        balance = 0;
        lastIncome = 0;
        save();
    }

    public double getBalance() {
        return balance;
    }

    /**
     * Adds a delta and records it as lastIncome. For example, balance 5 followed by addBalance(2)
     * gives balance 7 and lastIncome 2. Neither this method nor setBalance saves.
     */
    public void addBalance(double value) {
        balance += value;
        lastIncome = value;
    }

    /**
     * Records the difference from the old balance as lastIncome. With balance 5, setBalance(8)
     * gives lastIncome 3, while setBalance(2) gives -3.
     */
    public void setBalance(double value) {
        lastIncome = value - balance;
        balance = value;
    }

    public int getSpinCount() {
        return spinCount;
    }

    /**
     * A negative count lowers spinCount. lastSpinChange keeps only the latest count, not a running
     * total.
     */
    public void addSpinCount(int count) {
        spinCount += count;
        lastSpinChange = count;
    }

}
