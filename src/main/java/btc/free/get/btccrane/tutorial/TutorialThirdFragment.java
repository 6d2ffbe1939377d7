package btc.free.get.btccrane.tutorial;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import get.ether.R;

/**
 * Third tutorial page, recommending a wallet app to install.
 */
public class TutorialThirdFragment extends BaseTutorialFragment {

    @BindView(R.id.btnInstall)
    protected TextView btnInstall;

    public static TutorialThirdFragment newInstance() {
        return new TutorialThirdFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_third, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.btnInstall)
    public void onBtnInstallClick() {
        String walletPackage = getString(R.string.wallet_app_package);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + walletPackage)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + walletPackage)));
        }
    }

    @OnClick(R.id.btnNext)
    public void onBtnNextClick() {
        ((TutorialActivity) getActivity()).onRightClicked();
    }
}
