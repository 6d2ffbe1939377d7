/*
 * Fixed row that asks the user to rate the app. Its texts are set once in the constructor, it has
 * no bind, and install-button clicks go to the listener when one was given.
 */
package btc.free.get.btccrane.viewholders;

import android.view.View;

import get.ether.R;

/**
 * Rate app view holder class
 */
public class RateAppViewHolder extends BaseViewHolder {
    private OnRateClickListener listener;

    public RateAppViewHolder(View itemView, OnRateClickListener listener) {
        super(itemView);
        this.listener = listener;
        title.setText(R.string.whould_you_like_to_rate_app);
        tvDescr.setText(R.string.rate_bonus);
        installButton.setText(R.string.rate);
        sponsorred.setVisibility(View.GONE);

        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the listener field through the outer instance, so a null listener makes
                // clicks do nothing.
                if (RateAppViewHolder.this.listener != null){
                    RateAppViewHolder.this.listener.onRateClicked(RateAppViewHolder.this);
                }
            }
        });
    }

    public interface OnRateClickListener{
        void onRateClicked(RateAppViewHolder holder);
    }
}
