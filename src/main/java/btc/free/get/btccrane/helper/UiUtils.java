/*
 * UI and system helpers: tinting images, building a checked-state icon, checking connectivity,
 * sharing text, opening a store page and drawing text into a bitmap. Several of them read
 * resources through App.getAppContext(), so that context must already be set. None keeps any
 * state.
 */
package btc.free.get.btccrane.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.ImageView;

import btc.free.get.btccrane.App;

import get.ether.R;

public class UiUtils {
    /**
     * Tints an image
     *
     * @param view Image view to tint
     * @param color Tint color
     */
    public static void tintImage(ImageView view, int color) {
        Drawable drawable = view.getDrawable();
        // mutate gives this view's drawable its own state, so the filter does not tint other views
        // that use the same resource. A view with no drawable throws here.
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static Drawable createCheckboxDrawable() {
        // The unchecked image is tinted with the white color resource and the checked image with
        // fabcolor.
        return StateColorDrawable.ofChecked(
                App.getAppContext().getResources().getDrawable(R.drawable.ic_radio_button_unchecked_black_24dp),
                App.getAppContext().getResources().getColor(R.color.white),
                App.getAppContext().getResources().getDrawable(R.drawable.ic_check_circle_black_24dp),
                App.getAppContext().getResources().getColor(R.color.fabcolor)
        );
    }

    public static boolean isNetworkAvailable(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // No active network counts as unavailable. A network that is still connecting counts as
        // available.
        return activeNetworkInfo == null ? false : activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Opens share dialog.
     * @param c             The context from which the sharer is asking.
     * @param includeRefCode Is referral code included to the sharing text.
     */
    public static void shareText(Context c, boolean includeRefCode) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        String start = c.getResources().getString(R.string.share_text);
        // The middle part is formatted with the user's referral code. It is left out when
        // includeRefCode is false.
        String middle = c.getResources().getString(R.string.share_text_middle, App.getUserData().referralCode);
        String end = c.getResources().getString(R.string.share_text_end);
        String shareBody = includeRefCode ?
                start + middle + end : start + end;
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        String chooserTitleText = App.getAppContext().getResources().getString(R.string.share_chooser_title);
        // The chooser title also depends on includeRefCode.
        Intent chooserIntent = Intent.createChooser(shareIntent, includeRefCode
                ? App.getAppContext().getResources().getString(R.string.share_chooser_title_with_ref) : chooserTitleText);
        // Starts only when some app can handle a plain-text send. Otherwise startActivity would
        // throw ActivityNotFoundException.
        if (shareIntent.resolveActivity(App.getAppContext().getPackageManager()) != null) {
            c.startActivity(chooserIntent);
        }
    }

    /**
     * Opens the store page of an app, in the store app where there is one, else on the web.
     */
    public static void openStorePage(Context c, String packageName) {
        try {
            // The market scheme opens a store app. If none handles it, the catch opens the same
            // page over https.
            c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static Bitmap textToBitmap(String text, float textSize, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        // The baseline sits at the ascent's depth, so the tops of the glyphs touch y = 0.
        float baseline = -paint.ascent(); // ascent() is negative
        int width = (int) (paint.measureText(text) + 0.5f); // round
        // With ascent -28 and descent 7.5, height is (int)(28 + 7.5 + 0.5) = 36.
        int height = (int) (baseline + paint.descent() + 0.5f);
        // An empty string measures 0 wide, and createBitmap throws for a zero width.
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }
}
