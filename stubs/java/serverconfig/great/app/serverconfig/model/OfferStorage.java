package serverconfig.great.app.serverconfig.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Part of the small replacement for the server config library: keeps each offer's show count and
 * clicked flag by its id.
 */
public class OfferStorage {
    public static final OfferStorage instance = new OfferStorage();

    private SharedPreferences prefs;

    public void init(Context context) {
        prefs = context.getSharedPreferences("server_offers", Context.MODE_PRIVATE);
    }

    public void save(Offer offer) {
        prefs.edit()
                .putInt(offer.getId() + ".shows", offer.getShowCount())
                .putBoolean(offer.getId() + ".clicked", offer.isClicked())
                .apply();
    }

    public void restore(Offer offer) {
        offer.setShowCount(prefs.getInt(offer.getId() + ".shows", 0));
        offer.setClicked(prefs.getBoolean(offer.getId() + ".clicked", false));
    }
}
