/*
 * Connects a FreeSpinDialogHelper to its inflated layout: the constructor looks up the title,
 * description and OK views by id, stores them in the target's fields, and routes OK clicks through
 * a debouncing listener to onCLick. unbind reverses this and works once.
 */
package btc.free.get.btccrane.dilaog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import get.ether.R;

public class FreeSpinDialogHelper_ViewBinding<T extends FreeSpinDialogHelper> implements Unbinder {
  protected T target;

  private View viewBtnOk;

  public FreeSpinDialogHelper_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    // Each lookup throws if the id is missing; the quoted text names the field and handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onCLick'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    // Kept apart from target.btnOk so unbind can still detach the click listener after clearing
    // the target's field.
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvTitle = null;
    target.tvDescr = null;
    target.btnOk = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    this.target = null;
  }
}
