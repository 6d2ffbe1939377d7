/*
 * Checks that the served config drives the app. The first test edits the served config file to set
 * a day-long offers delay and rename the first app. It lets an hour of main-looper time pass so
 * the periodic refresh fetches the edit, then expects the roulette and offers tabs hidden on the
 * news feed. The second test points stubs.server at a port where nothing listens, so the last
 * fetched config (three apps) stands. Once the stored config is removed, a fresh init has no apps
 * and offers stay locked.
 */
package btc.free.get.btccrane;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import get.ether.R;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;

import serverconfig.great.app.serverconfig.ServerConfig;

public class ServerConfigTest extends AppTest {

    @Test
    public void servedConfigOpensTheTabsAndAChangedFileClosesThemAtTheNextUpdate() throws Exception {
        MainActivity main = startHome();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llRulette).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llOffers).getVisibility());
        assertEquals("Coin Counter", ServerConfig.getAppList().get(0).getTitle());

        // Only the two quoted substrings are replaced, so the rest of the file is served as on
        // disk. If either text is absent, replace leaves the file unchanged and the assertions
        // below fail.
        server.put("/ether_app-config.json", server.file("ether_app-config.json")
                .replace("\"offers_delay\": 0", "\"offers_delay\": 86400000")
                .replace("Coin Counter", "Coin Keeper"));
        // The config updates itself every hour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        // The fetch need not have finished when idleFor returns, so the title is polled until it
        // changes rather than asserted once.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Coin Keeper".equals(ServerConfig.getAppList().get(0).getTitle());
            }
        });
        assertEquals(86400000L, ServerConfig.getConfig().getOffersDelay());

        // The tabs are checked on the news activity opened after the update, not on main.
        main.findViewById(R.id.llNews).performClick();
        NewsFeedActivity news = next(main, NewsFeedActivity.class);
        assertEquals(View.GONE, news.findViewById(R.id.llRulette).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.llOffers).getVisibility());
    }

    @Test
    public void withoutAnAnswerTheLastFetchedConfigStandsAndOffersStayClosedForANewUser() throws Exception {
        awaitConfig();
        System.setProperty("stubs.server", StubHttpServer.stoppedUrl());
        ServerConfig.init(App.getAppContext(), ServerConfig.getSettings());
        // The pause and idle give the failed fetch time to end and report back before the app
        // count is read.
        Thread.sleep(300);
        idle();
        assertEquals(3, ServerConfig.getAppList().size());

        // Removing the stored "config" key leaves init nothing saved to fall back to, as for a
        // user who never fetched one.
        App.getAppContext().getSharedPreferences("server_config", 0).edit().remove("config").commit();
        ServerConfig.init(App.getAppContext(), ServerConfig.getSettings());
        assertEquals(0, ServerConfig.getAppList().size());
        assertEquals(false, BaseActivity.isOffersUnlocked());
    }
}
