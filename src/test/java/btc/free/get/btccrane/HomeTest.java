/*
 * Drives the home screen, MainActivity, through Robolectric and checks what it shows and starts.
 * That covers the balance header and progress ring, the two timed rewards with the ResultActivity
 * they open, network loss, the daily spin dialog, the rate-us flow and its reward, the action bar
 * and the tab bar. Every test begins with AppTest's startHome and waits for posted work with idle,
 * after a click and before the next screen is used. The static helpers text, shared and holder are
 * reused by the other screen tests. holder lays a RecyclerView out at a fixed size so a given row
 * gets bound.
 */
package btc.free.get.btccrane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import btc.free.get.btccrane.account.Preferences;
import btc.free.get.btccrane.helper.AppConstants;

import com.github.lzyzsd.circleprogress.DonutProgress;

import get.ether.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    /** The text of a TextView, or of the switcher's view that holds one. */
    static String text(View root, int id) {
        // A TextSwitcher holds two TextViews and shows the new text in whichever it switched to.
        View view = root.findViewById(id);
        if (view instanceof TextSwitcher) {
            TextSwitcher switcher = (TextSwitcher) view;
            CharSequence second = ((TextView) switcher.getChildAt(1)).getText();
            // Child 1 is taken when it has text; otherwise the text still sits in child 0. A
            // switcher that has never switched has an empty child 1.
            view = second.length() > 0 ? switcher.getChildAt(1) : switcher.getChildAt(0);
        }
        return ((TextView) view).getText().toString();
    }

    @Test
    public void balanceShowsInEthWithItsShareOfThePayoutAndTheSpins() throws Exception {
        // Balance is set and saved before the screen starts, because the header reads it when it
        // is created.
        App.getUserData().setBalance(0.0125);
        App.saveUserData(App.getUserData());
        MainActivity main = startHome();

        assertEquals("0.01250000 ETH", text(main.getWindow().getDecorView(), R.id.text_switcher));
        DonutProgress ring = main.findViewById(R.id.balanceProgress);
        // 0.0125 ETH at 25 percent means the ring divides the balance by a payout four times as
        // large.
        assertEquals(25f, ring.getProgress(), 0.001f);
        // The label is the progress formatted with five decimals in the default locale, e.g.
        // "25.00000%".
        assertEquals(String.format("%.5f", 25f) + "%", ring.getText());
        // The first start of the day adds the daily free spin to the one a new user has.
        assertEquals("2", text(main.getWindow().getDecorView(), R.id.energy_switcher));
    }

    @Test
    public void timedRewardOpensTheResultThatCreditsTheRewardAndListsTheServersApps() throws Exception {
        MainActivity main = startHome();
        // A reward that was never taken is ready at once.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivCover1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llCounter1).getVisibility());
        // A tap on the cover of the first reward starts its countdown and opens ResultActivity.
        // The countdown shows in place of the cover.
        main.findViewById(R.id.ivCover1).performClick();
        idle();

        assertEquals(View.VISIBLE, main.findViewById(R.id.llCounter1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ivCover1).getVisibility());
        main.findViewById(R.id.llCounter1).performClick();
        // While the counter runs, a tap only toasts that the timer must expire first.
        assertEquals(main.getString(R.string.what_timer_to_expire), ShadowToast.getTextOfLatestToast());

        // A new user's zero balance earns 4000 satoshi, once: turning the phone re-creates the
        // screen, which shows the reward it credited.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), opened.getComponent().getClassName());
        // setup followed by recreate builds the result screen twice from the same intent. The
        // balance check below then proves the reward is credited only once.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, opened).setup().recreate().get();
        // 4000 units shown as "0.00004000 ETH" means one unit is 1e-8 ETH.
        assertEquals(4000 * AppConstants.unit, App.getUserData().getBalance(), 1e-12);
        assertEquals("+ 4000 satoshi", text(result.getWindow().getDecorView(), R.id.txt_freed));
        assertEquals("0.00004000 ETH", text(result.getWindow().getDecorView(), R.id.txt_accelerated));

        RecyclerView apps = result.findViewById(R.id.list_ads);
        // The count is one row ahead of the three served apps, so position 1 is the first app.
        assertEquals(1 + 3, apps.getAdapter().getItemCount());
        RecyclerView.ViewHolder app = holder(apps, 1);
        // awaitImage waits until the app's icon has loaded into the row and matches the given
        // colour.
        awaitImage(app.itemView, 0xFFE0A800);
        app.itemView.performClick();
        Intent open = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().startsWith("https://apps.example/"));

        result.findViewById(R.id.img_check).performClick();
        assertTrue(result.isFinishing());
        idle();
        // Pause and resume re-read the saved balance, so the home header picks up the credit made
        // on the result screen.
        main.onPause();
        main.onResume();
        assertEquals("0.00004000 ETH", text(main.getWindow().getDecorView(), R.id.text_switcher));
    }

    @Test
    public void lostNetworkDisablesTheRewardsAndItsReturnEnablesThem() throws Exception {
        MainActivity main = startHome();
        Intent lost = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        // The active network is cleared before the broadcast, so a receiver that checks
        // connectivity finds none.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.sendBroadcast(lost);
        idle();
        assertFalse(main.findViewById(R.id.ivCover1).isEnabled());
        assertFalse(main.findViewById(R.id.ivCover2).isEnabled());

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        idle();
        assertTrue(main.findViewById(R.id.ivCover1).isEnabled());
        assertTrue(main.findViewById(R.id.ivCover2).isEnabled());
    }

    @Test
    public void dailyFreeSpinIsAddedOnceADayWithItsDialog() throws Exception {
        MainActivity main = startHome();
        // The daily spin dialog is the latest dialog the start opened. By the time it shows, the
        // spin has already been counted.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(2, App.getUserData().getSpinCount());
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        idle();

        // Within the same day a new start adds nothing.
        startHome();
        assertEquals(2, App.getUserData().getSpinCount());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void rateUsInItsWindowRewardsAnAcceptedRatingOnTheNextResume() throws Exception {
        // A first launch seven hours back, 25,200,000 ms, puts the app inside the window that
        // shows the rate-us row. The value is written to the "server_config" preferences before
        // the start reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("server_config", Context.MODE_PRIVATE).edit()
                .putLong("first_launch_time", System.currentTimeMillis() - 7 * 3600 * 1000L).commit();
        MainActivity main = startHome();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llRateUs).getVisibility());

        main.findViewById(R.id.ivRate).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.llRateUs).getVisibility());
        // Tapping the rate icon hides the row and clears notRated before any rating is given.
        assertFalse(App.getUserData().notRated);
        android.app.AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        idle();
        // On a phone's width, a tap on the fourth of five stars reads 4, which the threshold of 4
        // accepts.
        RatingBar stars = stars(rate);
        RatingBar sample = new RatingBar(main);
        sample.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 3.5 fifths of a five-star bar's natural width is the middle of the fourth star. The
        // touch therefore lands away from a star boundary and reads as a whole 4.
        float x = 3.5f * sample.getMeasuredWidth() / 5;
        long now = SystemClock.uptimeMillis();
        // The DOWN and UP share one timestamp and position, so the bar takes it as a tap.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, stars.getHeight() / 2f, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, stars.getHeight() / 2f, 0));
        assertEquals(4f, stars.getRating(), 0f);
        rate.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The served rate option sends an accepted rating to the store.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://details?id=get.ether"));

        double before = App.getUserData().getBalance();
        main.onPause();
        main.onResume();
        // The reward is paid by work posted on resume. Advancing the main looper 600 ms lets it
        // run before the 2000-unit credit is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(before + 2000 * AppConstants.unit, App.getUserData().getBalance(), 1e-12);
        assertEquals(main.getString(R.string.thanks_for_rate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lowRatingIsDeclinedWithoutReward() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("server_config", Context.MODE_PRIVATE).edit()
                .putLong("first_launch_time", System.currentTimeMillis() - 7 * 3600 * 1000L).commit();
        MainActivity main = startHome();
        main.findViewById(R.id.ivRate).performClick();
        android.app.AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        // A rating of 2 is set directly and falls below the threshold of 4.
        stars(rate).setRating(2);
        rate.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The served feedback option asks for a mail instead.
        Intent feedback = shadowOf(main).getNextStartedActivity();
        // The feedback path opens a chooser instead of the store page.
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());

        double before = App.getUserData().getBalance();
        main.onPause();
        main.onResume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // After the same resume and 600 ms as the accepted case, the balance is unchanged.
        assertEquals(before, App.getUserData().getBalance(), 1e-12);
    }

    @Test
    public void actionBarSharesOpensSettingsWithAnInterstitialAndTheBalanceOpensThePayout() throws Exception {
        MainActivity main = startHome();
        // The shared text is the app's share line followed by the share_text_end string.
        assertEquals("Earn ether for free with Get Ether! " + main.getString(R.string.share_text_end), shared(main, R.id.abShare));
        idle();

        main.findViewById(R.id.abSettings).performClick();
        // Settings opens through an interstitial step. Each idle lets posted work run before the
        // next tap, so next reads the activity that tap started.
        assertNotNull(next(main, SettingsActivity.class));
        idle();
        main.findViewById(R.id.llBalance).performClick();
        assertNotNull(next(main, PayoutActivity.class));
        idle();
        // Both the balance block and the progress ring lead to the payout screen.
        main.findViewById(R.id.balanceProgress).performClick();
        assertNotNull(next(main, PayoutActivity.class));
    }

    @Test
    public void tabBarOpensTheOtherScreensAndTheBannerHidesWhenTapped() throws Exception {
        MainActivity main = startHome();
        assertTrue(main.findViewById(R.id.llHome).isSelected());
        main.findViewById(R.id.llNews).performClick();
        NewsFeedActivity news = next(main, NewsFeedActivity.class);
        assertTrue(news.findViewById(R.id.llNews).isSelected());
        idle();
        news.findViewById(R.id.llHome).performClick();
        // Home on the news tab finishes that screen rather than starting a new home.
        assertTrue(news.isFinishing());
        idle();

        main.findViewById(R.id.llRulette).performClick();
        assertNotNull(next(main, RouletteActivity.class));
        idle();
        main.findViewById(R.id.llOffers).performClick();
        assertNotNull(next(main, OffersActivity.class));
        idle();

        main.findViewById(R.id.llNotif).performClick();
        // The banner hides itself when tapped.
        assertEquals(View.GONE, main.findViewById(R.id.llNotif).getVisibility());
    }

    /** The text that a tap on the share button hands to a sharing app. */
    static String shared(Activity activity, int shareButton) {
        android.content.pm.ResolveInfo sharer = new android.content.pm.ResolveInfo();
        sharer.activityInfo = new android.content.pm.ActivityInfo();
        sharer.activityInfo.packageName = "org.example.share";
        sharer.activityInfo.name = "Share";
        // A resolver for text/plain ACTION_SEND is registered first, so the chooser has a target
        // and the tap starts an activity that can be read back.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        activity.findViewById(shareButton).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and the shared text is that
        // inner intent's EXTRA_TEXT.
        return ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The rate dialog's stars, centred at their natural width. */
    private static RatingBar stars(android.app.AlertDialog rate) {
        return (RatingBar) ((ViewGroup) shadowOf(rate).getView()).getChildAt(0);
    }

    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // The row at a position is bound only after a layout pass. The list is scrolled to it and
        // laid out at exactly 1080 by 1920 px, and without that layout
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }
}
