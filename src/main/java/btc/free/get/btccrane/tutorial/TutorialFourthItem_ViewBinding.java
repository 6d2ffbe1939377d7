/*
 * Connects a TutorialFourthItem to its inflated layout: the constructor looks up four required
 * views by id, stores them in the target's fields and routes clicks on the code image and the
 * register button to the target's handlers. unbind reverses all of it exactly once.
 */
package btc.free.get.btccrane.tutorial;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import get.ether.R;

public class TutorialFourthItem_ViewBinding<T extends TutorialFourthItem> implements Unbinder {
  protected T target;

  private View ivCodeView;

  private View btnRegisterView;

  public TutorialFourthItem_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.etWallet = Utils.findRequiredViewAsType(source, R.id.etWallet, "field 'etWallet'", EditText.class);
    // ivCode is both a field and a click source, so it is found once as a plain View, then cast,
    // and kept in ivCodeView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ivCode, "field 'ivCode' and method 'clickQrCode'");
    target.ivCode = Utils.castView(view, R.id.ivCode, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself, so
    // a fast double tap calls clickQrCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickQrCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'clickRegister'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.etWallet = null;
    target.ivCode = null;
    target.btnRegister = null;

    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;

    this.target = null;
  }
}
