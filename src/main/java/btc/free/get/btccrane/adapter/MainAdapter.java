/*
 * Backs the offers list with a list of AdWrapper. getItemViewType takes the row type from the
 * wrapper's ad when one is set, and from content.adType otherwise; TYPE_OFFER rows become empty
 * rows while showOffers is off. onCreateViewHolder builds a holder per type, all but the AdMob one
 * from item_offer. onBindViewHolder binds by holder class, and clicks reach the AdapterListener
 * passed to the constructor. insertItem notifies one position, while setItems and setShowOffers
 * rebind the whole list.
 */
package btc.free.get.btccrane.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import btc.free.get.btccrane.account.AdWrapper;
import btc.free.get.btccrane.viewholders.PayAdmobViewHolder;
import btc.free.get.btccrane.viewholders.PayEmptyViewHolder;
import btc.free.get.btccrane.viewholders.PayFbViewHolder;
import btc.free.get.btccrane.viewholders.PayItemViewHolder;
import btc.free.get.btccrane.viewholders.PayOfferTimerOneViewHolder;
import btc.free.get.btccrane.viewholders.PayOfferTimerTwoViewHolder;
import btc.free.get.btccrane.viewholders.PayOfferViewHolder;
import btc.free.get.btccrane.viewholders.PayServerViewHolder;
import btc.free.get.btccrane.viewholders.RateAppViewHolder;

import get.ether.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers list. Plain rows carry content.adType: TYPE_TIMER_ONE, TYPE_TIMER_TWO, TYPE_OFFER or
 * TYPE_RATE; ad rows carry an AdItem.
 */
public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callers put types 1 to 4 in content.adType, and 5 to 8 are derived here. All must stay
     * distinct, since a plain row's adType is returned unchanged and switched on in
     * onCreateViewHolder.
     */
    public static final int TYPE_TIMER_ONE = 1;
    public static final int TYPE_TIMER_TWO = 2;
    public static final int TYPE_OFFER = 3;
    public static final int TYPE_RATE = 4;
    private static final int TYPE_FACEBOOK = 5;
    private static final int TYPE_SERVER = 6;
    private static final int TYPE_ADMOB = 7;
    private static final int TYPE_EMPTY = 8;

    private final AdapterListener listener;
    private List<AdWrapper> items = new ArrayList<>();
    /**
     * While false, TYPE_OFFER rows keep their place but render as empty rows.
     */
    private boolean showOffers = true;

    /**
     * One listener covers item, offer and rate clicks, so a single object, such as OffersActivity,
     * handles every row.
     */
    public interface AdapterListener extends PayItemViewHolder.OnItemClickListener,
            PayOfferViewHolder.OnOfferClickListener, RateAppViewHolder.OnRateClickListener {
    }

    public MainAdapter(AdapterListener listener) {
        this.listener = listener;
    }

    public void setItems(List<AdWrapper> items) {
        // The caller's list is kept as is, so later insertItem calls add to that same list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void insertItem(int index, AdWrapper item) {
        // index must lie between 0 and the current size, as ArrayList.add requires.
        items.add(index, item);
        notifyItemInserted(index);
    }

    public void setShowOffers(boolean showOffers) {
        this.showOffers = showOffers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        AdWrapper item = items.get(position);
        // facebookAd is checked before customAd, so a wrapper with both is a Facebook row; an ad
        // with neither is an AdMob row.
        if (item.ad != null) {
            if (item.ad.facebookAd != null) return TYPE_FACEBOOK;
            if (item.ad.customAd != null) return TYPE_SERVER;
            return TYPE_ADMOB;
        }
        // Rows without an ad must have content, since adType is read from it.
        if (item.content.adType == TYPE_OFFER && !showOffers) return TYPE_EMPTY;
        return item.content.adType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only AdMob rows use their own layout; every other type shares item_offer.
        if (viewType == TYPE_ADMOB) {
            return new PayAdmobViewHolder(inflater.inflate(R.layout.item_admob_ad, parent, false));
        }
        View v = inflater.inflate(R.layout.item_offer, parent, false);
        switch (viewType) {
            case TYPE_TIMER_ONE:
                return new PayOfferTimerOneViewHolder(v, listener);
            case TYPE_TIMER_TWO:
                return new PayOfferTimerTwoViewHolder(v, listener);
            case TYPE_OFFER:
                // Offer rows first run the row's own onClickListener, if any, then tell the
                // adapter listener.
                return new PayItemViewHolder(v, new PayItemViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClicked(PayItemViewHolder holder) {
                        AdWrapper.AdContent content = items.get(holder.getAdapterPosition()).content;
                        if (content.onClickListener != null) {
                            content.onClickListener.onClick(holder.itemView);
                        }
                        listener.onItemClicked(holder);
                    }
                });
            case TYPE_RATE:
                return new RateAppViewHolder(v, listener);
            case TYPE_FACEBOOK:
                return new PayFbViewHolder(v);
            case TYPE_SERVER:
                return new PayServerViewHolder(v);
            default:
                // Covers TYPE_EMPTY and any adType not listed above, such as 0.
                return new PayEmptyViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdWrapper item = items.get(position);
        // Holder classes are tested in this order, so a holder that is an instance of more than
        // one class gets the first matching bind. The flag is true only for the last position,
        // e.g. 4 in a list of 5.
        if (holder instanceof PayOfferViewHolder) {
            ((PayOfferViewHolder) holder).bind(item, position == getItemCount() - 1);
        } else if (holder instanceof PayItemViewHolder) {
            ((PayItemViewHolder) holder).bind(item.content);
        } else if (holder instanceof PayFbViewHolder) {
            ((PayFbViewHolder) holder).bindNativeAd(item.ad.facebookAd);
        } else if (holder instanceof PayServerViewHolder) {
            ((PayServerViewHolder) holder).bind(item.ad.customAd);
        } else if (holder instanceof PayEmptyViewHolder) {
            ((PayEmptyViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
