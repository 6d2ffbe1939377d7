/*
 * Runs a four-page onboarding pager and then hands over to the main screen. onCreate wires the
 * arrow buttons and a page listener that moves the indicator and shows the left arrow, right arrow
 * or done button for each page. The checkbox on the first page can lock navigation through
 * setNavigationEnabled. The last page collects a wallet address, either typed or scanned through
 * onActivityResult. finishTutorial saves it with the user data, sets the referral balance if one
 * was entered, resets the first-launch flag and starts MainActivity. The adapter caches its
 * fragments, which lets the activity reach the live last page.
 */
package btc.free.get.btccrane.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.btccrane.App;
import btc.free.get.btccrane.MainActivity;
import btc.free.get.btccrane.account.Preferences;
import btc.free.get.btccrane.helper.AddressUtils;
import btc.free.get.btccrane.helper.AppConstants;
import btc.free.get.btccrane.helper.AppPrefs;
import btc.free.get.btccrane.helper.DisplayUtils;
import btc.free.get.btccrane.helper.StateColorDrawable;
import btc.free.get.btccrane.view.CustomViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import get.ether.R;

public class TutorialActivity extends AppCompatActivity {
    @BindView(R.id.viewpager)
    public CustomViewPager mViewPager;

    @BindView(R.id.ivLeft)
    public ImageView ivLeft;

    @BindView(R.id.ivRight)
    public ImageView ivRight;

    @BindView(R.id.tvDone)
    public TextView tvDone;

    @BindView(R.id.activity_tutorial)
    public View activity_tutorial;

