/*
 * Drives the first-launch tutorial as a user would. MainActivity finishes at once and opens
 * TutorialActivity, whose pager the tests move with the arrow buttons. The checks cover the
 * privacy checkbox gating the forward arrow and swipes, the page indicator and the Done button,
 * and the start balance a referral code gives. They also cover the wallet app and QR scan steps,
 * and registration handing over to the home screen.
 */
package btc.free.get.btccrane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import btc.free.get.btccrane.helper.AppConstants;
import btc.free.get.btccrane.helper.AppPrefs;
import btc.free.get.btccrane.helper.DisplayUtils;
import btc.free.get.btccrane.tutorial.TutorialActivity;
import btc.free.get.btccrane.view.CustomViewPager;

import get.ether.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class TutorialTest extends AppTest {

    /** A first launch: MainActivity sends it on to the tutorial. */
    private static TutorialActivity startFirstLaunch() {
        // create alone is enough: the launcher must finish inside onCreate, so it is never
        // resumed.
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).create();
        assertTrue(launcher.get().isFinishing());
        return next(launcher.get(), TutorialActivity.class);
    }

    /**
     * Clicks forward until the pager reaches the page. The loop ends only when getCurrentItem
     * reaches page, so it keeps going while the arrow stays disabled.
     */
    private static void goToPage(TutorialActivity tutorial, int page) {
        while (tutorial.mViewPager.getCurrentItem() < page) {
            tutorial.findViewById(R.id.ivRight).performClick();
            // The pager scrolls as frames are drawn; the test draws them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            tutorial.mViewPager.computeScroll();
        }
    }

    @Test
    public void privacyBoxStartsCheckedAndUncheckingItStopsGoingForward() {
        TutorialActivity tutorial = startFirstLaunch();
        CheckBox privacy = tutorial.findViewById(R.id.cbPrivacy);
        assertTrue(privacy.isChecked());
        assertTrue(tutorial.findViewById(R.id.ivRight).isEnabled());

        ImageView forward = tutorial.findViewById(R.id.ivRight);
        // The arrow's state is read from its colour filter: white with SRC_IN while enabled,
        // disabled_color once the box is unchecked. PorterDuffColorFilter equality compares colour
        // and mode.
        assertEquals(new PorterDuffColorFilter(tutorial.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN), forward.getDrawable().getCurrent().getColorFilter());

        privacy.setChecked(false);
        assertFalse(forward.isEnabled());
        assertEquals(new PorterDuffColorFilter(tutorial.getResources().getColor(R.color.disabled_color), PorterDuff.Mode.SRC_IN), forward.getDrawable().getCurrent().getColorFilter());
        CustomViewPager pager = (CustomViewPager) tutorial.mViewPager;
        // A fresh ACTION_DOWN at (10, 10) must be refused, so with the box unchecked the pager
        // takes no swipe either.
        assertFalse(pager.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0)));

        privacy.setChecked(true);
        assertTrue(tutorial.findViewById(R.id.ivRight).isEnabled());

        // The privacy link is a ClickableSpan that starts right after the agree_privacy text, so
        // the first span's start equals that string's length.
        Spanned text = (Spanned) privacy.getText();
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals(tutorial.getString(R.string.agree_privacy).length(), text.getSpanStart(link));
        link.onClick(privacy);
        assertEquals(tutorial.getString(R.string.privacy_url), shadowOf(tutorial).getNextStartedActivity().getDataString());
    }

    @Test
    public void arrowsMoveThePagesWithTheIndicatorAndDoneShowsOnTheLast() {
        TutorialActivity tutorial = startFirstLaunch();
        goToPage(tutorial, 1);
        View indicator = tutorial.findViewById(R.id.indicator);
        // On page 1 the indicator's left margin is 18 dp, converted by dpToPx to pixels for the
        // current density.
        assertEquals(DisplayUtils.dpToPx(18.0F), ((FrameLayout.LayoutParams) indicator.getLayoutParams()).leftMargin);
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.ivLeft).getVisibility());
        assertEquals(View.GONE, tutorial.findViewById(R.id.tvDone).getVisibility());

        // The keyboard stays up for the focused wallet field.
        shadowOf(tutorial).setCurrentFocus(tutorial.findViewById(R.id.etWallet));
        // Moving pages while the wallet field has focus must leave the soft keyboard showing.
        goToPage(tutorial, 3);
        assertTrue(shadowOf((InputMethodManager) tutorial.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.tvDone).getVisibility());
        // On the last page Done takes the forward arrow's place.
        assertEquals(View.GONE, tutorial.findViewById(R.id.ivRight).getVisibility());

        // Back from page 3 lands on page 2 after a single idle, without goToPage's stepping.
        tutorial.findViewById(R.id.ivLeft).performClick();
        idle();
        assertEquals(2, tutorial.mViewPager.getCurrentItem());
    }

    @Test
    public void referralCodeOfTenCharactersGivesTheStartBalance() {
        TutorialActivity tutorial = startFirstLaunch();
        EditText referer = tutorial.findViewById(R.id.etReferer);
        // The length counts the dashes: "AB-CDE-FGH" is 10 characters and earns the bonus, while
        // the next test's "AB-CDE-FGHI" is 11 and earns nothing.
        referer.setText("AB-CDE-FGH");
        tutorial.findViewById(R.id.tvDone).performClick();
        // The bonus is 2000 times AppConstants.unit, compared within 1e-12 since the balance is a
        // double.
        assertEquals(2000 * AppConstants.unit, App.getUserData().getBalance(), 1e-12);
    }

    @Test
    public void referralCodeOfAnotherLengthGivesNothing() {
        TutorialActivity tutorial = startFirstLaunch();
        EditText referer = tutorial.findViewById(R.id.etReferer);
        referer.setText("AB-CDE-FGHI");
        tutorial.findViewById(R.id.tvDone).performClick();
        assertEquals(0, App.getUserData().getBalance(), 1e-12);
    }

    @Test
    public void thirdPageRecommendsTheWalletAppAndGoesOn() {
        TutorialActivity tutorial = startFirstLaunch();
        goToPage(tutorial, 2);
        tutorial.findViewById(R.id.btnInstall).performClick();
        // Install opens the store page as a market URI built from the wallet_app_package string.
        assertEquals("market://details?id=" + tutorial.getString(R.string.wallet_app_package),
                shadowOf(tutorial).getNextStartedActivity().getDataString());
        idle();
        tutorial.findViewById(R.id.btnNext).performClick();
        idle();
        assertEquals(3, tutorial.mViewPager.getCurrentItem());
    }

    @Test
    public void scannedWalletFillsTheFieldAndRegisterFinishesIntoTheHomeScreen() {
        TutorialActivity tutorial = startFirstLaunch();
        goToPage(tutorial, 3);
        tutorial.findViewById(R.id.ivCode).performClick();
        // Scanning is started for a result with the ZXing SCAN action. The request code is not
        // checked here.
        Intent scan = shadowOf(tutorial).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        idle();

        // The camera is a device: the test hands back the scanner's result.
        Intent result = new Intent().putExtra("SCAN_RESULT", "ethereum:0x52bc44d5378309EE2abF1539BF71dE1b7d7bE3b5")
                .putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
        // The result is delivered under request code 0x0000c0de. The field must show the address
        // with the "ethereum:" prefix removed.
        tutorial.onActivityResult(0x0000c0de, Activity.RESULT_OK, result);
        EditText wallet = tutorial.findViewById(R.id.etWallet);
        assertEquals("0x52bc44d5378309EE2abF1539BF71dE1b7d7bE3b5", wallet.getText().toString());

        // Register must save the wallet, clear the first-launch flag and finish. It then opens
        // MainActivity with the boolean extra "EXTRA" true, and this time MainActivity stays open.
        tutorial.findViewById(R.id.btnRegister).performClick();
        assertTrue(tutorial.isFinishing());
        assertEquals("0x52bc44d5378309EE2abF1539BF71dE1b7d7bE3b5", App.getUserData().wallet);
        assertFalse(AppPrefs.getInstance().isFirstLaunch());
        MainActivity main = next(tutorial, MainActivity.class);
        assertTrue(main.getIntent().getBooleanExtra("EXTRA", false));
        assertFalse(main.isFinishing());
    }
}
