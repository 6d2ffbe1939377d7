/*
 * Third tutorial page. It inflates tutorial_third into the base class's rootView and binds it.
 * Install opens the store page for the package named by a string resource, and next hands over to
 * the hosting TutorialActivity.
 */
package btc.free.get.btccrane.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import btc.free.get.btccrane.helper.UiUtils;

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
        // Inflated with attach false; the returned view is added to the container by the fragment
        // framework.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_third, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.btnInstall)
    public void onBtnInstallClick() {
        UiUtils.openStorePage(getActivity(), getString(R.string.wallet_app_package));
    }

    /**
     * The host must be a TutorialActivity, or the cast throws a ClassCastException.
     */
    @OnClick(R.id.btnNext)
    public void onBtnNextClick() {
        ((TutorialActivity) getActivity()).onRightClicked();
    }
}
