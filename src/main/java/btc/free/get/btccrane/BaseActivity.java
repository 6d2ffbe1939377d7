package btc.free.get.btccrane;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import btc.free.get.btccrane.ads.InterstitialAdLoader;
import btc.free.get.btccrane.control.InAppNotificationControl;
import btc.free.get.btccrane.helper.StateColorDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import get.ether.R;

import java.util.Random;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.data.ConfigPrefs;

public abstract class BaseActivity extends AppCompatActivity {

    @BindView(R.id.llNews)
    protected LinearLayout llNews;

    private static boolean interstitialReady = false;
    private long screenStartSeconds;
    private Random random = new Random();
    @BindView(R.id.ivnews)
    protected ImageView ivnews;
    @BindView(R.id.llHome)
    protected LinearLayout llHome;
    @BindView(R.id.ivHome)
    protected ImageView ivHome;

    @BindView(R.id.ivRulette)
    protected ImageView ivRulette;
    @BindView(R.id.llRulette)
    protected LinearLayout llRulette;
    @BindView(R.id.ivOffers)
    protected ImageView ivOffers;
    @BindView(R.id.llOffers)
    protected LinearLayout llOffers;
    @BindView(R.id.llNotif)
    protected LinearLayout llNotif;

    private InAppNotificationControl inAppNotification;


    private Runnable interstitialTask = new Runnable() {

        @Override
        public void run() {
            if (inAppNotification != null) {
                showInterstitial();
                interstitialReady = true;
            }

            scheduleInterstitial();
        }

    };

    protected void showInterstitial() {
        InterstitialAdLoader.showInterstitial();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout();
        ButterKnife.bind(this);
        setupNavigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //save screen time in seconds
        screenStartSeconds = System.currentTimeMillis() / 1000;

        int chance = 30;

        if (this instanceof MainActivity) {
            chance = 10;
        }

        if (random.nextInt(chance) % chance == 0) {
            showInterstitial();
            interstitialReady = true;
        }
        App.getMainHandler().removeCallbacks(interstitialTask);
        scheduleInterstitial();
    }

    private void scheduleInterstitial() {

        int time = random.nextInt(150000) + 10000;

        if (!interstitialReady) {
            time = random.nextInt(10000) + 10000;
        }
        Log.d("TIMESK", "time : " + time);
        App.getMainHandler().postDelayed(interstitialTask, time);
    }

    @Override
    protected void onPause() {
        super.onPause();
        App.getMainHandler().removeCallbacks(interstitialTask);
        //get the screen time in seconds
        screenStartSeconds = (System.currentTimeMillis() / 1000) - screenStartSeconds;
        Answers.getInstance().logCustom(
                new CustomEvent(getClass().getSimpleName())
                        .putCustomAttribute("TimeOnScreen", screenStartSeconds));

    }

    protected abstract void setContentLayout();

    public static boolean isOffersUnlocked() {
        return System.currentTimeMillis() - ConfigPrefs.getInstance().getFirstLaunchTime() > ServerConfig.getConfig().getOffersDelay();
    }

    private void setupNavigation() {

        if (isOffersUnlocked()) {
            llOffers.setVisibility(View.VISIBLE);
            llRulette.setVisibility(View.VISIBLE);
        } else {
            llOffers.setVisibility(View.GONE);
            llRulette.setVisibility(View.GONE);
        }

        ivnews.setImageDrawable(StateColorDrawable.ofSelected(App.getAppContext().getResources().getDrawable(R.drawable.ic_news), App.getAppContext().getResources().getColor(R.color.menu_unselected), App.getAppContext().getResources().getColor(R.color.fabcolor)));
        ivHome.setImageDrawable(StateColorDrawable.ofSelected(App.getAppContext().getResources().getDrawable(R.drawable.ic_main), App.getAppContext().getResources().getColor(R.color.menu_unselected), App.getAppContext().getResources().getColor(R.color.fabcolor)));
        ivOffers.setImageDrawable(StateColorDrawable.ofSelected(App.getAppContext().getResources().getDrawable(R.drawable.ic_offers), App.getAppContext().getResources().getColor(R.color.menu_unselected), App.getAppContext().getResources().getColor(R.color.fabcolor)));
        ivRulette.setImageDrawable(StateColorDrawable.ofSelected(App.getAppContext().getResources().getDrawable(R.drawable.ic_roulette), App.getAppContext().getResources().getColor(R.color.menu_unselected), App.getAppContext().getResources().getColor(R.color.fabcolor)));

        if (this instanceof MainActivity) {
            llHome.setSelected(true);
        } else if (this instanceof NewsFeedActivity) {
            llNews.setSelected(true);
        } else if (this instanceof OffersActivity) {
            llOffers.setSelected(true);
        } else if (this instanceof RouletteActivity) {
            llRulette.setSelected(true);
        }

        inAppNotification = new InAppNotificationControl(llNotif);

    }

    @OnClick
    public void onClickNews() {
        if (!(this instanceof NewsFeedActivity)) {


            Intent intent = new Intent(this, NewsFeedActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);

            if (!(this instanceof MainActivity)) {
                finish();
            }


        }
    }

    @OnClick
    public void onClickRulette() {
        if (!(this instanceof RouletteActivity)) {
            Intent intent = new Intent(this, RouletteActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
            if (!(this instanceof MainActivity)) {
                finish();
            }
        }
    }

    @OnClick
    public void onClickHome() {
        if (!(this instanceof MainActivity)) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }

    @OnClick
    public void onClickOffers() {
        if (!(this instanceof OffersActivity)) {
            Intent intent = new Intent(this, OffersActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);

            if (!(this instanceof MainActivity)) {
                finish();
            }
        }
    }

}
