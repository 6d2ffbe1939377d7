package btc.free.get.btccrane;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import btc.free.get.btccrane.account.Preferences;
import btc.free.get.btccrane.ads.InterstitialAdLoader;
import btc.free.get.btccrane.control.RewardAnimator;
import btc.free.get.btccrane.control.TimerDisplay;
import btc.free.get.btccrane.dilaog.FreeSpinDialogHelper;
import btc.free.get.btccrane.helper.AdsInitializer;
import btc.free.get.btccrane.helper.AppConstants;
import btc.free.get.btccrane.helper.AppPrefs;
import btc.free.get.btccrane.helper.UiUtils;
import btc.free.get.btccrane.helper.ViewAnimations;
import btc.free.get.btccrane.receiver.NetworkStateReceiver;
import btc.free.get.btccrane.tutorial.TutorialActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import get.ether.R;

import java.util.Random;

import rating.RateDialog;
import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.data.ConfigPrefs;

public class MainActivity extends BaseActivity implements FreeSpinDialogHelper.Listener, NetworkStateReceiver.ConnectivityListener {

    @BindView(R.id.balanceProgress)
    protected DonutProgress balanceProgress;

    @BindView(R.id.tvTitleGetEther)
    protected TextView tvTitleGetEther;
    @BindView(R.id.abShare)
    protected ImageView abShare;
    @BindView(R.id.abSettings)
    protected ImageView abSettings;
    @BindView(R.id.llBalance)
    protected LinearLayout llBalance;

    @BindView(R.id.ivCover1)
    protected Button ivCover1;
    @BindView(R.id.ivCover2)
    protected Button ivCover2;
    @BindView(R.id.tvCounter1)
    protected TextView tvCounter1;
    @BindView(R.id.tvCounter2)
    protected TextView tvCounter2;
    private TimerDisplay counter1Control;
    private TimerDisplay counter2Control;
    @BindView(R.id.ivEnergy)
    protected ImageView ivEnergy;
    @BindView(R.id.energy_switcher)
    protected TextSwitcher energySwitcher;
    @BindView(R.id.text_switcher)
    protected TextSwitcher textSwitcher;
    @BindView(R.id.llCounter1)
    protected View llCounter1;
    @BindView(R.id.llCounter2)
    protected View llCounter2;
    @BindView(R.id.adView)
    public AdView adView;

    private boolean tutorialLaunched = false;

    @BindView(R.id.rlContent)
    protected RelativeLayout rlContent;


    @BindView(R.id.llRateUs)
    protected LinearLayout llRateUs;
    @BindView(R.id.ivRate)
    protected Button ivRate;

    private NetworkStateReceiver networkReceiver;

    private Random random = new Random();
    private static boolean rateUsPending = false;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        if (redirectToTutorialIfNeeded()) {
            return;
        }
        checkDailyReset();

        networkReceiver = new NetworkStateReceiver();
        networkReceiver.addListener(this);
        registerReceiver(networkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        AdsInitializer.initAds(this);
        setupCounters();
    }

    private void checkDailyReset() {
        long lastUpdateTime = App.getUserData().lastSpinTime;
        long now = System.currentTimeMillis();
        if (now - lastUpdateTime > 24 * 60 * 60 * 1000) {
            Preferences preferences = App.getUserData();
            preferences.lastSpinTime = System.currentTimeMillis();
            preferences.addSpinCount(1);
            App.saveUserData(preferences);
            showFreeSpinDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateBalance(true);
        counter1Control.start();
        counter2Control.start();

        // delayed reward when action was performed
        if (rateUsPending) {
            App.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    App.getUserData().addBalance(AppConstants.unit * 2000.0);
                    App.getUserData().addSpinCount(0);
                    App.saveUserData(App.getUserData());
                    updateBalance(false);
                    Toast.makeText(MainActivity.this, R.string.thanks_for_rate, Toast.LENGTH_LONG).show();
                }
            }, 500);

