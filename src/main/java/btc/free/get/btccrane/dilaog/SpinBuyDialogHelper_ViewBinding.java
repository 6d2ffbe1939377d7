/*
 * Connects a SpinBuyDialogHelper to its inflated shop layout. The constructor finds each view by
 * id, writes it into the target's matching field, and attaches to each of the seven buttons a
 * debouncing click listener that calls the target's handler for it. unbind clears the target's
 * fields, detaches the listeners through the viewBtn fields and drops the target, after which the
 * binding cannot be used again.
 */
package btc.free.get.btccrane.dilaog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import get.ether.R;

public class SpinBuyDialogHelper_ViewBinding<T extends SpinBuyDialogHelper> implements Unbinder {
  /**
   * The helper being filled; null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each viewBtn field keeps its button so unbind can detach the click listener after the target's
   * matching field is nulled.
   */
  private View viewBtnBuy1;

  private View viewBtnBuy5;

  private View viewBtnBuy10;

  private View viewBtnSecret1;

  private View viewBtnSecret2;

  private View viewBtnSecret3;

  private View viewBtnBallancex2;

  /**
   * Every lookup is required: a missing id or wrong view type throws, and the quoted text names
   * the field and, for buttons, the click method in that error.
   */
  public SpinBuyDialogHelper_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each spin pack binds its description first, then its button, whose click is forwarded to the
    // matching handler.
    target.tvDescrBuy1 = Utils.findRequiredViewAsType(source, R.id.tvDescrBuy1, "field 'tvDescrBuy1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy1, "field 'btnBuy1' and method 'onBuy_1_Click'");
    target.btnBuy1 = Utils.castView(view, R.id.btnBuy1, "field 'btnBuy1'", Button.class);
    viewBtnBuy1 = view;
    // DebouncingOnClickListener drops a further click that lands before the main thread has
    // handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuy_1_Click();
      }
    });
    target.tvDescrBuy5 = Utils.findRequiredViewAsType(source, R.id.tvDescrBuy5, "field 'tvDescrBuy5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy5, "field 'btnBuy5' and method 'onBuy_5_Click'");
    target.btnBuy5 = Utils.castView(view, R.id.btnBuy5, "field 'btnBuy5'", Button.class);
    viewBtnBuy5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuy_5_Click();
      }
    });
    target.tvDescrBuy10 = Utils.findRequiredViewAsType(source, R.id.tvDescrBuy10, "field 'tvDescrBuy10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy10, "field 'btnBuy10' and method 'onBuy_10_Click'");
    target.btnBuy10 = Utils.castView(view, R.id.btnBuy10, "field 'btnBuy10'", Button.class);
    viewBtnBuy10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuy_10_Click();
      }
    });
    // Each secret binds three views: its description, the opened label that its showSecretOpened
    // method reveals, and the button.
    target.tvDescrBuySecret1 = Utils.findRequiredViewAsType(source, R.id.tvDescrBuySecret1, "field 'tvDescrBuySecret1'", TextView.class);
    target.tvDescrBuySecret1Opened = Utils.findRequiredViewAsType(source, R.id.tvDescrBuySecret1Opened, "field 'tvDescrBuySecret1Opened'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDescrBuySecret1, "field 'btnDescrBuySecret1' and method 'onBuySecret1'");
    target.btnDescrBuySecret1 = Utils.castView(view, R.id.btnDescrBuySecret1, "field 'btnDescrBuySecret1'", Button.class);
    viewBtnSecret1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuySecret1();
      }
    });
    target.tvDescrBuySecret2 = Utils.findRequiredViewAsType(source, R.id.tvDescrBuySecret2, "field 'tvDescrBuySecret2'", TextView.class);
    target.tvDescrBuySecret2Opened = Utils.findRequiredViewAsType(source, R.id.tvDescrBuySecret2Opened, "field 'tvDescrBuySecret2Opened'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDescrBuySecret2, "field 'btnDescrBuySecret2' and method 'onBuySecret2'");
    target.btnDescrBuySecret2 = Utils.castView(view, R.id.btnDescrBuySecret2, "field 'btnDescrBuySecret2'", Button.class);
    viewBtnSecret2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuySecret2();
      }
    });
    target.tvDescrBuySecret3 = Utils.findRequiredViewAsType(source, R.id.tvDescrBuySecret3, "field 'tvDescrBuySecret3'", TextView.class);
    target.tvDescrBuySecret3Opened = Utils.findRequiredViewAsType(source, R.id.tvDescrBuySecret3Opened, "field 'tvDescrBuySecret3Opened'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDescrBuySecret3, "field 'btnDescrBuySecret3' and method 'onBuySecret3'");
    target.btnDescrBuySecret3 = Utils.castView(view, R.id.btnDescrBuySecret3, "field 'btnDescrBuySecret3'", Button.class);
    viewBtnSecret3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuySecret3();
      }
    });
    // The doubling group also binds its containing LinearLayout, which setup reveals together with
    // x2Line.
    target.llBuyBallancex2 = Utils.findRequiredViewAsType(source, R.id.llBuyBallancex2, "field 'llBuyBallancex2'", LinearLayout.class);
    target.tvDescrBuyBallancex2 = Utils.findRequiredViewAsType(source, R.id.tvDescrBuyBallancex2, "field 'tvDescrBuyBallancex2'", TextView.class);
    target.tvDescrBuyBallancex2Opened = Utils.findRequiredViewAsType(source, R.id.tvDescrBuyBallancex2Opened, "field 'tvDescrBuyBallancex2Opened'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDescrBuyBallancex2, "field 'btnDescrBuyBallancex2' and method 'onBuy_X2_Click'");
    target.btnDescrBuyBallancex2 = Utils.castView(view, R.id.btnDescrBuyBallancex2, "field 'btnDescrBuyBallancex2'", Button.class);
    viewBtnBallancex2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuy_X2_Click();
      }
    });
    // x2Line is bound as a plain View and has no click handler, so it has no viewBtn field.
    target.x2Line = Utils.findRequiredView(source, R.id.x2Line, "field 'x2Line'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on the second call, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Clears all twenty bound fields so the helper no longer holds the views.
    target.tvDescrBuy1 = null;
    target.btnBuy1 = null;
    target.tvDescrBuy5 = null;
    target.btnBuy5 = null;
    target.tvDescrBuy10 = null;
    target.btnBuy10 = null;
    target.tvDescrBuySecret1 = null;
    target.tvDescrBuySecret1Opened = null;
    target.btnDescrBuySecret1 = null;
    target.tvDescrBuySecret2 = null;
    target.tvDescrBuySecret2Opened = null;
    target.btnDescrBuySecret2 = null;
    target.tvDescrBuySecret3 = null;
    target.tvDescrBuySecret3Opened = null;
    target.btnDescrBuySecret3 = null;
    target.llBuyBallancex2 = null;
    target.tvDescrBuyBallancex2 = null;
    target.tvDescrBuyBallancex2Opened = null;
    target.btnDescrBuyBallancex2 = null;
    target.x2Line = null;

    // Detaches the seven click listeners, which capture target, before dropping the button
    // references.
    viewBtnBuy1.setOnClickListener(null);
    viewBtnBuy1 = null;
    viewBtnBuy5.setOnClickListener(null);
    viewBtnBuy5 = null;
    viewBtnBuy10.setOnClickListener(null);
    viewBtnBuy10 = null;
    viewBtnSecret1.setOnClickListener(null);
    viewBtnSecret1 = null;
    viewBtnSecret2.setOnClickListener(null);
    viewBtnSecret2 = null;
    viewBtnSecret3.setOnClickListener(null);
    viewBtnSecret3 = null;
    viewBtnBallancex2.setOnClickListener(null);
    viewBtnBallancex2 = null;

    this.target = null;
  }
}
