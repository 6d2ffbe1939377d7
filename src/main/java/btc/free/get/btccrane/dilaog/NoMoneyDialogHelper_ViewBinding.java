/*
 * Binds NoMoneyDialogHelper's single OK button by id and routes its clicks through a debouncing
 * listener to btnOkClick; unbind clears the field, detaches the listener and drops the target, and
 * throws if called a second time.
 */
package btc.free.get.btccrane.dilaog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import get.ether.R;

public class NoMoneyDialogHelper_ViewBinding<T extends NoMoneyDialogHelper> implements Unbinder {
  protected T target;

  private View viewBtnOk;

  public NoMoneyDialogHelper_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'btnOkClick'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    // Kept apart from target.btnOk so unbind can still reach the button after clearing the
    // target's field.
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.btnOk = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    this.target = null;
  }
}
