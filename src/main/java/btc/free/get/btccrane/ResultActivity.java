/*
 * Credits one timed reward and shows it. On first creation it rolls a reward from
 * RewardCalculator, adds it to the balance and saves. The amount goes into the instance state, so
 * a re-created screen shows the same figure without crediting again. The screen shows the reward
 * in satoshi and the new balance, lists ServerConfig's apps through an AdAdapter and loads a
 * banner. The check image and the list's space listener both close it with the same slide.
 */
package btc.free.get.btccrane;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import btc.free.get.btccrane.account.AdItem;
import btc.free.get.btccrane.account.Preferences;
import btc.free.get.btccrane.adapter.AdAdapter;
import btc.free.get.btccrane.helper.AppConstants;
import btc.free.get.btccrane.helper.RewardCalculator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import get.ether.R;

import java.util.ArrayList;
import java.util.List;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.AppInfo;

/**
 * Credits one timed reward and shows it with the new balance and the server's apps.
 */
public class ResultActivity extends AppCompatActivity {
    @BindView(R.id.img_check) protected ImageView checkImageView;
    @BindView(R.id.txt_freed) protected TextView tvBig;
    @BindView(R.id.txt_accelerated) protected TextView tvSmall;
    @BindView(R.id.list_ads) protected RecyclerView adsRecyclerView;
    @BindView(R.id.list_container) protected FrameLayout listContainer;
    @BindView(R.id.container_top) protected ViewGroup topContainer;
    @BindView(R.id.container_check) protected ViewGroup checkContainer;
    @BindView(R.id.parent_result) protected RelativeLayout parent;
    @BindView(R.id.adView) protected AdView adView;

    /**
     * Bundle key that carries the credited reward across re-creation, read in onCreate and written
     * in onSaveInstanceState.
     */
    private static final String KEY_REWARD = "reward";
    /**
     * Set once in onCreate, either freshly rolled or restored, and only read afterwards.
     */
    private double reward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);

        Preferences preferences = App.getUserData();
        // A re-created screen shows the reward it credited already.
        if (savedInstanceState == null) {
            reward = RewardCalculator.rollCurrentReward();
            // Credit and save go together, so the stored balance already includes the reward shown
            // below.
            preferences.addBalance(reward);
            App.saveUserData(preferences);
        } else {
            reward = savedInstanceState.getDouble(KEY_REWARD);
        }

        // reward times satoshisPerCoin is printed with %.0f, so the satoshi figure is rounded to a
        // whole number.
        tvBig.setText(String.format("+ %.0f %s", reward * AppConstants.satoshisPerCoin, getString(R.string.satoshi)));
        // The balance is read after the credit, so it includes this reward; on re-creation it is
        // the saved balance, unchanged.
        tvSmall.setText(String.format("%.8f", preferences.getBalance()) + " ETH");

        setupApps();
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after super so the reward sits in the same bundle that onCreate receives back.
        outState.putDouble(KEY_REWARD, reward);
    }

    private void setupApps() {
        // The AdItem list is rebuilt from the current app list on every onCreate; an empty app
        // list gives an empty list.
        List<AdItem> items = new ArrayList<>();
        for (AppInfo appInfo : ServerConfig.getAppList()) {
            items.add(AdItem.fromCustom(appInfo));
        }
        AdAdapter adapter = new AdAdapter();
        adapter.setAds(items);
        adapter.setClickListener(new AdAdapter.AdClickListener() {
            @Override
            public void onUrlClicked(String url) {
                // Each ad click hands its URL to whatever app handles ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        adapter.setSpaceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the list's space closes the screen the same way the check does.
                clickDone();
            }
        });
        adsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adsRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.img_check)
    public void clickDone() {
        finish();
        overridePendingTransition(R.anim.activity_transition_enter_left_anim, R.anim.activity_transition_exit_left_anim);
    }
}