            rateUsPending = false;
        }


        if (random.nextInt(1) == 0 && System.currentTimeMillis() - ConfigPrefs.getInstance().getFirstLaunchTime() > 6 * 3600 * 1000 && System.currentTimeMillis() - ConfigPrefs.getInstance().getFirstLaunchTime() < 48 * 3600 * 1000 && System.currentTimeMillis() - AppPrefs.getInstance().getRateDismissedTime() > 60 * 60 * 1000 && App.getUserData().notRated) {
            llRateUs.setVisibility(View.VISIBLE);
            ivRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showRateDialog();
                }
            });
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        counter1Control.stop();
        counter2Control.stop();
    }

    @OnClick
    public void shareClicked() {
        UiUtils.shareText(this, false);
    }

    private void setupCounters() {
        UiUtils.tintImage(ivEnergy, App.getAppContext().getResources().getColor(R.color.fabcolor));
        UiUtils.tintImage(abSettings, App.getAppContext().getResources().getColor(R.color.white));

        counter1Control = new TimerDisplay(tvCounter1, llCounter1, ivCover1, new TimerDisplay.TimerCallback() {
            @Override
            public long getTimeLeft() {
                long lastUpdateTime = App.getUserData().lastAdTimeFirst;
                return lastUpdateTime + counter1Control.getDuration() - System.currentTimeMillis();
            }

            @Override
            public void onExpired() {
                Preferences userData = App.getUserData();
                userData.lastAdTimeFirst = System.currentTimeMillis();
                App.saveUserData(userData);
            }
        });
        counter1Control.setDuration(AppConstants.intervalMs);
        counter2Control = new TimerDisplay(tvCounter2, llCounter2, ivCover2, new TimerDisplay.TimerCallback() {
            @Override
            public long getTimeLeft() {
                long lastUpdateTime = App.getUserData().lastAdTimeSecond;
                return lastUpdateTime + counter2Control.getDuration() - System.currentTimeMillis();
            }

            @Override
            public void onExpired() {
                Preferences userData = App.getUserData();
                userData.lastAdTimeSecond = System.currentTimeMillis();
                App.saveUserData(userData);
            }
        });
        counter2Control.setDuration(AppConstants.intervalMs);

        if (!UiUtils.isNetworkAvailable(this)) {
            ivCover1.setEnabled(false);
            ivCover2.setEnabled(false);
        }

        setupSwitchers();
        updateBalance(true);
        setupAds();
        animateViews();
    }

    private void animateViews() {
        ViewAnimations.animateIn(balanceProgress, 150);
        ViewAnimations.animateIn(llBalance, 350);
        ViewAnimations.animateIn(tvTitleGetEther, 550);
        ViewAnimations.animateIn(ivCover1, 650);
        ViewAnimations.animateIn(llCounter1, 650);
        ViewAnimations.animateIn(ivCover2, 650);
        ViewAnimations.animateIn(llCounter2, 650);
    }

    private void setupAds() {
        adView.setAdListener(new AdListener() {
            private int failedLoads = 0;

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                failedLoads++;
                if (failedLoads != 3) {
                    loadAd();
                }
            }
        });
        loadAd();
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("CBC7B5D3A25898CE84156AAF1E015C2F")
                .addTestDevice("17DD23DCBFAFDEC4B0088395832550EF")
                .addTestDevice("0BF14F391B5A0C792A3DBA24A1DB5449")

                .build();
        adView.loadAd(adRequest);
    }

    private void setupSwitchers() {
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

            public View makeView() {
                TextView t = new TextView(MainActivity.this);
                t.setTextColor(Color.WHITE);
                t.setMaxLines(1);
                t.setTextSize(20);

                return t;
            }
        });
        textSwitcher.setInAnimation(this, R.anim.text_in);
        textSwitcher.setOutAnimation(this, R.anim.text_out);

        energySwitcher.setFactory(new ViewSwitcher.ViewFactory() {

            public View makeView() {
                TextView t = new TextView(MainActivity.this);
                t.setTextColor(Color.WHITE);
                t.setMaxLines(1);
                t.setTextSize(20);

                return t;
            }
        });
        energySwitcher.setInAnimation(this, R.anim.text_in);
        energySwitcher.setOutAnimation(this, R.anim.text_out);
    }

    public static void setRatePending() {
        rateUsPending = true;
    }

    private void updateBalance(boolean animateReward) {
        double balance = App.getUserData().getBalance();
        int spinCount = App.getUserData().getSpinCount();

        if (((TextView) textSwitcher.getCurrentView()).getText() != null && !String.format("%.8f", balance).equalsIgnoreCase(((TextView) textSwitcher.getCurrentView()).getText().toString())) {
            textSwitcher.setText(String.format("%.8f", balance) + " ETH");
            if (!animateReward) {
                RewardAnimator.showCoinReward(this, textSwitcher);
            }

        } else {
            textSwitcher.setText(String.format("%.8f", balance) + " ETH");
        }

        float share = (float) (balance / AppConstants.rate);

        float percent = (int) (share * 100000) / 100000f * 100;
        balanceProgress.setProgress(percent);

        balanceProgress.setText(String.format("%.5f", percent) + "%");

        energySwitcher.setText(String.format("%d", spinCount));

        if (!animateReward) {
            RewardAnimator.showSpinReward(this, energySwitcher);
        }
    }


    private boolean redirectToTutorialIfNeeded() {
        boolean extraFromTutorial = false;
        if (getIntent() != null) {
            extraFromTutorial = getIntent().getBooleanExtra("EXTRA", false);
        }
        if ((AppPrefs.getInstance().isTutorialEnabled() && !extraFromTutorial) || (AppPrefs.getInstance().isFirstLaunch() && !extraFromTutorial)) {
            tutorialLaunched = true;
            startActivity(new Intent(this, TutorialActivity.class));
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        if (tutorialLaunched) {
            super.onDestroy();
        } else {
            App.saveUserData(App.getUserData());

            networkReceiver.removeListener(this);
            unregisterReceiver(networkReceiver);

            super.onDestroy();
        }
    }

    @Override
    public void onConnected() {
        ivCover1.setEnabled(true);
        ivCover2.setEnabled(true);

    }

    @Override
    public void onDisconnected() {
        ivCover1.setEnabled(false);
        ivCover2.setEnabled(false);
    }

    @OnClick
    public void onCover1Click() {
        showExpiredMessage();
    }

    @OnClick
    public void onCover2Click() {
        showExpiredMessage();
    }

    private void showExpiredMessage() {
        Toast.makeText(this, R.string.what_timer_to_expire, Toast.LENGTH_SHORT).show();
    }

    @OnClick
    public void onGetReward1() {
        counter1Control.restart();

        startActivity(new Intent(this, ResultActivity.class));
        overridePendingTransition(R.anim.activity_transition_right_to_left, R.anim.activity_transition_left_to_right);
    }

    @OnClick
    public void onGetReward2() {
        counter2Control.restart();

        startActivity(new Intent(this, ResultActivity.class));
        overridePendingTransition(R.anim.fade_in_at_once, R.anim.fade_out_at_once);
    }

    @OnClick
    public void onBalanceProgressClicked() {
        startActivity(new Intent(this, PayoutActivity.class));
        overridePendingTransition(R.anim.activity_transition_right_to_left, R.anim.activity_transition_left_to_right);
    }

    @OnClick
    public void onSettingsClick() {
        InterstitialAdLoader.showInterstitial();
        startActivity(new Intent(this, SettingsActivity.class));
        overridePendingTransition(R.anim.activity_transition_right_to_left, R.anim.activity_transition_left_to_right);
    }

    @OnClick
    public void onBalanceClick() {
        startActivity(new Intent(this, PayoutActivity.class));
        overridePendingTransition(R.anim.activity_transition_right_to_left, R.anim.activity_transition_left_to_right);
    }


    private void showFreeSpinDialog() {
        FreeSpinDialogHelper.show(this);
    }

    private void showRateDialog() {
        App.getUserData().notRated = false;
        App.saveUserData(App.getUserData());

        llRateUs.setVisibility(View.GONE);
        showRateDialog(this);
    }

    /**
     * The rate dialog of the home screen and the offers list; a rating that is accepted leaves
     * the rate reward pending for the home screen.
     */
    static void showRateDialog(Activity activity) {
        final int darkColor = App.getAppContext().getResources().getColor(R.color.colorPrimaryDark);
        final int color = App.getAppContext().getResources().getColor(R.color.fabcolor);

        new RateDialog.Builder()
                .setPrimaryColor(color)
                .setPrimaryDarkColor(darkColor)
                .setButtonColor(color)
                .setButtonDarkColor(darkColor)
                .setThreshold(4)
                .setAppName(App.getAppContext().getResources().getString(R.string.app_name))
                .setAccentColor(color)
                .setCallback(new RateDialog.Callback() {
                    @Override
                    public void onRated() {
                        setRatePending();
                    }

                    @Override
                    public void onCancelled() {

                    }
                })
                .setRateOption(ServerConfig.getConfig().getRateOption())
                .setFeedbackOption(ServerConfig.getConfig().getFeedbackOption())
                .setFeedbackEmail("feedback@mail.example")
                .build()
                .show(activity);
    }
}
