/*
 * Moves a page indicator sideways to follow pager scrolling.
 */
package btc.free.get.btccrane.tutorial;

import android.view.View;
import android.widget.FrameLayout;

import btc.free.get.btccrane.helper.DisplayUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import get.ether.R;

public class IndicatorController {
    @BindView(R.id.indicator)
    public View indicator;

    public IndicatorController(View root) {
        ButterKnife.bind(this, root);
    }

    public void updateIndicator(float offset, int position) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.getLayoutParams();
        // The margin is (position + offset) times 18 dp in pixels, truncated to int; if dpToPx(18)
        // returned 36, position 1 at offset 0.5 gives 54.
        params.leftMargin = (int) ((position + offset) * DisplayUtils.dpToPx(18.0F));
        indicator.requestLayout();
    }

}
