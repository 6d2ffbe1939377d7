/*
 * Tests the two background alarms: the reward notification and the periodic interstitial ad. Each
 * test drives a receiver's onReceive by hand and then inspects the shadow AlarmManager and
 * NotificationManager. The private helpers share state only through the app context's system
 * services. clearAlarms must run before a receiver is invoked so that alarmIn sees only what that
 * call armed. Rewards are steered through App's user data and AppPrefs. The ad delays come from
 * ServerConfig once awaitConfig has loaded it.
 */
package btc.free.get.btccrane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import btc.free.get.btccrane.ads.AdReceiver;
import btc.free.get.btccrane.helper.AppPrefs;
import btc.free.get.btccrane.helper.NotificationReceiver;

import get.ether.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import serverconfig.great.app.serverconfig.ServerConfig;

public class BackgroundTest extends AppTest {

    private static Context context() {
        return App.getAppContext();
    }

    /** When the alarm for the receiver fires, from now, or -1 when none is set. */
    private static long alarmIn(Class<?> receiver) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // An alarm is matched to a receiver through the component of the intent saved in its
            // PendingIntent. The first matching alarm in the shadow's list wins.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (receiver.getName().equals(intent.getComponent().getClassName())) {
                // The result is relative to now. An alarm due two hours ahead reads about
                // 7,200,000, a little less by the time it is checked.
                return alarm.triggerAtTime - System.currentTimeMillis();
            }
        }
        return -1;
    }

    private static void clearAlarms() {
        AlarmManager manager = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            // Cancelling through the real manager also removes the alarm from the shadow's list,
            // so alarmIn then returns -1 until the code under test arms again.
            manager.cancel(alarm.operation);
        }
    }

    private static Notification notification() {
        // Only the notification posted under id 123 is read; one under any other id leaves this
        // null.
        return shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(123);
    }

    @Test
    public void appStartArmsTheNotificationAndAdAlarms() {
        // 7,200,000 ms is two hours. The 5,000 ms slack covers the time between arming at app
        // start and this check.
        assertTrue(Math.abs(alarmIn(NotificationReceiver.class) - 7200000L) < 5000);
        assertTrue(alarmIn(AdReceiver.class) > 0);
    }

    @Test
    public void bootReArmsTheNotificationAlarm() {
        clearAlarms();
        // A boot broadcast only re-arms; the assertNull shows it posts nothing, unlike the alarm
        // intent in the next test.
        new NotificationReceiver().onReceive(context(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(alarmIn(NotificationReceiver.class) > 0);
        assertNull(notification());
    }

    @Test
    public void alarmPostsTheNextTextWhenBothRewardsAreReady() {
        clearAlarms();
        // An explicit intent to the receiver stands in for the alarm firing. A fresh user has
        // taken neither reward, so both are ready.
        new NotificationReceiver().onReceive(context(), new Intent(context(), NotificationReceiver.class));
        Notification posted = notification();
        assertNotNull(posted);
        String[] texts = context().getResources().getStringArray(R.array.notifications);
        // The posted text is the array's second entry, and the intent behind the notification
        // opens MainActivity.
        assertEquals(texts[1], shadowOf(posted).getContentText().toString());
        assertEquals(context().getString(R.string.app_name), posted.tickerText.toString());
        assertTrue(alarmIn(NotificationReceiver.class) > 0);
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void alarmOnlyReArmsWhileARewardTimerRunsOrTwoHoursHaveNotPassed() {
        // A timer start of now means the first reward is still counting down, so the alarm re-arms
        // without posting.
        App.getUserData().lastAdTimeFirst = System.currentTimeMillis();
        App.saveUserData(App.getUserData());
        clearAlarms();
        new NotificationReceiver().onReceive(context(), new Intent(context(), NotificationReceiver.class));
        assertNull(notification());
        assertTrue(alarmIn(NotificationReceiver.class) > 0);

        App.getUserData().lastAdTimeFirst = -1;
        // 3,600,000 ms is one hour back, under the two-hour gap, so nothing is posted even with
        // the timer cleared.
        AppPrefs.getInstance().setNotificationTime(System.currentTimeMillis() - 3600000L);
        new NotificationReceiver().onReceive(context(), new Intent(context(), NotificationReceiver.class));
        assertNull(notification());
    }

    @Test
    public void adAlarmShowsAnInterstitialWhenOneIsReadyAndFallsBackSoonerWhenNot() throws Exception {
        // The ad delays are read from ServerConfig, so its served values must be loaded before the
        // expected times are computed.
        awaitConfig();
        clearAlarms();
        new AdReceiver().onReceive(context(), new Intent(context(), AdReceiver.class));
        long fallback = ServerConfig.getInstance().getAdFallbackDelay();
        // No interstitial has loaded yet, so the alarm is set for the fallback delay. The call
        // also asks for an ad to load.
        assertTrue(Math.abs(alarmIn(AdReceiver.class) - fallback) < 5000);

        // The interstitial asked for then has loaded by the next alarm.
        idle();
        // With the ad from the first call now loaded, the second call shows it and re-arms at the
        // regular ad delay.
        new AdReceiver().onReceive(context(), new Intent(context(), AdReceiver.class));
        long delay = ServerConfig.getInstance().getAdDelay();
        assertTrue(Math.abs(alarmIn(AdReceiver.class) - delay) < 5000);
    }
}
