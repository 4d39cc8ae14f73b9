// Stand-in for Google Play services' Wallet entry point as Braintree's fragment uses it for Google
// Pay: the API key and its options (environment and theme).
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.Api;

public final class Wallet {
    public static final Api<WalletOptions> API = new Api<>();

    public static final class WalletOptions implements Api.ApiOptions.HasOptions {
        public final int environment;
        public final int theme;

        private WalletOptions(Builder b) {
            environment = b.environment;
            theme = b.theme;
        }

        public static final class Builder {
            private int environment;
            private int theme;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public Builder setTheme(int theme) {
                this.theme = theme;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }
}
