/*
 * Binds the roulette screen's views to fields of a RouletteActivity, on top of the bindings the
 * parent BaseActivity_ViewBinding sets up, and sends buy button clicks to btnBuyClick. Each view
 * is found by id in the given root view and cast to its field's type. ButterKnife throws if any of
 * these ids is absent or the view has an unexpected type.
 */
package btc.free.get.btccrane;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import btc.free.get.btccrane.view.IndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import get.ether.R;

public class RouletteActivity_ViewBinding<T extends RouletteActivity> extends BaseActivity_ViewBinding<T> {
    private View btnBuyView;

    public RouletteActivity_ViewBinding(final T target, View view) {
        // The parent binding runs first, so the base fields are already set before this class
        // fills the roulette-specific ones.
        super(target, view);
        target.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
        // findRequiredView followed by castView is used here because the same view both fills a
        // field and gets a listener. The description names both, so an error message points at
        // each.
        View btnBuy = Utils.findRequiredView(view, R.id.btnBuy, "field 'btnBuy' and method 'btnBuyClick'");
        target.btnBuy = Utils.castView(btnBuy, R.id.btnBuy, "field 'btnBuy'", Button.class);
        btnBuyView = btnBuy;
        btnBuy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnBuyClick();
            }
        });
        // The remaining views only fill fields and get no listeners.
        target.abCurBet = Utils.findRequiredViewAsType(view, R.id.abCurBet, "field 'abCurBet'", TextView.class);
        target.abName = Utils.findRequiredViewAsType(view, R.id.abName, "field 'abName'", TextView.class);
        target.rouletteView = Utils.findRequiredViewAsType(view, R.id.rouletteView, "field 'rouletteView'", ImageView.class);
        target.rlContent = Utils.findRequiredViewAsType(view, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
        target.arrow = Utils.findRequiredViewAsType(view, R.id.arrow, "field 'arrow'", ImageView.class);
        target.btnSpin = Utils.findRequiredViewAsType(view, R.id.btnSpin, "field 'btnSpin'", Button.class);
        target.indicatorView = Utils.findRequiredViewAsType(view, R.id.indicatorView, "field 'indicatorView'", IndicatorView.class);
        target.textSwitcher = Utils.findRequiredViewAsType(view, R.id.text_switcher, "field 'textSwitcher'", TextSwitcher.class);
        target.energySwitcher = Utils.findRequiredViewAsType(view, R.id.energy_switcher, "field 'energySwitcher'", TextSwitcher.class);
        target.ivEnergy = Utils.findRequiredViewAsType(view, R.id.ivEnergy, "field 'ivEnergy'", ImageView.class);
    }
}