    private TutorialPagerAdapter pagerAdapter;
    private IndicatorController indicatorController;
    private StateColorDrawable forwardIcon;
    /**
     * Set by setReferralEntered and read only in finishTutorial to decide on the referral balance.
     */
    private boolean referralEntered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutorial);
        ButterKnife.bind(this);

        // This relies on activity_tutorial, so it must come after ButterKnife.bind, which sets
        // that field.
        indicatorController = new IndicatorController(activity_tutorial);

        // Each arrow icon gets disabled_color and white keyed to its enabled state through
        // StateColorDrawable.ofEnabled.
        ivLeft.setImageDrawable(StateColorDrawable.ofEnabled(App.getAppContext()
                .getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp),
                getResources().getColor(R.color.disabled_color),
                getResources().getColor(R.color.white)));

        forwardIcon = StateColorDrawable.ofEnabled(App.getAppContext()
                .getResources().getDrawable(R.drawable.ic_arrow_forward_black_24dp),
                getResources().getColor(R.color.disabled_color),
                getResources().getColor(R.color.white));

        ivRight.setImageDrawable(forwardIcon);

        pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 with 4 pages keeps every page alive, so the cached fragments and the wallet
        // field on page 3 stay attached while the user moves around.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int currentPosition, float positionOffset, int positionOffsetPixels) {
                // This runs on every scroll frame with the leftmost visible page, so the switch
                // below repeats many times during a swipe; position 2 at offset 0.4 means page 2
                // is still mostly on screen.
                indicatorController.updateIndicator(positionOffset, currentPosition);

                switch (currentPosition) {
                    case 0:
                        // The keyboard is refreshed on pages 0, 2 and 3 but not on page 1.
                        DisplayUtils.refreshKeyboard(TutorialActivity.this);
                        tvDone.setVisibility(View.GONE);
                        ivRight.setVisibility(View.VISIBLE);
                        ivLeft.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvDone.setVisibility(View.GONE);
                        ivRight.setVisibility(View.VISIBLE);
                        ivLeft.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        DisplayUtils.refreshKeyboard(TutorialActivity.this);
                        tvDone.setVisibility(View.GONE);
                        ivRight.setVisibility(View.VISIBLE);
                        ivLeft.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        DisplayUtils.refreshKeyboard(TutorialActivity.this);
                        // Only the last page shows the done text, and it takes the place of the
                        // right arrow.
                        tvDone.setVisibility(View.VISIBLE);
                        ivRight.setVisibility(View.GONE);
                        ivLeft.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The pager starts on the first page, whose checkbox then governs navigation.
        mViewPager.setCurrentItem(0);
    }

    public void setReferralEntered(boolean entered) {
        referralEntered = entered;
    }

    public void finishTutorial() {
        String wallet = "";
        // getItem(3) returns the cached live page, so this reads the field the user actually sees;
        // if the check fails, wallet keeps its initial value.
        if (pagerAdapter.getItem(3) instanceof TutorialFourthItem) {
            TutorialFourthItem item = (TutorialFourthItem) pagerAdapter.getItem(3);
            wallet = item.getWalletAddress();
        }

        Preferences user = App.getUserData();
        // The stored wallet is overwritten even when the field was left blank.
        user.wallet = wallet;

        if(referralEntered) {
            // The balance is replaced, not added to, and only when referralEntered is set.
            double newBalance = AppConstants.unit * 2000.0;
            // For example, if AppConstants.unit were 0.001, the balance would become 2.0.
            user.setBalance(newBalance);
        }

        App.saveUserData(user);
        // This runs only after the user data has been saved.
        AppPrefs.getInstance().resetFirstLaunch();

        Intent startMain = new Intent(TutorialActivity.this, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task; the boolean
        // extra under the key EXTRA is set to true for MainActivity.
        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startMain.putExtra("EXTRA", true);
        startActivity(startMain);

        // The fade animations replace the default transition, and they must be set right after
        // startActivity to take effect.
        overridePendingTransition(R.anim.fade_in_at_once, R.anim.fade_out_at_once);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null when the request code is not the scanner's, so other
        // results pass through untouched.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null) {
            String result = scanResult.getContents();
            // Null contents means the scan was cancelled, and the wallet field is left as it was.
            if (result != null) {
                if (pagerAdapter.getItem(3) instanceof TutorialFourthItem) {
                    TutorialFourthItem item = (TutorialFourthItem) pagerAdapter.getItem(3);
                    // The scanned text passes through AddressUtils.stripEthPrefix before it fills
                    // the wallet field on page 3.
                    item.setWalletAddress(AddressUtils.stripEthPrefix(result));
                }
            }
        }
    }

    public void setNavigationEnabled(boolean enabled) {
        ivRight.setEnabled(enabled);
        // This locks both the right arrow and swiping; the left arrow stays usable.
        mViewPager.setPagingEnabled(enabled);
    }

    @OnClick
    public void onDoneClicked() {
        finishTutorial();
    }

    @OnClick
    public void onLeftClicked() {
        // Going back turns navigation on again, whatever the privacy checkbox says.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
        setNavigationEnabled(true);
    }

    @OnClick
    public void onRightClicked() {
        // ViewPager clamps the index, so a click on the last page leaves the pager there.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
    }

    /**
     * Supplies the four tutorial pages, building each one once and then reusing it.
     */
    public static class TutorialPagerAdapter extends FragmentPagerAdapter {
        /**
         * Caches live fragments by position so getItem() returns the instance the pager actually shows.
         */
        private SparseArray<BaseTutorialFragment> fragments;

        public TutorialPagerAdapter(FragmentManager fm) {
            super(fm);
            // The initial capacity of 4 matches the page count.
            fragments = new SparseArray<>(4);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The fragment manager may hand back a restored fragment, which replaces the one
            // cached by getItem().
            BaseTutorialFragment fragment = (BaseTutorialFragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed entries are rebuilt by getItem() the next time they are requested.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // Positions 0 to 3 match the cases in getItem() and the switch in onCreate.
            return 4;
        }

        @Override
        public Fragment getItem(int position) {
            // Each case builds its page only when the cache slot is empty, so repeated calls
            // return the same instance.
            switch (position) {
                case 0:
                    if (fragments.get(0) == null) {
                        fragments.put(0, TutorialFirstItem.newInstance());
                    }
                    return fragments.get(0);
                case 1:
                    if (fragments.get(1) == null) {
                        fragments.put(1, TutorialSecondItem.newInstance());
                    }
                    return fragments.get(1);
                case 2:
                    if (fragments.get(2) == null) {
                        fragments.put(2, TutorialThirdFragment.newInstance());
                    }
                    return fragments.get(2);
                case 3:
                    if (fragments.get(3) == null) {
                        fragments.put(3, TutorialFourthItem.newInstance());
                    }
                    return fragments.get(3);
                default:
                    // Positions outside 0 to 3 return null; getCount keeps the pager from asking
                    // for them.
                    return null;
            }
        }
    }
}
