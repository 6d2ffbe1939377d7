/*
 * Fills a row from an AdWrapper.AdContent and reports install-button clicks to the listener given
 * at construction, passing the holder itself.
 */
package btc.free.get.btccrane.viewholders;

import android.view.View;

import btc.free.get.btccrane.account.AdWrapper;

import com.squareup.picasso.Picasso;

public class PayItemViewHolder extends BaseViewHolder {

    private OnItemClickListener listener;

    public PayItemViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        this.listener =  listener;
    }

    public void bind(AdWrapper.AdContent content) {
        // A null content returns before any view is touched, so the row keeps whatever an earlier
        // bind put there.
        if (content == null) return;

        sponsorred.setVisibility(View.GONE);

        title.setText(content.title);
        tvDescr.setText(content.description);
        Picasso.with(ivIcon.getContext()).cancelRequest(ivIcon);
        Picasso.with(ivIcon.getContext()).load(content.iconUrl).into(ivIcon);
        installButton.setText(content.action);
        // Each bind replaces the button's listener, so a recycled holder holds only one click
        // listener.
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClicked(PayItemViewHolder.this);
            }
        });
    }

    public interface OnItemClickListener{
        void onItemClicked(PayItemViewHolder holder);
    }
}
