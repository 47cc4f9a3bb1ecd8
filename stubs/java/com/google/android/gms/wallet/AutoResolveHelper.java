/*
 * Stand-in for com.google.android.gms.wallet.AutoResolveHelper of Google Play services' wallet
 * library (play-services-wallet), which is not served here. Only the members the app calls.
 * resolveTask waits for the task, then hands the outcome to the activity's onActivityResult with
 * the given request code, on the main thread: a cancelled task stands for the user closing the
 * Google Pay sheet and gives RESULT_CANCELED; any other outcome gives RESULT_ERROR with a Status in
 * the data. This stand-in's PaymentsClient never yields payment data, so RESULT_OK never comes.
 * The library delivers through Activity.createPendingResult, which returns null under Robolectric,
 * so the activity's onActivityResult is invoked directly here.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <TResult> void resolveTask(Task<TResult> task, final Activity activity, final int requestCode) {
        task.addOnCompleteListener(new OnCompleteListener<TResult>() {
            @Override
            public void onComplete(Task<TResult> completed) {
                Intent data = new Intent();
                int resultCode = Activity.RESULT_CANCELED;
                if (!completed.isCanceled()) {
                    resultCode = RESULT_ERROR;
                    Exception e = completed.getException();
                    Status status = e instanceof ApiException
                            ? new Status(((ApiException) e).getStatusCode(), e.getMessage())
                            : new Status(CommonStatusCodes.INTERNAL_ERROR, "No payment data");
                    data.putExtra(EXTRA_STATUS, status);
                }
                deliver(activity, requestCode, resultCode, data);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
