/*
 * Shows the daily free-spin dialog: constructing it inflates free_spin_dialog, binds its views,
 * shows it, then animates the OK button and logs the free-spin event; tapping OK dismisses it. The
 * activity passed to show serves as both the context and the Listener.
 */
package btc.free.get.btccrane.dilaog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import btc.free.get.btccrane.MainActivity;
import btc.free.get.btccrane.helper.EventLogger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import get.ether.R;

public class FreeSpinDialogHelper extends DialogHelper {

    public interface Listener {

    }

    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.tvDescr) public TextView tvDescr;
    @BindView(R.id.btnOk) public Button btnOk;

    private Listener listener;

    public static void show(MainActivity mainActivity) {
        new FreeSpinDialogHelper(mainActivity, mainActivity);
    }

    private FreeSpinDialogHelper(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        // Runs after super(context) because btnOk is bound only while the base constructor calls
        // createView; earlier the field is null.
        setup();
    }

    @Override
    protected View createView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.free_spin_dialog, null);
        ButterKnife.bind(this, v);
        return v;
    }

    private void setup() {
        animateButton(btnOk, 100);

        EventLogger.logDailyFreeSpin();
    }

    @OnClick(R.id.btnOk)
    public void onCLick() {
        dismiss();
    }


}
