/*
 * Row holder that shows only the base layout; bind accepts an AdWrapper but changes no view.
 */
package btc.free.get.btccrane.viewholders;

import android.view.View;

import btc.free.get.btccrane.account.AdWrapper;

/**
 * View holder class for empty ad
 */
public class PayEmptyViewHolder extends BaseViewHolder {

    public PayEmptyViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(AdWrapper adWrapper) {

    }
}
