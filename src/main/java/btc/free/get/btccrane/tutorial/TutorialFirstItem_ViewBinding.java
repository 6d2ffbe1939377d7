/*
 * Binds cbPrivacy on a TutorialFirstItem and forwards every change in its checked state to
 * cbPrivacyChechChange; unbind clears the field and the listener.
 */
package btc.free.get.btccrane.tutorial;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import get.ether.R;

@SuppressWarnings("ALL")
public class TutorialFirstItem_ViewBinding<T extends TutorialFirstItem> implements Unbinder {
    protected T target;

    private View privacyCheckView;

    public TutorialFirstItem_ViewBinding(final T target, View source) {
        this.target = target;

        View privacyView;
        // The assignment inside the call keeps the found view in privacyView for the listener
        // setup below.
        target.cbPrivacy = Utils.castView(privacyView = Utils.findRequiredView(source, R.id.cbPrivacy, "field 'cbPrivacy' and method 'cbPrivacyChechChange'"), R.id.cbPrivacy, "field 'cbPrivacy'", CheckBox.class);
        privacyCheckView = privacyView;

        ((CompoundButton)privacyView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // The new checked value is ignored here; the handler reads cbPrivacy itself.
                target.cbPrivacyChechChange();
            }
        });
    }

    @Override
	public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The field is set to null first, and the saved privacyCheckView still lets the listener
        // be detached.
        target.cbPrivacy = null;

        ((CompoundButton)privacyCheckView).setOnCheckedChangeListener(null);
        privacyCheckView = null;

        this.target = null;
    }
}
