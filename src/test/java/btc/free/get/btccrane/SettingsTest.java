/*
 * Checks the settings and payout screens, both reached from the home screen. Most choices are only
 * written back when the user leaves with back, so each test changes the controls first and reads
 * App.getUserData() afterwards. The other tests cover the referral code's copy and share actions
 * and the privacy and payout links. They also cover the consent switch reaching both ad SDKs, and
 * the payout screen's balance text and wallet save.
 */
package btc.free.get.btccrane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import btc.free.get.btccrane.helper.AppConstants;
import btc.free.get.btccrane.helper.AppPrefs;
import btc.free.get.btccrane.helper.NotificationReceiver;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import get.ether.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {

    /**
     * Opens settings the way a user does, through the home screen's action bar button, so every
     * test here starts the home screen first.
     */
    private static SettingsActivity openSettings() throws Exception {
        MainActivity main = startHome();
        main.findViewById(R.id.abSettings).performClick();
        return next(main, SettingsActivity.class);
    }

    @Test
    public void checkboxesStartFromTheStoredValuesAndBackSavesThem() throws Exception {
        // Stats are turned off and saved before the screen opens, so an unchecked box proves the
        // activity read stored data rather than a default.
        App.getUserData().statsEnabled = false;
        App.saveUserData(App.getUserData());
        SettingsActivity settings = openSettings();
        CheckBox notify = settings.findViewById(R.id.cbNotify);
        CheckBox stats = settings.findViewById(R.id.cbAnonStat);
        assertTrue(notify.isChecked());
        assertFalse(stats.isChecked());

        // A notification is posted first so the test can see that turning notifications off also
        // clears the ones already shown.
        NotificationManager notifications = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.notify(123, new Notification());
        notify.setChecked(false);
        stats.setChecked(true);
        // Saving happens on back, so the user-data checks below only hold after this click, not
        // after each setChecked.
        settings.findViewById(R.id.abBack).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(App.getUserData().notificationsEnabled);
        assertTrue(App.getUserData().statsEnabled);
        assertNull(shadowOf(notifications).getNotification(123));
    }

    @Test
    public void savingWithNotificationsOnArmsTheNotificationAlarm() throws Exception {
        SettingsActivity settings = openSettings();
        AlarmManager manager = (AlarmManager) settings.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(manager);
        // Alarms already scheduled are cancelled first, so any NotificationReceiver alarm found
        // afterwards was set by leaving settings.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            manager.cancel(alarm.operation);
        }
        settings.onBackPressed();
        boolean armed = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // An alarm counts only if its saved intent names NotificationReceiver as its
            // component; other alarms may also be present.
            armed |= NotificationReceiver.class.getName().equals(intent.getComponent().getClassName());
        }
        assertTrue(armed);
    }

    @Test
    public void referralCodeCopiesAndSharesAndTheLinksOpenTheirPages() throws Exception {
        SettingsActivity settings = openSettings();
        String code = App.getUserData().referralCode;
        assertEquals(code, ((TextView) settings.findViewById(R.id.tvRefCode)).getText().toString());

        // The copy is checked twice, in the clipboard's first item and in the latest toast's text.
        settings.findViewById(R.id.ivCopy).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(settings.getString(R.string.toast_copy_successful), ShadowToast.getTextOfLatestToast());

        // The expected share text is a fixed lead-in, the code, then ". " and share_text_end.
        assertEquals("Earn ether for free with Get Ether! Use my referral code " + code + ". "
                + settings.getString(R.string.share_text_end), HomeTest.shared(settings, R.id.ivShare));
        idle();

        // Privacy opens privacy_url as an intent's data string, while payout opens PayoutActivity
        // inside the app.
        settings.findViewById(R.id.llPrivacy).performClick();
        idle();
        assertEquals(settings.getString(R.string.privacy_url), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.llPayout).performClick();
        idle();
        assertNotNull(next(settings, PayoutActivity.class));
    }

    @Test
    public void consentSwitchStoresTheChoiceAndPassesItOn() throws Exception {
        SettingsActivity settings = openSettings();
        Switch consent = settings.findViewById(R.id.switch1);
        TextView description = settings.findViewById(R.id.tvGDPRDescr);
        assertTrue(consent.isChecked());
        assertEquals(settings.getString(R.string.personal_descr_yes), description.getText().toString());

        // Switching consent off must reach the app's prefs, AppLovin and StartApp, and swap the
        // description to personal_descr_no.
        consent.setChecked(false);
        assertFalse(AppPrefs.getInstance().hasGdprConsent());
        assertFalse(AppLovinPrivacySettings.hasUserConsent(settings));
        assertFalse(StartAppSDK.hasUserConsent());
        assertEquals(settings.getString(R.string.personal_descr_no), description.getText().toString());
    }

    @Test
    public void payoutShowsTheBalanceAgainstTheMinimumAndSavesTheWallet() throws Exception {
        // The balance 0.00001234 is saved before the home screen starts, so both home and payout
        // read it.
        App.getUserData().setBalance(0.00001234);
        App.saveUserData(App.getUserData());
        MainActivity main = startHome();
        main.findViewById(R.id.llBalance).performClick();
        PayoutActivity payout = next(main, PayoutActivity.class);
        // The balance must appear as plain 0.00001234 and the rate with eight decimals (%.8f). A
        // balance rounded or in exponent form fails. In the same way the percent must read
        // "0.02400%", since %.5f pads 0.024 to five places.
        assertEquals(payout.getString(R.string.payout_balance, "0.00001234", String.format("%.8f", AppConstants.rate)),
                ((TextView) payout.findViewById(R.id.tvBalance)).getText().toString());
        // The same figure as the home screen's ring.
        assertEquals(String.format("%.5f", 0.024) + "%", ((TextView) payout.findViewById(R.id.tvPercent)).getText().toString());
        assertEquals(((DonutProgress) main.findViewById(R.id.balanceProgress)).getText(), ((TextView) payout.findViewById(R.id.tvPercent)).getText().toString());

        ((EditText) payout.findViewById(R.id.etWallet)).setText("eth:0xAbC123");
        // The "eth:" prefix must be dropped on save, so only "0xAbC123" is stored.
        payout.findViewById(R.id.btnSave).performClick();
        assertEquals("0xAbC123", App.getUserData().wallet);

        payout.findViewById(R.id.abBack).performClick();
        assertTrue(payout.isFinishing());
    }
}
