/*
 * Stand-in for com.google.android.gms.wallet.IsReadyToPayRequest of Google Play services' wallet
 * library (play-services-wallet), which is not served here. Only the member the app calls; it
 * keeps the request JSON as given.
 */
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {

    private final String mJson;

    private IsReadyToPayRequest(String json) {
        this.mJson = json;
    }

    public static IsReadyToPayRequest fromJson(String isReadyToPayRequestJson) {
        return new IsReadyToPayRequest(isReadyToPayRequestJson);
    }
}
