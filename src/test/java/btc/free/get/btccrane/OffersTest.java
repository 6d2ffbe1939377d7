package btc.free.get.btccrane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import btc.free.get.btccrane.viewholders.PayItemViewHolder;
import btc.free.get.btccrane.viewholders.PayOfferTimerOneViewHolder;
import btc.free.get.btccrane.viewholders.PayServerViewHolder;
import btc.free.get.btccrane.viewholders.RateAppViewHolder;

import get.ether.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.Offer;

public class OffersTest extends AppTest {

    private static OffersActivity openOffers() throws Exception {
        MainActivity main = startHome();
        main.findViewById(R.id.llOffers).performClick();
        return next(main, OffersActivity.class);
    }

    private static RecyclerView list(OffersActivity offers) {
        return offers.findViewById(R.id.rvOffers);
    }

    @Test
    public void listShowsTheTimersTheRateRowTheServedOffersAndApps() throws Exception {
        OffersActivity offers = openOffers();
        RecyclerView list = list(offers);
        assertEquals(2 + 1 + 3 + 3, list.getAdapter().getItemCount());
        assertTrue(HomeTest.holder(list, 0) instanceof PayOfferTimerOneViewHolder);
        assertTrue(HomeTest.holder(list, 2) instanceof RateAppViewHolder);
        PayItemViewHolder offer = (PayItemViewHolder) HomeTest.holder(list, 3);
        String title = ((TextView) offer.itemView.findViewById(R.id.tvTitle)).getText().toString();
        assertTrue(title, title.startsWith(offers.getString(R.string.offer_number) + "1 Try "));
        assertTrue(HomeTest.holder(list, 8) instanceof PayServerViewHolder);
        // Each offer placed in the list counts one showing.
        for (Offer served : ServerConfig.getOffers()) {
            assertEquals(1, served.getShowCount());
        }
    }

    @Test
    public void offersShownTenTimesOrClickedAreLeftOut() throws Exception {
        startHome();
        ServerConfig.getOffers().get(0).setShowCount(10);
        ServerConfig.getOffers().get(1).setClicked(true);
        OffersActivity offers = openOffers();
        assertEquals(2 + 1 + 1 + 3, list(offers).getAdapter().getItemCount());
    }

    @Test
    public void tappedTimerOfferRestartsItsTimerAndOpensTheResult() throws Exception {
        OffersActivity offers = openOffers();
        RecyclerView.ViewHolder timer = HomeTest.holder(list(offers), 0);
        timer.itemView.findViewById(R.id.btn_install).performClick();
        assertTrue(App.getUserData().lastAdTimeSecond > 0);
        next(offers, ResultActivity.class);
    }

    @Test
    public void tappedOfferIsRecordedAndOpensItsStorePage() throws Exception {
        OffersActivity offers = openOffers();
        HomeTest.holder(list(offers), 3).itemView.findViewById(R.id.btn_install).performClick();
        String opened = shadowOf(offers).getNextStartedActivity().getDataString();
        assertTrue(opened, opened.startsWith("market://details?id=org.example."));
        int clicked = 0;
        for (Offer served : ServerConfig.getOffers()) {
            clicked += served.isClicked() ? 1 : 0;
        }
        assertEquals(1, clicked);
    }

    @Test
    public void serverAppButtonOpensItsStorePageAndTheRateRowTheRateDialog() throws Exception {
        OffersActivity offers = openOffers();
        HomeTest.holder(list(offers), 6).itemView.findViewById(R.id.btn_install).performClick();
        String opened = shadowOf(offers).getNextStartedActivity().getDataString();
        assertTrue(opened, opened.startsWith("market://details?id=org.example."));

        HomeTest.holder(list(offers), 2).itemView.findViewById(R.id.btn_install).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(false, App.getUserData().notRated);
    }
}
