/*
 * Tests the offers list reached from the home tab bar. The list holds two reward timer rows, a
 * rate-app row, the server's offers, the server's apps and two native ads. openOffers waits until
 * both ads are in, because they are added from a worker thread at random positions. After that the
 * row counts are stable. rows binds every position through HomeTest.holder and keeps the holders
 * of one class, and row takes the first of them. The tests read and change the shared offer state
 * in ServerConfig: show counts and the clicked flag. They check that opening the list counts a
 * showing and that shown-out or clicked offers are dropped.
 */
package btc.free.get.btccrane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import btc.free.get.btccrane.helper.DisplayUtils;
import btc.free.get.btccrane.viewholders.PayAdmobViewHolder;
import btc.free.get.btccrane.viewholders.PayItemViewHolder;
import btc.free.get.btccrane.viewholders.PayOfferTimerOneViewHolder;
import btc.free.get.btccrane.viewholders.PayOfferTimerTwoViewHolder;
import btc.free.get.btccrane.viewholders.PayServerViewHolder;
import btc.free.get.btccrane.viewholders.RateAppViewHolder;

import get.ether.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.Offer;

public class OffersTest extends AppTest {

    private static OffersActivity openOffers() throws Exception {
        MainActivity main = startHome();
        main.findViewById(R.id.llOffers).performClick();
        final OffersActivity offers = next(main, OffersActivity.class);
        // The two native ads arrive from a worker thread, at random places in the list.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Binding every row on each poll is needed because the ads' positions are not
                // fixed.
                return rows(list(offers), PayAdmobViewHolder.class).size() == 2;
            }
        });
        return offers;
    }

    private static RecyclerView list(OffersActivity offers) {
        return offers.findViewById(R.id.rvOffers);
    }

    private static <T> List<T> rows(RecyclerView list, Class<T> type) {
        List<T> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and laid out, so every holder is bound even when the
            // whole list is longer than the fixed 1920 px height.
            RecyclerView.ViewHolder holder = HomeTest.holder(list, i);
            if (type.isInstance(holder)) {
                rows.add(type.cast(holder));
            }
        }
        return rows;
    }

    private static <T> T row(OffersActivity offers, Class<T> type) {
        // get(0) throws on an empty list, so a missing row type fails the test there.
        return rows(list(offers), type).get(0);
    }

    private static String button(RecyclerView.ViewHolder row) {
        return ((TextView) row.itemView.findViewById(R.id.btn_install)).getText().toString();
    }

    @Test
    public void listShowsTheTimersTheRateRowTheServedOffersAndApps() throws Exception {
        OffersActivity offers = openOffers();
        RecyclerView list = list(offers);
        // 2 timers, 1 rate row, 3 offers, 3 apps and 2 ads make 11 rows.
        assertEquals(2 + 1 + 3 + 3 + 2, list.getAdapter().getItemCount());
        PayOfferTimerOneViewHolder timer = row(offers, PayOfferTimerOneViewHolder.class);
        assertEquals(offers.getString(R.string.timer_offer_button), button(timer));
        assertEquals(button(timer), button(row(offers, PayOfferTimerTwoViewHolder.class)));
        // The cards keep 8dp apart.
        assertEquals(DisplayUtils.dpToPx(8), ((ViewGroup.MarginLayoutParams) timer.itemView.getLayoutParams()).bottomMargin);
        assertEquals(1, rows(list, RateAppViewHolder.class).size());
        PayItemViewHolder offer = row(offers, PayItemViewHolder.class);
        String title = ((TextView) offer.itemView.findViewById(R.id.tvTitle)).getText().toString();
        // The offer title begins with the offer_number string and the offer's position, counted
        // from 1.
        assertTrue(title, title.startsWith(offers.getString(R.string.offer_number) + "1 Try "));
        for (PayServerViewHolder app : rows(list, PayServerViewHolder.class)) {
            assertEquals("Install", button(app));
        }
        awaitImage(row(offers, PayServerViewHolder.class).itemView, 0xFFE0A800);
        for (PayItemViewHolder served : rows(list, PayItemViewHolder.class)) {
            // Only the served offer whose title ends with "Coin Counter" is waited on for its
            // icon.
            if (((TextView) served.itemView.findViewById(R.id.tvTitle)).getText().toString().endsWith("Coin Counter")) {
                awaitImage(served.itemView, 0xFFE0A800);
            }
        }
        // Each offer placed in the list counts one showing.
        for (Offer served : ServerConfig.getOffers()) {
            // Each opening adds one showing, so after one opening every served offer reads 1.
            assertEquals(1, served.getShowCount());
        }
    }

    @Test
    public void offersShownTenTimesOrClickedAreLeftOut() throws Exception {
        // Home is started first so ServerConfig's offers exist before they are changed.
        startHome();
        ServerConfig.getOffers().get(0).setShowCount(10);
        ServerConfig.getOffers().get(1).setClicked(true);
        OffersActivity offers = openOffers();
        // With one offer at 10 showings and another clicked, one of the three offers is left,
        // giving 2 + 1 + 1 + 3 + 2 = 9 rows.
        assertEquals(2 + 1 + 1 + 3 + 2, list(offers).getAdapter().getItemCount());
    }

    @Test
    public void tappedTimerOfferRestartsItsTimerAndOpensTheResult() throws Exception {
        OffersActivity offers = openOffers();
        PayOfferTimerOneViewHolder timer = row(offers, PayOfferTimerOneViewHolder.class);
        timer.itemView.findViewById(R.id.btn_install).performClick();
        // The tap stamps lastAdTimeSecond, and that is the second timer's start.
        assertTrue(App.getUserData().lastAdTimeSecond > 0);
        next(offers, ResultActivity.class);

        // A paused countdown stands still.
        idle();
        TextView count = timer.itemView.findViewById(R.id.tvCounter2);
        // pauseCounter stops the countdown ticks. The shown text is then compared across three
        // seconds of main-looper time.
        timer.pauseCounter();
        String shown = count.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, count.getText().toString());
        // Offers opened again count down what is left.
        View again = row(openOffers(), PayOfferTimerOneViewHolder.class).itemView;
        assertEquals(View.VISIBLE, again.findViewById(R.id.llCounter2).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.btn_install).getVisibility());
    }

    @Test
    public void tappedOfferIsRecordedAndOpensItsStorePage() throws Exception {
        OffersActivity offers = openOffers();
        row(offers, PayItemViewHolder.class).itemView.findViewById(R.id.btn_install).performClick();
        String opened = shadowOf(offers).getNextStartedActivity().getDataString();
        assertTrue(opened, opened.startsWith("market://details?id=org.example."));
        int clicked = 0;
        for (Offer served : ServerConfig.getOffers()) {
            clicked += served.isClicked() ? 1 : 0;
        }
        // Exactly one offer is marked clicked after a single tap.
        assertEquals(1, clicked);
    }

    @Test
    public void serverAppButtonOpensItsStorePageAndTheRateRowTheRateDialog() throws Exception {
        OffersActivity offers = openOffers();
        row(offers, PayServerViewHolder.class).itemView.findViewById(R.id.btn_install).performClick();
        String opened = shadowOf(offers).getNextStartedActivity().getDataString();
        assertTrue(opened, opened.startsWith("market://details?id=org.example."));

        row(offers, RateAppViewHolder.class).itemView.findViewById(R.id.btn_install).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Opening the rate dialog from the row clears notRated, as the home screen's rate icon
        // does.
        assertEquals(false, App.getUserData().notRated);
    }
}
