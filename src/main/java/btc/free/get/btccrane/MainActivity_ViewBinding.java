/*
 * Wires the main screen's views to the fields of a MainActivity, after the base binding has done
 * its own part in super, and routes taps on eight of them to the activity's handler methods. Each
 * clickable view is looked up once, cast to the field's widget type, kept in a private field, and
 * then given a debounced listener that calls one no-argument method on the target. Views without
 * handlers are looked up and cast in a single call. A view id missing from the layout, or one of
 * the wrong class, makes the lookup throw, so the constructor either binds everything or fails.
 */
package btc.free.get.btccrane;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.ads.AdView;

import get.ether.R;

public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these eight fields keeps the view that was given a click listener, one for each
   * handler method bound below.
   */
  private View abSettingsView;
  private View abShareView;
  private View ivCover1View;
  private View llCounter1View;
  private View ivCover2View;
  private View llCounter2View;
  private View balanceProgressView;
  private View llBalanceView;

  /**
   * Every lookup searches the given source view for ids from R, so the activity's layout must
   * already be in place when this runs.
   */
  public MainActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The description string is only used in the error message thrown when the id is absent or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.abSettings, "field 'abSettings' and method 'onSettingsClick'");
    target.abSettings = Utils.castView(view, R.id.abSettings, "field 'abSettings'", ImageView.class);
    abSettingsView = view;
    // The debouncing listener drops a second tap that arrives before its reset has run on the main
    // thread, so a quick double tap calls onSettingsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.abShare, "field 'abShare' and method 'shareClicked'");
    target.abShare = Utils.castView(view, R.id.abShare, "field 'abShare'", ImageView.class);
    abShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareClicked();
      }
    });
    // These views are found and cast in one call and get no listener.
    target.ivEnergy = Utils.findRequiredViewAsType(source, R.id.ivEnergy, "field 'ivEnergy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivCover1, "field 'ivCover1' and method 'onGetReward1'");
    target.ivCover1 = Utils.castView(view, R.id.ivCover1, "field 'ivCover1'", Button.class);
    ivCover1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGetReward1();
      }
    });
    target.tvCounter1 = Utils.findRequiredViewAsType(source, R.id.tvCounter1, "field 'tvCounter1'", TextView.class);
    target.tvTitleGetEther = Utils.findRequiredViewAsType(source, R.id.tvTitleGetEther, "field 'tvTitleGetEther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCounter1, "field 'llCounter1' and method 'onCover1Click'");
    // llCounter1 is stored as a plain View with no cast, so any widget type under this id is
    // accepted.
    target.llCounter1 = view;
    llCounter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCover1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCover2, "field 'ivCover2' and method 'onGetReward2'");
    target.ivCover2 = Utils.castView(view, R.id.ivCover2, "field 'ivCover2'", Button.class);
    ivCover2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGetReward2();
      }
    });
    target.tvCounter2 = Utils.findRequiredViewAsType(source, R.id.tvCounter2, "field 'tvCounter2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCounter2, "field 'llCounter2' and method 'onCover2Click'");
    target.llCounter2 = view;
    llCounter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCover2Click();
      }
    });
    target.textSwitcher = Utils.findRequiredViewAsType(source, R.id.text_switcher, "field 'textSwitcher'", TextSwitcher.class);
    target.energySwitcher = Utils.findRequiredViewAsType(source, R.id.energy_switcher, "field 'energySwitcher'", TextSwitcher.class);
    // The progress view must be a DonutProgress from the circleprogress library, because another
    // class under this id makes the cast throw.
    view = Utils.findRequiredView(source, R.id.balanceProgress, "field 'balanceProgress' and method 'onBalanceProgressClicked'");
    target.balanceProgress = Utils.castView(view, R.id.balanceProgress, "field 'balanceProgress'", DonutProgress.class);
    balanceProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBalanceProgressClicked();
      }
    });
    target.llRateUs = Utils.findRequiredViewAsType(source, R.id.llRateUs, "field 'llRateUs'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.ivRate = Utils.findRequiredViewAsType(source, R.id.ivRate, "field 'ivRate'", Button.class);
    // The ad banner is bound like any other required view, so a layout without adView fails at
    // construction.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    // llBalance is both a typed field and a click target, and taps on it call onBalanceClick.
    view = Utils.findRequiredView(source, R.id.llBalance, "field 'llBalance' and method 'onBalanceClick'");
    target.llBalance = Utils.castView(view, R.id.llBalance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBalanceClick();
      }
    });
  }
}
