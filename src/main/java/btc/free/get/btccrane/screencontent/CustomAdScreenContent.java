package btc.free.get.btccrane.screencontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

/**
 * Custom ad block. ll1 is bound as a plain View, so any view type fits.
 */
public class CustomAdScreenContent extends ScreenContent {
    @BindView
    protected ImageView ivImage;

    @BindView
    protected TextView tvTitle;

    @BindView
    protected TextView tvDescr;

    @BindView
    protected View ll1;
}
