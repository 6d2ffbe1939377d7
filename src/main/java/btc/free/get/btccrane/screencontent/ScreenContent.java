/*
 * Base class that holds the host activity and root layout which the screen content subclasses act
 * on.
 */
package btc.free.get.btccrane.screencontent;

import android.app.Activity;
import android.widget.LinearLayout;

public class ScreenContent {
    protected Activity activity;
    protected LinearLayout rootLayout;
}
