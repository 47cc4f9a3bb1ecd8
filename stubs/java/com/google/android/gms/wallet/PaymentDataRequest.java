/*
 * Stand-in for com.google.android.gms.wallet.PaymentDataRequest of Google Play services' wallet
 * library (play-services-wallet), which is not served here. Only the member the app calls; it
 * keeps the request JSON as given.
 */
package com.google.android.gms.wallet;

public final class PaymentDataRequest {

    private final String mJson;

    private PaymentDataRequest(String json) {
        this.mJson = json;
    }

    public static PaymentDataRequest fromJson(String paymentDataRequestJson) {
        return new PaymentDataRequest(paymentDataRequestJson);
    }
}
