/*
 * Stand-in for com.google.android.gms.wallet.Wallet of Google Play services' wallet library
 * (play-services-wallet), which is not served here. Only the members the app calls.
 * Google Pay is a payment service: the client made here answers "not ready to pay".
 */
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient();
    }

    public static final class WalletOptions {

        public final int environment;

        private WalletOptions(Builder builder) {
            this.environment = builder.mEnvironment;
        }

        public static final class Builder {

            private int mEnvironment;

            public Builder setEnvironment(int environment) {
                this.mEnvironment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }
}
