package btc.free.get.btccrane.tutorial;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import get.ether.R;

/**
 * Tutorial page with a referrer field whose length decides whether TutorialActivity counts a
 * referral code as entered.
 */
public class TutorialSecondItem extends BaseTutorialFragment{

    @BindView(R.id.etReferer)
   public EditText etReferer;

   public static TutorialSecondItem newInstance() {
        TutorialSecondItem fragment = new TutorialSecondItem();
        return  fragment;
    }

    private TextWatcher textWatcher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_second, container, false);
        ButterKnife.bind(this, rootView);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every edit. Exactly 10 characters marks the code entered. Any other length,
            // including empty, turns it off, so deleting one character from a full entry clears it
            // again.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // getActivity() is cast to TutorialActivity, so this page must be hosted by that
                // activity.
                if (etReferer.getText() != null && etReferer.getText().toString() != null && etReferer.getText().toString().length() == 10) {
                     ((TutorialActivity)getActivity()).setReferralEntered(true);
                } else{
                    ((TutorialActivity)getActivity()).setReferralEntered(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etReferer.addTextChangedListener(textWatcher);

        return  rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The watcher is detached when the view is torn down so it stops calling into the
        // activity.
        etReferer.removeTextChangedListener(textWatcher);
    }
}
