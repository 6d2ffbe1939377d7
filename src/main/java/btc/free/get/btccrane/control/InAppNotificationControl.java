/*
 * Binds a notification strip inside a given layout through ButterKnife and hides it when tapped;
 * the generated binding class fills llNotif and tvReward and routes clicks to onllNotifClick.
 */
package btc.free.get.btccrane.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import get.ether.R;

import java.text.DecimalFormat;
import java.util.Random;

public class InAppNotificationControl {
    private static DecimalFormat decimalFormat = new DecimalFormat("#.#####");
    private Random random = new Random();

    @BindView(R.id.llNotif)
    protected LinearLayout llNotif;
    @BindView(R.id.tvReward)
    protected TextView tvReward;

    public InAppNotificationControl(LinearLayout layout){
        // The binding looks the views up as required, so the layout must contain both ids.
        ButterKnife.bind(this, layout);
    }

    /**
     * No id is given here; the binding class attaches this handler to llNotif.
     */
    @OnClick
    public void onllNotifClick(){
        llNotif.setVisibility(View.GONE);
    }
}
