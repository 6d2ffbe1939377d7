/*
 * Wires TutorialThirdFragment to its layout: btnInstall becomes a field and forwards clicks to
 * onBtnInstallClick, while btnNext only forwards clicks to onBtnNextClick. unbind drops the field
 * and both listeners so the views no longer reach the fragment.
 */
package btc.free.get.btccrane.tutorial;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import get.ether.R;

public class TutorialThirdFragment_ViewBinding<T extends TutorialThirdFragment> implements Unbinder {
  protected T target;

  private View btnInstallView;

  private View btnNextView;

  public TutorialThirdFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnInstall, "field 'btnInstall' and method 'onBtnInstallClick'");
    target.btnInstall = Utils.castView(view, R.id.btnInstall, "field 'btnInstall'", TextView.class);
    btnInstallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnInstallClick();
      }
    });
    // btnNext must exist, but it is never cast or stored on the target, so the fragment holds no
    // reference to it and only btnNextView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onBtnNextClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnInstall = null;

    btnInstallView.setOnClickListener(null);
    btnInstallView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
