package wellalio.kaytrip.com.app;

import com.paypal.android.sdk.payments.PayPalConfiguration;

/**
 * App-wide constants.
 */
public class Constants {

    /**
     * PayPal settings, passed to PayPalService by PayOrderActivity.
     */
    public static class PayPal {
        public static PayPalConfiguration paypalConfig = new PayPalConfiguration()
                .environment(PayPalConfiguration.ENVIRONMENT_SANDBOX)
                .clientId("YOUR_PAYPAL_CLIENT_ID");
    }
}
