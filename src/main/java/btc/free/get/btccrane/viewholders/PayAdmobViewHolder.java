/*
 * Holds a RecyclerView row with an AdMob banner. The constructor binds the AdView, attaches a
 * listener that retries failed loads and starts the first load, so each holder requests its ad
 * when it is created, with no bind step.
 */
package btc.free.get.btccrane.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import btc.free.get.btccrane.App;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import get.ether.R;

/**
 * Admob ad view holder class
 */
public class PayAdmobViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.adView)
    public AdView adView;


    public PayAdmobViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        adView.setAdListener(new AdListener() {

            // Lives in the one listener made per holder, so it counts failures across retries, and
            // onAdLoaded leaves it unchanged.
            private int failedCount = 0;

            @Override
            public void onAdFailedToLoad(int i) {
                failedCount++;
                // Retries after the first and second failure, and the third stops the chain:
                // counts 1 and 2 reload, count 3 does not.
                if (failedCount != 3){
                    loadAd();
                    App.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }

            @Override
            public void onAdLoaded() {
                App.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
        loadAd();
    }

    private void loadAd(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("CB9A75565D21F31B9DD70DF478868B25")
                .addTestDevice("17B9524D3904C3F29442FF7F2F9DDD98")
                .addTestDevice("0B67E9E26F89EFAF7A1F6A5B1E617F52")
                .build();
        adView.loadAd(adRequest);
    }

    public void release() {

    }
}
