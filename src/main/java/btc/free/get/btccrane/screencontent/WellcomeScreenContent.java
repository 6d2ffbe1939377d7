/*
 * Holds the description text view of the welcome screen content, which its binding sets.
 */
package btc.free.get.btccrane.screencontent;

import android.widget.TextView;

import butterknife.BindView;

import get.ether.R;

public class WellcomeScreenContent extends ScreenContent {
    @BindView(R.id.tvDescr)
    protected TextView tvDescr;
}
