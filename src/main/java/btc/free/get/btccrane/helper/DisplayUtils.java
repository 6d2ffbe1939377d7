/*
 * Caches a context and its display metrics so that pixel sizes can be computed statically. init
 * must run before getScreenWidth or dpToPx, or those methods hit null fields. refreshKeyboard
 * works on its own and only needs an activity.
 */
package btc.free.get.btccrane.helper;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class DisplayUtils {
    private static Context appContext;
    private static DisplayMetrics metrics;

    public static int dialogWidthPx;

    public static void init(Context context) {
        appContext = context;
        metrics = appContext.getResources().getDisplayMetrics();
        // 215 dp converted to pixels. At density 2.0 this is 430.
        dialogWidthPx = dpToPx(215);
    }

    public static int getScreenWidth() {
        android.view.WindowManager wm = (android.view.WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    public static int dpToPx(float dp) {
        // The cast truncates, so 1.5 dp at density 1.5 (2.25) gives 2.
        return (int) (dp * metrics.density);
    }

    public static void refreshKeyboard(Activity activity){
        if(activity == null) return;
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus or the input method service is unavailable.
        if(activity.getCurrentFocus() == null || imm == null) return;
        // Closes the keyboard
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        // Opens the keyboard again
        imm.showSoftInput(activity.getCurrentFocus(), 0);
    }

}
