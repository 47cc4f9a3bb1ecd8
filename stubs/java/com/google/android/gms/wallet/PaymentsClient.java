/*
 * Stand-in for com.google.android.gms.wallet.PaymentsClient of Google Play services' wallet
 * library (play-services-wallet), which is not served here. Only the members the app calls.
 * Google Pay is a payment service and none is available: isReadyToPay completes with false, and
 * loadPaymentData completes cancelled (no payment sheet, so no payment data, ever).
 */
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    PaymentsClient() {
    }

    /** Not ready to pay. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    /** The payment is not made: the task completes cancelled. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forCanceled();
    }
}
