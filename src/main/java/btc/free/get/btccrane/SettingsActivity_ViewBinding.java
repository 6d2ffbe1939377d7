/*
 * Binds SettingsActivity's views and handlers with ButterKnife. The constructor finds each
 * required view in the root, stores it on the target's matching field and hooks click or check
 * listeners to the target's handler methods. Views that get listeners are also kept in private
 * fields, so unbind can detach those listeners after it has nulled the target's fields. The share
 * view is looked up only for its listener and fills no field. The layout id switch1 feeds
 * switchConsent.
 */
package btc.free.get.btccrane;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import get.ether.R;

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the "already unbound" marker.
     */
    protected T target;
    private View abBackView;
    private View ivCopyView;
    private View cbNotifyView;
    private View llPayoutView;
    private View llPrivacyView;
    private View ivShareView;

    public SettingsActivity_ViewBinding(final T target, View view) {
        this.target = target;
        // Each required lookup throws IllegalStateException, naming the given description, if the
        // id is absent or the type does not match.
        target.tvRefCode = Utils.findRequiredViewAsType(view, R.id.tvRefCode, "field 'tvRefCode'", TextView.class);
        View abBack = Utils.findRequiredView(view, R.id.abBack, "field 'abBack' and method 'onBackClicked'");
        target.abBack = Utils.castView(abBack, R.id.abBack, "field 'abBack'", ImageView.class);
        abBackView = abBack;
        abBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClicked();
            }
        });
        View ivCopy = Utils.findRequiredView(view, R.id.ivCopy, "field 'ivCopy' and method 'onCopyRefCode'");
        target.ivCopy = Utils.castView(ivCopy, R.id.ivCopy, "field 'ivCopy'", ImageView.class);
        ivCopyView = ivCopy;
        ivCopy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCopyRefCode();
            }
        });
        View cbNotify = Utils.findRequiredView(view, R.id.cbNotify, "field 'cbNotify' and method 'onNotifyCheckedChanged'");
        target.cbNotify = Utils.castView(cbNotify, R.id.cbNotify, "field 'cbNotify'", CheckBox.class);
        cbNotifyView = cbNotify;
        ((CompoundButton)cbNotify).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onNotifyCheckedChanged();
            }
        });
        target.cbAnonStat = Utils.findRequiredViewAsType(view, R.id.cbAnonStat, "field 'cbAnonStat'", CheckBox.class);
        View llPayout = Utils.findRequiredView(view, R.id.llPayout, "field 'llPayout' and method 'onPayoutClick'");
        target.llPayout = Utils.castView(llPayout, R.id.llPayout, "field 'llPayout'", LinearLayout.class);
        llPayoutView = llPayout;
        llPayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPayoutClick();
            }
        });
        View llPrivacy = Utils.findRequiredView(view, R.id.llPrivacy, "field 'llPrivacy' and method 'onPrivacyClick'");
        target.llPrivacy = Utils.castView(llPrivacy, R.id.llPrivacy, "field 'llPrivacy'", LinearLayout.class);
        llPrivacyView = llPrivacy;
        llPrivacy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPrivacyClick();
            }
        });
        target.ivPayout = Utils.findRequiredViewAsType(view, R.id.ivPayout, "field 'ivPayout'", ImageView.class);
        target.ivPrivacy = Utils.findRequiredViewAsType(view, R.id.ivPrivacy, "field 'ivPrivacy'", ImageView.class);
        target.tvGDPRDescr = Utils.findRequiredViewAsType(view, R.id.tvGDPRDescr, "field 'tvGDPRDescr'", TextView.class);
        target.switchConsent = Utils.findRequiredViewAsType(view, R.id.switch1, "field 'switchConsent'", Switch.class);
        // Fetched without a cast because no field receives this view; only its click handler is
        // wired.
        View view2 = Utils.findRequiredView(view, R.id.ivShare, "method 'shareClicked'");
        ivShareView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shareClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping these references lets the activity stop holding on to its views.
        target.tvRefCode = null;
        target.abBack = null;
        target.ivCopy = null;
        target.cbNotify = null;
        target.cbAnonStat = null;
        target.llPayout = null;
        target.llPrivacy = null;
        target.ivPayout = null;
        target.ivPrivacy = null;
        target.tvGDPRDescr = null;
        target.switchConsent = null;

        // Listeners are removed through the saved views because the target's fields were just
        // cleared.
        abBackView.setOnClickListener(null);
        abBackView = null;
        ivCopyView.setOnClickListener(null);
        ivCopyView = null;
        llPayoutView.setOnClickListener(null);
        llPayoutView = null;
        llPrivacyView.setOnClickListener(null);
        llPrivacyView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ((CompoundButton) cbNotifyView).setOnCheckedChangeListener(null);
        cbNotifyView = null;

        this.target = null;
    }
}
