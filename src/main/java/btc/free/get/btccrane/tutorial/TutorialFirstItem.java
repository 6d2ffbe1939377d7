/*
 * Shows the first tutorial page, with a privacy checkbox whose label ends in a link to the privacy
 * URL. The checkbox starts checked, and each change enables or disables navigation in the host
 * TutorialActivity. onAttach must have run before any change, since the handler calls the stored
 * host.
 */
package btc.free.get.btccrane.tutorial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import btc.free.get.btccrane.App;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import get.ether.R;

public class TutorialFirstItem extends BaseTutorialFragment {
    @BindView(R.id.cbPrivacy)
    protected CheckBox cbPrivacy;

    /**
     * Set in onAttach by casting the context, so this page only works when attached to a
     * TutorialActivity; any other host throws ClassCastException.
     */
    private TutorialActivity hostActivity;

    public static TutorialFirstItem newInstance() {
        TutorialFirstItem fragment = new TutorialFirstItem();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_fisrt, container, false);
        // Binding must come before setupPrivacyText, which uses cbPrivacy.
        ButterKnife.bind(this, rootView);
        setupPrivacyText();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (TutorialActivity)context;
    }

    private void setupPrivacyText() {
        String prefix = App.getAppContext().getResources().getString(R.string.agree_privacy);
        String suffix = App.getAppContext().getResources().getString(R.string.agree_privacy_suff);
        ForegroundColorSpan prefixSpan = new ForegroundColorSpan(App.getAppContext()
                .getResources().getColor(R.color.white));
        ForegroundColorSpan suffixSpan = new ForegroundColorSpan(App.getAppContext()
                .getResources().getColor(R.color.fabcolor));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The URL is read from this fragment's resources when the link is clicked, so the
                // fragment must still be attached then.
                String url = TutorialFirstItem.this.getResources().getString(R.string.privacy_url);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }

            @Override
            public void updateDrawState(TextPaint ds) {// override updateDrawState
                super.updateDrawState(ds);
                // The link keeps the colour from suffixSpan but loses the underline that a
                // clickable span draws by default.
                ds.setUnderlineText(false);
            }
        };

        // mid is where the prefix ends; with a 10-character prefix, the white span covers 0 to 10,
        // and the suffix colour and link cover 10 to the end, including the joining space.
        int mid = prefix.length();
        String wholeTxt = prefix + " " + suffix;
        Spannable wordtoSpan = new SpannableString(wholeTxt);
        wordtoSpan.setSpan(prefixSpan, 0, mid, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        wordtoSpan.setSpan(suffixSpan, mid, wholeTxt.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Only the link span uses exclusive bounds; the two colour spans are inclusive.
        wordtoSpan.setSpan(clickableSpan, mid, wholeTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        cbPrivacy.setText(wordtoSpan);
        // Without LinkMovementMethod the clickable span would get no taps; the transparent
        // highlight hides the tap flash.
        cbPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        cbPrivacy.setHighlightColor(Color.TRANSPARENT);
        // The listener is already bound, so if the layout leaves the box unchecked, this fires
        // cbPrivacyChechChange and enables navigation.
        cbPrivacy.setChecked(true);
    }

    @OnCheckedChanged
    public void cbPrivacyChechChange() {
        if (cbPrivacy.isChecked()) {
            hostActivity.setNavigationEnabled(true);
        } else {
            hostActivity.setNavigationEnabled(false);
        }
    }
}
