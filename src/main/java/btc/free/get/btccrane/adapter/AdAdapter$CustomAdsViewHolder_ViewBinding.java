/*
 * Fills CustomAdsViewHolder's three views by id: title from tvTitle, tvDescr from tvDescr and
 * ivIcon from ivImage. Each lookup throws if its id is missing or the view is of another class.
 */
package btc.free.get.btccrane.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import get.ether.R;

public class AdAdapter$CustomAdsViewHolder_ViewBinding<T extends AdAdapter.CustomAdsViewHolder> implements Unbinder {
    protected T target;

    public AdAdapter$CustomAdsViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.title = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'title'", TextView.class);
        t.tvDescr = Utils.findRequiredViewAsType(view, R.id.tvDescr, "field 'tvDescr'", TextView.class);
        t.ivIcon = Utils.findRequiredViewAsType(view, R.id.ivImage, "field 'ivIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            return;
        }
        t.title = null;
        t.tvDescr = null;
        t.ivIcon = null;
        this.target = null;
    }
}
