/*
 * Binds TutorialSecondItem's referrer EditText by id and fails if the layout lacks it. unbind
 * clears that field once, and a second call throws because target is already null.
 */
package btc.free.get.btccrane.tutorial;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import get.ether.R;

public class TutorialSecondItem_ViewBinding<T extends TutorialSecondItem> implements Unbinder {
  protected T target;

  public TutorialSecondItem_ViewBinding(T target, View source) {
    this.target = target;

    target.etReferer = Utils.findRequiredViewAsType(source, R.id.etReferer, "field 'etReferer'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etReferer = null;

    this.target = null;
  }
}
