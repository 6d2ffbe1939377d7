/*
 * Connects an InAppNotificationControl to its views. The constructor finds the required llNotif
 * and tvReward views under a source view, stores them on the target and gives llNotif a debounced
 * click listener that calls onllNotifClick. unbind reverses this once, clearing the fields and the
 * listener.
 */
package btc.free.get.btccrane.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import get.ether.R;

public class InAppNotificationControl_ViewBinding<T extends InAppNotificationControl> implements Unbinder {
  protected T target;

  /**
   * Keeps llNotif so unbind can remove its click listener.
   */
  private View view;

  public InAppNotificationControl_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llNotif, "field 'llNotif' and method 'onllNotifClick'");
    target.llNotif = Utils.castView(view, R.id.llNotif, "field 'llNotif'", LinearLayout.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onllNotifClick();
      }
    });
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llNotif = null;
    target.tvReward = null;

    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
