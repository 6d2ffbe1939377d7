/*
 * Holds the image, title, description and container views of a custom ad screen; its view binding
 * fills these protected fields.
 */
package btc.free.get.btccrane.screencontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import get.ether.R;

public class CustomAdScreenContent extends ScreenContent {
    @BindView(R.id.ivImage)
    protected ImageView ivImage;

    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    @BindView(R.id.tvDescr)
    protected TextView tvDescr;

    @BindView(R.id.ll1)
    protected View ll1;
}
