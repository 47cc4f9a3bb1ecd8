/*
 * Stand-in for com.google.android.gms.wallet.PaymentData of Google Play services' wallet library
 * (play-services-wallet), which is not served here. Only the members the app calls. Nothing here
 * ever creates payment data: getFromIntent finds it only if an intent carries its JSON under
 * EXTRA_PAYMENT_DATA, and none of these stand-ins puts it there.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String mJson;

    private PaymentData(String json) {
        this.mJson = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return mJson;
    }
}
