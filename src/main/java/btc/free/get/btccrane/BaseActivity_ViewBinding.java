package btc.free.get.btccrane;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import get.ether.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {

    protected T target;
    private View newsClickView;
    private View homeClickView;
    private View rouletteClickView;
    private View offersClickView;

    public BaseActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.llNews, "field 'llNews' and method 'onClickNews'");
        //noinspection unchecked
        target.llNews = Utils.castView(view, R.id.llNews, "field 'llNews'", LinearLayout.class);
        newsClickView = view;
        newsClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickNews();
            }
        });
        view = Utils.findRequiredView(source, R.id.llHome, "field 'llHome' and method 'onClickHome'");
        //noinspection unchecked
        target.llHome = Utils.castView(view, R.id.llHome, "field 'llHome'", LinearLayout.class);
        homeClickView = view;
        homeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHome();
            }
        });
        view = Utils.findRequiredView(source, R.id.llRulette, "field 'llRulette' and method 'onClickRulette'");
        //noinspection unchecked
        target.llRulette = Utils.castView(view, R.id.llRulette, "field 'llRulette'", LinearLayout.class);
        rouletteClickView = view;
        rouletteClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRulette();
            }
        });
        target.ivnews = Utils.findRequiredViewAsType(source, R.id.ivnews, "field 'ivnews'", ImageView.class);
        target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
        target.ivRulette = Utils.findRequiredViewAsType(source, R.id.ivRulette, "field 'ivRulette'", ImageView.class);
        target.ivOffers = Utils.findRequiredViewAsType(source, R.id.ivOffers, "field 'ivOffers'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llOffers, "field 'llOffers' and method 'onClickOffers'");
        //noinspection unchecked
        target.llOffers = Utils.castView(view, R.id.llOffers, "field 'llOffers'", LinearLayout.class);
        offersClickView = view;
        offersClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOffers();
            }
        });
        target.llNotif = Utils.findRequiredViewAsType(source, R.id.llNotif, "field 'llNotif'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llNews = null;
        target.llHome = null;
        target.llRulette = null;
        target.ivnews = null;
        target.ivHome = null;
        target.ivRulette = null;
        target.ivOffers = null;
        target.llOffers = null;
        target.llNotif = null;

        newsClickView.setOnClickListener(null);
        newsClickView = null;
        homeClickView.setOnClickListener(null);
        homeClickView = null;
        rouletteClickView.setOnClickListener(null);
        rouletteClickView = null;
        offersClickView.setOnClickListener(null);
        offersClickView = null;

        this.target = null;
    }
}
