package com.cyvotia.app.crm.api.model;

import java.util.Map;

/**
 * Wraps the result map of the Alipay SDK's payV2: keys resultStatus ("9000" means success), result
 * and memo. Absent keys, or a null map, leave the values null.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
