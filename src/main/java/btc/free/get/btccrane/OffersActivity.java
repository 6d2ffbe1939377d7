/*
 * Builds the offers list from an OfferController's MainAdapter. onCreate fills it with two timed
 * rewards, a rate row while the user has not rated, and one row per app from ServerConfig, then
 * attaches it to the RecyclerView. The activity is the adapter's listener, so row clicks come back
 * here. A timed reward opens ResultActivity, and the rate row clears notRated, saves it and shows
 * the rate dialog. Offer clicks from the controller open a store page for the given title.
 */
package btc.free.get.btccrane;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.os.Bundle;

import btc.free.get.btccrane.account.AdItem;
import btc.free.get.btccrane.account.AdWrapper;
import btc.free.get.btccrane.adapter.MainAdapter;
import btc.free.get.btccrane.control.OfferController;
import btc.free.get.btccrane.helper.UiUtils;
import btc.free.get.btccrane.viewholders.PayItemViewHolder;
import btc.free.get.btccrane.viewholders.PayOfferViewHolder;
import btc.free.get.btccrane.viewholders.RateAppViewHolder;

import get.ether.R;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.AppInfo;

/**
 * The two timed rewards, the rate row, the server's offers and its apps in one list.
 */
public class OffersActivity extends BaseActivity implements MainAdapter.AdapterListener {

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_offers);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OfferController offerController = new OfferController(this, this);
        offerController.setClickListener(new OfferController.OfferClickListener() {
            @Override
            public void onOfferClick(String title, int type) {
                UiUtils.openStorePage(OffersActivity.this, title);
            }
        });
        // The rows below go into the controller's own adapter, so the controller and this list
        // share one list of items.
        MainAdapter adapter = offerController.getAdapter();

        // index counts the fixed rows at the top: after the two timers it is 2, so the rate row,
        // when present, lands at position 2.
        int index = 0;
        adapter.insertItem(index++, timerOffer(MainAdapter.TYPE_TIMER_ONE));
        adapter.insertItem(index++, timerOffer(MainAdapter.TYPE_TIMER_TWO));
        if (App.getUserData().notRated) {
            adapter.insertItem(index, AdWrapper.fromContent(MainAdapter.TYPE_RATE, null, null, null, null, null));
        }
        // Apps are appended at getItemCount(), so they follow the fixed rows whether or not the
        // rate row was inserted; an empty app list leaves only those rows.
        for (AppInfo appInfo : ServerConfig.getAppList()) {
            AdWrapper wrapper = new AdWrapper();
            // Only ad is set, so MainAdapter picks the row type from the AdItem, not from
            // content.adType.
            wrapper.ad = AdItem.fromCustom(appInfo);
            adapter.insertItem(adapter.getItemCount(), wrapper);
        }

        RecyclerView rvOffers = findViewById(R.id.rvOffers);
        rvOffers.setLayoutManager(new LinearLayoutManager(this));
        rvOffers.setAdapter(adapter);
    }

    private AdWrapper timerOffer(int type) {
        AdWrapper wrapper = AdWrapper.fromContent(type, getString(R.string.timer_offer_title),
                getString(R.string.timer_offer_descr), getString(R.string.timer_offer_button), null, null);
        // The icon goes on the content that fromContent created, after the wrapper is built.
        wrapper.content.iconResId = R.drawable.ic_ether_32;
        return wrapper;
    }

    @Override
    public void onOfferClicked(PayOfferViewHolder holder) {
        startActivity(new Intent(this, ResultActivity.class));
        overridePendingTransition(R.anim.activity_transition_right_to_left, R.anim.activity_transition_left_to_right);
    }

    @Override
    public void onItemClicked(PayItemViewHolder holder) {
    }

    @Override
    public void onRateClicked(RateAppViewHolder holder) {
        // The flag is saved before the dialog, so the next onCreate skips the rate row; the list
        // already shown keeps it.
        App.getUserData().notRated = false;
        App.saveUserData(App.getUserData());
        MainActivity.showRateDialog(this);
    }
}
