/*
 * Binds NoSpinDialogHelper's title, description and buy button by id, throwing if any is missing
 * from the layout, and routes buy clicks through a debouncing listener to onBtnBuy. unbind clears
 * the three fields, detaches the click listener and drops the target.
 */
package btc.free.get.btccrane.dilaog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import get.ether.R;

public class NoSpinDialogHelper_ViewBinding<T extends NoSpinDialogHelper> implements Unbinder {
  protected T target;

  private View viewBtnBuy;

  public NoSpinDialogHelper_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onBtnBuy'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    // Held separately so unbind can still detach the click listener once target.btnBuy is nulled.
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnBuy();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls target at its end, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvTitle = null;
    target.tvDescr = null;
    target.btnBuy = null;

    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;

    this.target = null;
  }
}
