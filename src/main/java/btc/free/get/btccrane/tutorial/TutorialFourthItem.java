/*
 * Last tutorial page: it takes a wallet address, typed into etWallet or filled in from a QR scan,
 * and finishes the tutorial when register is clicked. The scan starts here, but its result arrives
 * in TutorialActivity.onActivityResult, which writes it back through setWalletAddress.
 * finishTutorial then reads the address through getWalletAddress.
 */
package btc.free.get.btccrane.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import btc.free.get.btccrane.helper.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;

import get.ether.R;

public class TutorialFourthItem extends BaseTutorialFragment {

    @BindView(R.id.ivIcon)
    protected ImageView ivIcon;

    @BindView(R.id.ivCode)
    protected ImageView ivCode;

    @BindView(R.id.btnRegister)
    protected Button btnRegister;

    @BindView(R.id.etWallet)
    protected EditText etWallet;

    public static TutorialFourthItem newInstance() {
        TutorialFourthItem fragment = new TutorialFourthItem();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_forth, container, false);
        ButterKnife.bind(this, rootView);
        setupQrIcons();
        return rootView;
    }

    private void setupQrIcons() {
        // Both icons are tinted white once the views are bound.
        UiUtils.tintImage(ivCode, getResources().getColor(R.color.white));
        UiUtils.tintImage(ivIcon, getResources().getColor(R.color.white));
    }

    @OnClick
    public void clickRegister() {
        // This casts the host, so the page only works inside TutorialActivity.
        TutorialActivity activity = (TutorialActivity) getActivity();
        activity.finishTutorial();
    }

    public void setWalletAddress(String address) {
        // etWallet stays null until onCreateView binds it, so this must not be called before the
        // view exists.
        etWallet.setText(address);
    }

    public String getWalletAddress() {
        return etWallet.getText().toString();
    }

    @OnClick
    public void clickQrCode() {
        // Because the integrator is built from the activity, the scan is started for the activity
        // and its result returns there, not to this fragment.
        IntentIntegrator scanIntegrator = new IntentIntegrator(getActivity());
        scanIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        scanIntegrator.initiateScan();
    }
}
