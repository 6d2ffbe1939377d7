/*
 * Shows a rating prompt bar with rate and cancel buttons. A rate click opens a star-rating dialog
 * and saves into the user data that the user has rated. A cancel click empties the host rootLayout
 * and stores the dismissal time in preferences. The activity and rootLayout inherited from
 * ScreenContent must be set before either click, since the handlers use them.
 */
package btc.free.get.btccrane.screencontent;

import android.widget.Button;

import btc.free.get.btccrane.App;
import btc.free.get.btccrane.MainActivity;
import btc.free.get.btccrane.helper.AppPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import get.ether.R;

import rating.RateDialog;

import serverconfig.great.app.serverconfig.ServerConfig;

public class RateScreenContent extends ScreenContent {
    @BindView(R.id.btnRate)
    protected Button btnRate;

    @BindView(R.id.btnCancel)
    protected Button btnCancel;

    @OnClick
    public void onRateClick() {
        showRatePrompt();
        // notRated is cleared and saved as soon as the dialog is shown, whatever rating the user
        // goes on to give.
        App.getUserData().notRated = false;
        App.saveUserData(App.getUserData());
    }

    @OnClick
    public void onCancelClick() {
        rootLayout.removeAllViews();
        // The dismissal time is stored as milliseconds since the epoch, taken from
        // System.currentTimeMillis.
        AppPrefs.getInstance().setRateDismissedTime(System.currentTimeMillis());
    }

    private void showRatePrompt() {
        // Colours come from the app context rather than the activity; one colour is shared by both
        // buttons and the stars.
        int darkColor = App.getAppContext().getResources().getColor(R.color.colorPrimaryDark);
        int color = App.getAppContext().getResources().getColor(R.color.fabcolor);
        new RateDialog.Builder()
                .setPositiveButtonColor(color)
                .setPositiveTextColor(darkColor)
                .setNegativeButtonColor(color)
                .setNegativeTextColor(darkColor)
                .setThreshold(4)
                .setTitle(App.getAppContext().getResources().getString(R.string.app_name))
                .setStarColor(color)
                .setListener(new RateDialog.Listener() {
                    @Override
                    public void onRateAccepted() {
                        // Only a MainActivity host takes the delayed rate reward; other hosts skip it.
                        if(activity instanceof MainActivity)
                            MainActivity.setRatePending();
                    }

                    @Override
                    public void onRateDeclined() {
                    }
                })
                .setConfig(ServerConfig.getInstance().getRateConfig())
                .setExtraConfig(ServerConfig.getInstance().getRateExtraConfig())
                .setFeedbackEmail("feedback@apps.example")
                .build()
                .show(activity);
    }
}
