/*
 * Runs the launcher path once and reports what it leaves on screen. MainActivity is created and,
 * unless it finished, taken through to visible. If it started another activity, that one is built
 * and set up and becomes the shown one. After a pause and a main-looper drain, print walks the
 * shown decor view and prints each visible text, and the same view is drawn into a PNG.
 */
package btc.free.get.btccrane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import serverconfig.great.app.serverconfig.ServerConfig;

/**
 * The start: runs the app as a phone would (App, then the launcher MainActivity and whatever it
 * opens) with the stand-in servers on loopback, prints what the shown screen holds and writes a
 * screenshot of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    static {
        // Loading the class starts the shared server, which also sets stubs.server to its address.
        StubHttpServer.shared();
    }

    @Test
    public void start() throws Exception {
        // App fetched its config before the stand-in server was up: it fetches again, as it would.
        ServerConfig.init(App.getAppContext(), ServerConfig.getSettings());
        // An activity that finishes in onCreate goes no further, as on a phone.
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).create();
        Activity shown = launcher.get();
        // A launcher that finished in onCreate skips start and resume; the intent it started is
        // still read below.
        if (!shown.isFinishing()) {
            launcher.start().postCreate(null).resume().visible();
        }
        Intent next = shadowOf(shown).getNextStartedActivity();
        if (next != null) {
            // The class is looked up from the intent's component name, so only explicit intents
            // are followed. asSubclass throws ClassCastException if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(type, next).setup().get();
        }
        // The pause and the idle let late work reach the main thread before the screen is read.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        View root = shown.getWindow().getDecorView();
        System.out.println("Shown: " + shown.getClass().getSimpleName());
        print(root);
        // createBitmap throws if the decor view has zero width or height, which happens when it
        // was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path can be set with -Dscreenshot.file; otherwise it is target/screen.png, relative
        // to the working directory.
        String file = System.getProperty("screenshot.file", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    private static void print(View view) {
        // A view that is not VISIBLE, or has no area on screen, is skipped together with its whole
        // subtree, so its children are never printed.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Only TextViews with non-empty text print, and subclasses such as Button and EditText
        // count as TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
