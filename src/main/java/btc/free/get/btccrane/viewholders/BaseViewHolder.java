/*
 * Base holder for offers rows: ButterKnife binds the shared item_offer views, and setBottom sets
 * the card's bottom margin according to whether it is the last row.
 */
package btc.free.get.btccrane.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.btccrane.helper.DisplayUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import get.ether.R;

/**
 * Row of the offers list: title, description, icon, sponsored label and install button.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTitle) protected TextView title;
    @BindView(R.id.tvDescr) protected TextView tvDescr;
    @BindView(R.id.ivImage) protected ImageView ivIcon;
    @BindView(R.id.tvSponsored) protected TextView sponsorred;
    @BindView(R.id.btn_install) protected Button installButton;
    @BindView(R.id.flContainerInteraction) protected FrameLayout flContainerInteraction;
    @BindView(R.id.parent) protected ViewGroup parent;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Every required @BindView id must exist in itemView, or ButterKnife throws when binding.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The bottom row keeps a margin below it, so the tab bar does not cover it; the others keep
     * the 8dp that parts the cards.
     */
    public void setBottom(boolean isBottom) {
        // The cast needs the card's layout params to be MarginLayoutParams, as its container
        // provides.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        params.bottomMargin = isBottom ? DisplayUtils.dpToPx(64.0F) : DisplayUtils.dpToPx(8.0F);
        // Both branches set the margin, so a recycled holder moved away from the bottom drops the
        // 64dp margin again.
        parent.setLayoutParams(params);
    }
}
