/*
 * Shows and edits the user's settings: notification and anonymous-stats checkboxes, the referral
 * code with copy and share actions, a GDPR consent switch, and links to the payout and privacy
 * pages. onCreate inflates the layout, binds the views through ButterKnife and then fills them
 * from App.getUserData and AppPrefs. Consent changes are stored as soon as the switch flips.
 * Checkbox values are written only in saveAndClose, which both the on-screen back arrow and the
 * system back button call.
 */
package btc.free.get.btccrane;

import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import btc.free.get.btccrane.account.Preferences;
import btc.free.get.btccrane.helper.AlarmScheduler;
import btc.free.get.btccrane.helper.AppPrefs;
import btc.free.get.btccrane.helper.ConsentManager;
import btc.free.get.btccrane.helper.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import get.ether.R;

public class SettingsActivity extends AppCompatActivity {
    @BindView(R.id.abBack) protected ImageView              abBack;
    @BindView(R.id.cbNotify) protected CheckBox               cbNotify;
    @BindView(R.id.cbAnonStat) protected CheckBox               cbAnonStat;
    @BindView(R.id.tvRefCode) protected TextView               tvRefCode;
    @BindView(R.id.ivCopy) protected ImageView              ivCopy;
    @BindView(R.id.llPayout) protected LinearLayout           llPayout;
    @BindView(R.id.llPrivacy) protected LinearLayout           llPrivacy;
    @BindView(R.id.ivPayout) protected ImageView              ivPayout;
    @BindView(R.id.ivPrivacy) protected ImageView              ivPrivacy;
    @BindView(R.id.switch1) public Switch switchConsent;
    @BindView(R.id.tvGDPRDescr) public TextView tvGDPRDescr;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_settings );

        // Binding must follow setContentView because the lookups search the inflated layout, and
        // initViews relies on the bound fields.
        ButterKnife.bind( this );

        initViews();
    }

    private void initViews() {
        UiUtils.tintImage(ivCopy, App.getAppContext().getResources().getColor(R.color.white));
        UiUtils.tintImage(abBack, App.getAppContext().getResources().getColor(R.color.white));
        UiUtils.tintImage(ivPayout, App.getAppContext().getResources().getColor(R.color.white));
        UiUtils.tintImage(ivPrivacy, App.getAppContext().getResources().getColor(R.color.white));
        final Preferences preferences = App.getUserData();
        cbNotify.setButtonDrawable(UiUtils.createCheckboxDrawable());
        cbNotify.setChecked( preferences.notificationsEnabled );
        cbAnonStat.setButtonDrawable(UiUtils.createCheckboxDrawable());
        cbAnonStat.setChecked( preferences.statsEnabled );
        tvRefCode.setText(preferences.referralCode);
        // The stored consent is applied before the listener is attached, so restoring the initial
        // state does not re-save it or call ConsentManager.
        switchConsent.setChecked( AppPrefs.getInstance().hasGdprConsent());
        switchConsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reads the switch itself rather than the callback argument; both hold the same
                // new state. The consent is persisted first, then passed to ConsentManager, then
                // the text is refreshed.
                AppPrefs.getInstance().setGdprConsent( switchConsent.isChecked());
                ConsentManager.setConsent( switchConsent.isChecked());
                updateGdprDescr();
            }
        });
        // Needed once here because the listener was attached after setChecked, so it did not run
        // for the initial state.
        updateGdprDescr();
    }

    private void updateGdprDescr() {
        if( switchConsent.isChecked()){
            tvGDPRDescr.setText(R.string.personal_descr_yes);
        }else{
            tvGDPRDescr.setText(R.string.personal_descr_no);
        }
    }

    /**
     * Changes to the notification checkbox take effect only when saveAndClose reads the box.
     */
    @OnCheckedChanged
    public void onNotifyCheckedChanged() {

    }

    @OnClick
    public void onCopyRefCode() {
        // The text is trimmed before copying, so surrounding whitespace from the stored code is
        // not copied. The clip label is null.
        String code = tvRefCode.getText().toString();
        ClipboardManager clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, code.trim());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, R.string.toast_copy_successful, Toast.LENGTH_SHORT).show();
    }

    @OnClick
    public void onPayoutClick() {
        startActivity(new Intent(this, PayoutActivity.class));
        overridePendingTransition(R.anim.activity_transition_right_to_left, R.anim.activity_transition_left_to_right);
    }

    @OnClick
    public void onPrivacyClick() {
        // Opens the privacy URL from string resources in whatever app handles ACTION_VIEW.
        // startActivity throws ActivityNotFoundException if no app handles it.
        String url = getResources().getString(R.string.privacy_url);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @OnClick
    public void shareClicked() {
        UiUtils.shareText(this, true);
    }

    @OnClick
    public void onBackClicked() {
        saveAndClose();
    }

    @Override
    public void onBackPressed() {
        saveAndClose();
    }

    // Stores the checkbox settings, updates the notification state and closes the screen
    private void saveAndClose() {
        final Preferences preferences = App.getUserData();
        preferences.notificationsEnabled = cbNotify.isChecked();
        // Enabling reschedules the request alarm on every close. Disabling cancels the posted
        // notification with id 123.
        if( preferences.notificationsEnabled ){
            AlarmScheduler.scheduleRequestAlarm(this);
        }else{
            ((NotificationManager)getSystemService(NOTIFICATION_SERVICE)).cancel(123);
        }
        preferences.statsEnabled = cbAnonStat.isChecked();
        // Both fields are updated first so the preferences are written in a single save.
        App.saveUserData(preferences);
        finish();
        // The transition is set right after finish so it applies to this screen's exit animation.
        overridePendingTransition(R.anim.activity_transition_enter_left_anim, R.anim.activity_transition_exit_left_anim);
    }

}
