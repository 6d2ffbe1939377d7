/*
 * Passes a single consent choice to both the StartApp and AppLovin ad SDKs through the application
 * context. StartApp records it as "EULA" consent, stamped with the current time.
 */
package btc.free.get.btccrane.helper;

import btc.free.get.btccrane.App;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ConsentManager {
    public static void setConsent(boolean consent) {
        setStartAppConsent(consent);
        setAppLovinConsent(consent);
    }

    private static void setStartAppConsent(boolean consent) {
        StartAppSDK.setUserConsent(App.getAppContext(),
                "EULA",
                System.currentTimeMillis(),
                consent);
    }

    private static void setAppLovinConsent(boolean consent) {
        AppLovinPrivacySettings.setHasUserConsent(consent, App.getAppContext());
    }
}
