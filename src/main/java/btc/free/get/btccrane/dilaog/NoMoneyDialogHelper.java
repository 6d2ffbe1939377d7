/*
 * Shows the not-enough-balance dialog: constructing it inflates not_enough_balance, binds btnOk,
 * shows it, animates the button and logs the event with the current balance from
 * App.getUserData(); tapping OK dismisses it.
 */
package btc.free.get.btccrane.dilaog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import btc.free.get.btccrane.App;
import btc.free.get.btccrane.account.Preferences;
import btc.free.get.btccrane.helper.EventLogger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import get.ether.R;

public class NoMoneyDialogHelper extends DialogHelper {

    @BindView(R.id.btnOk) public Button btnOk;

    public static void show(Context context) {
        new NoMoneyDialogHelper(context);
    }

    private NoMoneyDialogHelper(Context context) {
        super(context);
        // Must follow super(context), which binds btnOk through createView; before that the button
        // field is null.
        setup();
    }

    @Override
    protected View createView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.not_enough_balance, null);
        ButterKnife.bind(this, v);
        return v;
    }

    private void setup() {
        animateButton(btnOk, 100);
        Preferences userData = App.getUserData();
        EventLogger.logNoMoneyDialog(userData.getBalance());
    }

    @OnClick(R.id.btnOk)
    public void btnOkClick() {
        dismiss();
    }

}
