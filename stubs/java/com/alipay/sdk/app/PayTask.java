/*
 * Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK, which is not served here. Only the
 * members the app calls. Alipay is a payment service and none is available: payV2 never pays and
 * answers as a payment cancelled by the user (resultStatus "6001"), never "9000".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available: the payment was not made.");
        return result;
    }
}
