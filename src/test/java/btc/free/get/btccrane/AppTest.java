/*
 * Base for Robolectric tests of the app. Before and after each test it drains the main looper,
 * resets the shared server and clears static fields of App, AppPrefs, InterstitialAdLoader and
 * MainActivity through reflection. Before each test it also fetches the config again. The helpers
 * build on idle and await: awaitConfig and awaitImage poll until the served data shows, startHome
 * opens the home screen once the config is in, and next starts the activity an earlier one
 * launched.
 */
package btc.free.get.btccrane;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import btc.free.get.btccrane.ads.InterstitialAdLoader;
import btc.free.get.btccrane.helper.AppPrefs;

import get.ether.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import serverconfig.great.app.serverconfig.ServerConfig;

/**
 * Runs the app under Robolectric against the stand-in servers, and clears the static state that
 * one test's App would hand on to the next.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /**
     * One server instance for all tests; clearAppState resets it between them.
     */
    protected static final StubHttpServer server = StubHttpServer.shared();

    @Before
    @After
    public void clearAppState() throws Exception {
        // Draining first lets tasks the last test posted run before the state they touch is
        // cleared.
        idle();
        server.reset();
        setStatic(App.class, "userData", null);
        setStatic(AppPrefs.class, "instance", null);
        setStatic(InterstitialAdLoader.class, "interstitialAd", null);
        setStatic(MainActivity.class, "rateUsPending", false);
    }

    /** The App fetched its config before the stand-in server was up: fetch again, as it would. */
    @Before
    public void fetchConfig() {
        ServerConfig.init(App.getAppContext(), ServerConfig.getSettings());
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        // The name must match the declared field exactly, or getDeclaredField throws and the test
        // fails; null is the target because the fields are static.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, giving worker threads time to answer. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // 600 rounds with 25 ms sleeps give at least 15 seconds of waiting before the test fails.
        for (int i = 0; i < 600; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("condition not reached");
    }

    /**
     * Waits until the row's image shows the stand-in server's placeholder of the given colour
     * (stubs/server/images: Coin Counter's is gold, the first news image purple).
     */
    protected static void awaitImage(View row, final int colour) throws Exception {
        final ImageView image = row.findViewById(R.id.ivImage);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Picasso hands its loads to the main thread in batches that wait 200 ms on the clock.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                if (!(image.getDrawable() instanceof BitmapDrawable)) {
                    return false;
                }
                Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
                // The centre pixel is compared as an exact ARGB int, so the colour must match the
                // served image exactly.
                return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == colour;
            }
        });
    }

    protected static void awaitConfig() throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !ServerConfig.getAppList().isEmpty();
            }
        });
    }

    /** The app after its tutorial: the home screen with the served config. */
    protected static MainActivity startHome() throws Exception {
        AppPrefs.getInstance().resetFirstLaunch();
        // The config is awaited first, so the home screen is built with a non-empty app list.
        awaitConfig();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the activity that the given one started last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when nothing was started, or when the intent targets a different class than
        // expected.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        // Built from the recorded intent, so its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
