/*
 * Binds the feed screen's list, progress container and error text to a NewsFeedActivity after the
 * base binding, and throws if any of them is missing or of the wrong type.
 */
package btc.free.get.btccrane;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import get.ether.R;

public class NewsFeedActivity_ViewBinding<T extends NewsFeedActivity> extends BaseActivity_ViewBinding<T> {
  public NewsFeedActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    // The rlProgress field is bound to the pbProgress id and must be a RelativeLayout.
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'rlProgress'", RelativeLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
  }
}
