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
        // No-network environment: the SDK answers locally and never reaches PayPal's servers.
        public static PayPalConfiguration paypalConfig = new PayPalConfiguration()
                .environment(PayPalConfiguration.ENVIRONMENT_NO_NETWORK)
                .clientId("YOUR_PAYPAL_CLIENT_ID");
    }
}
