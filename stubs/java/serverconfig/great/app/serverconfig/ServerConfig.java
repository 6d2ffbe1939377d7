package serverconfig.great.app.serverconfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import serverconfig.great.app.serverconfig.data.ConfigPrefs;
import serverconfig.great.app.serverconfig.data.ConfigRequest;
import serverconfig.great.app.serverconfig.model.AppInfo;
import serverconfig.great.app.serverconfig.model.Offer;
import serverconfig.great.app.serverconfig.model.OfferStorage;

import stubs.StubServer;

/**
 * Small replacement for the server config library. init starts from the last fetched config,
 * then fetches baseUrl + configPath on a worker thread and applies it on the main thread; with
 * autoUpdate it fetches again every hour. Missing fields take the defaults below.
 */
public class ServerConfig {
    private static final long UPDATE_INTERVAL_MS = 60 * 60 * 1000L;

    private static ServerConfigSettings settings;
    private static ServerConfig instance = new ServerConfig(new JSONObject());
    private static Handler mainHandler;

    private final JSONObject json;
    private final List<AppInfo> apps = new ArrayList<>();
    private final List<Offer> offers = new ArrayList<>();

    private ServerConfig(JSONObject json) {
        this.json = json;
        JSONArray appArray = json.optJSONArray("apps");
        for (int i = 0; appArray != null && i < appArray.length(); i++) {
            apps.add(new AppInfo(appArray.optJSONObject(i)));
        }
        JSONArray offerArray = json.optJSONArray("offers");
        for (int i = 0; offerArray != null && i < offerArray.length(); i++) {
            Offer offer = new Offer(offerArray.optJSONObject(i));
            OfferStorage.instance.restore(offer);
            offers.add(offer);
        }
    }

    public static void init(Context context, ServerConfigSettings configSettings) {
        settings = configSettings;
        mainHandler = new Handler(Looper.getMainLooper());
        ConfigPrefs.init(context);
        OfferStorage.instance.init(context);
        try {
            instance = new ServerConfig(new JSONObject(ConfigPrefs.getInstance().getConfig()));
        } catch (JSONException e) {
            instance = new ServerConfig(new JSONObject());
        }
        update(configSettings);
    }

    private static void update(final ServerConfigSettings requested) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                String body = null;
                try {
                    // ConfigRequest.fetch passes this URL through StubServer.resolve, so with
                    // stubs.server set the config comes from that host and not from the configured
                    // base URL.
                    body = ConfigRequest.fetch(requested.getConfigUrl());
                    new JSONObject(body);
                    message = "config updated";
                } catch (Exception e) {
                    body = null;
                    message = "config request failed: " + e;
                }
                final String fetched = body;
                final String result = message;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A later init replaces the settings; answers to an older one are dropped.
                        if (settings != requested) {
                            return;
                        }
                        if (fetched != null) {
                            ConfigPrefs.getInstance().setConfig(fetched);
                            try {
                                instance = new ServerConfig(new JSONObject(fetched));
                            } catch (JSONException ignored) {
                            }
                        }
                        if (requested.getListener() != null) {
                            requested.getListener().onMessage(result);
                        }
                        if (requested.isAutoUpdate()) {
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (settings == requested) {
                                        update(requested);
                                    }
                                }
                            }, UPDATE_INTERVAL_MS);
                        }
                    }
                });
            }
        }).start();
    }

    public static ServerConfig getInstance() {
        return instance;
    }

    public static ServerConfig getConfig() {
        return instance;
    }

    public static ServerConfigSettings getSettings() {
        return settings;
    }

    public static List<AppInfo> getAppList() {
        return instance.apps;
    }

    public static List<Offer> getOffers() {
        return instance.offers;
    }

    /**
     * Milliseconds after the first launch before offers open; closed until the server says.
     */
    public long getOffersDelay() {
        return json.optLong("offers_delay", Long.MAX_VALUE);
    }

    public long getAdDelay() {
        return json.optLong("ad_delay", 30 * 60 * 1000L);
    }

    public long getAdFallbackDelay() {
        return json.optLong("ad_fallback_delay", 5 * 60 * 1000L);
    }

    public String getImageBaseUrl() {
        // Both the server's image_base_url and the default built from the base URL go through
        // StubServer.resolve, a setting the library does not have, so image links follow the
        // stubs.server host when it is set.
        return StubServer.resolve(json.optString("image_base_url", settings.getBaseUrl() + "/"));
    }

    public int getRateOption() {
        return json.optInt("rate_option", 0);
    }

    public int getFeedbackOption() {
        return json.optInt("feedback_option", 0);
    }

    public int getRateConfig() {
        return getRateOption();
    }

    public int getRateExtraConfig() {
        return getFeedbackOption();
    }
}
