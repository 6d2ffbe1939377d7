/*
 * Shows the out-of-spins dialog: constructing it inflates no_spin_dialog, binds its views, shows
 * it and animates the buy button. Tapping buy notifies the optional Listener through onSpinBought
 * and then dismisses, so the dialog closes whether or not a listener was given.
 */
package btc.free.get.btccrane.dilaog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import get.ether.R;

public class NoSpinDialogHelper extends DialogHelper {

    public interface Listener {
        void onSpinBought();
    }

    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.tvDescr) public TextView tvDescr;
    @BindView(R.id.btnBuy) public Button btnBuy;

    private Listener listener;

    public static void show(Context context, Listener listener) {
        new NoSpinDialogHelper(context, listener);
    }

    private NoSpinDialogHelper(Context context, Listener listener) {
        super(context);
        // Assigned after super(context), so the listener is still null while createView runs and
        // only the click handler may use it.
        this.listener = listener;
        setup();
    }

    @Override
    protected View createView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.no_spin_dialog, null);
        ButterKnife.bind(this, v);
        return v;
    }

    private void setup() {
        animateButton(btnBuy, 100);
    }

    @OnClick(R.id.btnBuy)
    public void onBtnBuy() {
        if (listener != null) {
            listener.onSpinBought();
        }
        dismiss();
    }
}
