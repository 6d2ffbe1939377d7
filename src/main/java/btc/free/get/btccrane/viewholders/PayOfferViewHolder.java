/*
 * Base for offer rows with a countdown. Subclasses create counter in initCounter, the constructor
 * sets its length to AppConstants.intervalMs, and bind fills the row and starts the countdown. A
 * click on the install button restarts the countdown before telling the listener. pauseCounter and
 * stopCounter both just stop it.
 */
package btc.free.get.btccrane.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.btccrane.App;
import btc.free.get.btccrane.account.AdWrapper;
import btc.free.get.btccrane.control.TimerDisplay;
import btc.free.get.btccrane.helper.AppConstants;
import btc.free.get.btccrane.helper.UiUtils;

import butterknife.BindView;

import get.ether.R;

public abstract class PayOfferViewHolder extends BaseViewHolder {

    protected TimerDisplay counter;

    @BindView(R.id.ivCounter2)
    protected  ImageView ivCounter2;

    @BindView(R.id.tvCounter2)
    protected  TextView tvCounter2;

    @BindView(R.id.llCounter2)
    protected  View llCounter2;

    /**
     * Called from the superclass constructor, so it runs before any subclass field initializers.
     * It must assign counter, because setDuration uses it right after.
     */
    protected abstract void initCounter();

    private OnOfferClickListener listener;

    public PayOfferViewHolder(View itemView, OnOfferClickListener listener) {
        super(itemView);
        this.listener = listener;

        // tint counter icon black
        UiUtils.tintImage(ivCounter2, App.getAppContext().getResources().getColor(R.color.black));

        // init timer
        initCounter();
        // If initCounter left counter null, this line throws. The duration set here is what the
        // subclass callbacks add through getDuration.
        counter.setDuration(AppConstants.intervalMs);
    }

    public void bind(AdWrapper adWrapper, boolean isBottom) {
        sponsorred.setVisibility(View.GONE);

        title.setText(adWrapper.content.title);
        tvDescr.setText(adWrapper.content.description);

        ivIcon.setImageResource(adWrapper.content.iconResId);

        installButton.setText(adWrapper.content.action);
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, a click does nothing, not even a restart.
                if (listener != null){
                    counter.restart();
                    listener.onOfferClicked(PayOfferViewHolder.this);
                }
            }
        });

        setBottom(isBottom);
        // Shows the countdown while the reward is not ready yet.
        counter.start();
    }

    public void pauseCounter() {
        counter.stop();
    }

    public void stopCounter() {
        counter.stop();
    }

    public interface OnOfferClickListener{
        void onOfferClicked(PayOfferViewHolder holder);
    }
}
