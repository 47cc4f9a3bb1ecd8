/*
 * Stand-in for com.google.android.gms.wallet.WalletConstants of Google Play services' wallet
 * library (play-services-wallet), which is not served here. Only the constant the app uses, with
 * the library's value.
 */
package com.google.android.gms.wallet;

public final class WalletConstants {

    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
