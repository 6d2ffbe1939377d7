/*
 * Builds the list adapter of offer cards and mixes native ads into it. The constructor reads
 * offers from ServerConfig and keeps up to four that were shown fewer than ten times and not
 * clicked. Each kept offer is wrapped as an AdWrapper and the list goes to MainAdapter. If any
 * offer was added, a background thread fetches native ads and posts them to the main handler,
 * which inserts them at random positions. Building a card bumps the offer's stored show count;
 * tapping it marks it clicked and notifies the optional OfferClickListener.
 */
package btc.free.get.btccrane.control;

import android.content.Context;
import android.view.View;

import btc.free.get.btccrane.App;
import btc.free.get.btccrane.account.AdWrapper;
import btc.free.get.btccrane.adapter.MainAdapter;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;

import get.ether.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.Offer;
import serverconfig.great.app.serverconfig.model.OfferStorage;

public class OfferController {
    private Context context;
    private Random random = new Random();
    private MainAdapter adapter;
    private NativeAdLoader adLoader = new NativeAdLoader();
    private OfferClickListener listener;

    public OfferController(Context context, MainAdapter.AdapterListener adapterListener) {
        this.context = context;
        adapter = new MainAdapter(adapterListener);
        ArrayList<AdWrapper> offerList = new ArrayList<>();
        // loadOffers fills offerList in place and returns how many offers it added, from 0 to 4.
        int addedCount = loadOffers(offerList);
        adapter.setItems(offerList);
        // Only request native ads if at least one offer was added
        if (addedCount > 0) {
            adLoader.loadNativeAds();
        }
    }

    private int loadOffers(List<AdWrapper> offerList) {
        List<Offer> offers = ServerConfig.getOffers();
        if (offers != null && offers.size() > 0) {
            // Shuffling means a different set and order can be kept each time when more than four
            // offers qualify.
            Collections.shuffle(offers);
            // offerId counts added offers and is also the 1-based number in the title: the third
            // kept offer gets the offer_number string, then 3, a space and its title.
            int offerId = 0;
            for (Offer offer : offers) {
                // Skip offers shown 10 times or more
                if (offer.getShowCount() < 10) {
                    // Skip offers the user has already clicked
                    if (!offer.isClicked()) {
                        // The limit is checked only for offers that pass both filters, so the loop
                        // stops at the fifth qualifying offer.
                        if (offerId >= 4) {
                            // Show at most 4 offers
                            break;
                        }
                        String offerNumber = App.getAppContext().getResources().getString(R.string.offer_number);
                        offerId++;
                        // The icon URL is the settings base URL joined directly to the offer path,
                        // with no separator added.
                        offerList.add(createOffer(offer, offerNumber + offerId + " " + offer.title, offer.description, offer.action,
                                ServerConfig.getSettings().getBaseUrl() + offer.getPath(), offer.getCustomTitle()));
                    }
                }
            }
            return offerId;
        }
        return 0;
    }

    public MainAdapter getAdapter() {
        return adapter;
    }

    public void setLoading(boolean showingOffers) {
        // The flag is passed straight to the adapter as its show-offers state.
        adapter.setShowOffers(showingOffers);
    }

    public void setClickListener(OfferClickListener listener) {
        this.listener = listener;
    }

    private AdWrapper createOffer(final Offer offer, String title, String description, String action, String iconUrl, final String customTitle) {
        AdWrapper wrapper = AdWrapper.fromContent(3, title, description, action, iconUrl, customTitle);
        wrapper.content.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed save on click is swallowed so the listener below is still notified.
                try {
                    offer.setClicked(true);
                    OfferStorage.instance.save(offer);
                } catch (Throwable ignored) {
                }
                if (listener != null) {
                    listener.onOfferClick(customTitle, offer.getType());
                }
            }
        };
        // The count rises when the card is built, so each OfferController construction counts once
        // toward the limit of 10 checked in loadOffers.
        offer.setShowCount(offer.getShowCount() + 1);
        OfferStorage.instance.save(offer);
        return wrapper;
    }

    private AdWrapper createNativeOffer(NativeAd adSrc) {
        return AdWrapper.fromAppodeal(adSrc);
    }

    public interface OfferClickListener {
        void onOfferClick(String title, int type);
    }

    private class NativeAdLoader {
        private void loadNativeAds() {
            // Appodeal.getNativeAds runs off the main thread, and the adapter is touched only
            // inside the runnable posted to the main handler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<NativeAd> ads = Appodeal.getNativeAds(2);
                    // A null or empty result posts nothing, so the adapter stays as built.
                    if (ads != null && ads.size() > 0) {
                        App.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                addNativeAds(ads);
                            }
                        });
                    }
                }
            }).start();
        }

        private void addNativeAds(List<NativeAd> ads) {
            // The second ad, if present, is inserted before the first. Each index is drawn from 0
            // to count−1 of the current items, so an ad never lands after the last item unless the
            // list is empty. Example: with 4 offers the first insert picks 0–3 and the second
            // picks 0–4.
            if (ads != null && ads.size() > 1) {
                NativeAd adSrc = ads.get(1);
                AdWrapper adWrapper = createNativeOffer(adSrc);
                int index = adapter.getItemCount() > 0 ? random.nextInt(adapter.getItemCount()) : 0;
                adapter.insertItem(index, adWrapper);
            }

            if (ads != null && ads.size() > 0) {
                NativeAd adSrc = ads.get(0);
                AdWrapper adWrapper = createNativeOffer(adSrc);
                int index = adapter.getItemCount() > 0 ? random.nextInt(adapter.getItemCount()) : 0;
                adapter.insertItem(index, adWrapper);
            }
        }
    }
}
