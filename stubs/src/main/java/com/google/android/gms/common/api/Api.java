// Stand-in for Google Play services' API key (the Wallet API that Braintree's fragment adds to its
// client). This host has no Play services.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {

    public interface ApiOptions {
        interface HasOptions extends ApiOptions {
        }
    }
}
