/*
 * Shows the stored balance and how far it is toward AppConstants.rate, and edits the stored
 * wallet. Saving trims the field, runs it through AddressUtils.stripEthPrefix, persists it and
 * writes the stored form back into the field. Back and the action-bar arrow both finish with a
 * slide transition.
 */
package btc.free.get.btccrane;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import btc.free.get.btccrane.account.Preferences;
import btc.free.get.btccrane.helper.AddressUtils;
import btc.free.get.btccrane.helper.AppConstants;

import get.ether.R;

/**
 * Shows the balance against the payout minimum and lets the user change the wallet address.
 */
public class PayoutActivity extends AppCompatActivity {
    private EditText etWallet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payout);

        Preferences preferences = App.getUserData();
        double balance = preferences.getBalance();
        ((TextView) findViewById(R.id.tvBalance)).setText(getString(R.string.payout_balance,
                String.format("%.8f", balance), String.format("%.8f", AppConstants.rate)));
        // The same truncated figure as the home screen's ring.
        float percent = (int) ((float) (balance / AppConstants.rate) * 100000) / 100000f * 100;
        ((TextView) findViewById(R.id.tvPercent)).setText(String.format("%.5f", percent) + "%");

        etWallet = findViewById(R.id.etWallet);
        etWallet.setText(preferences.wallet);
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveWallet();
            }
        });
        findViewById(R.id.abBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void saveWallet() {
        Preferences preferences = App.getUserData();
        preferences.wallet = AddressUtils.stripEthPrefix(etWallet.getText().toString().trim());
        App.saveUserData(preferences);
        // The field is refilled from the stored value, so the user sees the address as it was
        // saved, after trimming and stripping.
        etWallet.setText(preferences.wallet);
        Toast.makeText(this, R.string.wallet_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // finish comes first so the pending transition applies to this activity's exit.
        finish();
        overridePendingTransition(R.anim.activity_transition_enter_left_anim, R.anim.activity_transition_exit_left_anim);
    }
}
