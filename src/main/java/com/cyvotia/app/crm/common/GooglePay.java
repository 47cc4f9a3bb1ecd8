/*
 * Builds the two request objects used for Google Pay: a readiness check that lists only the card
 * networks and auth methods, and a payment request that adds MPGS tokenization, the transaction
 * total and the merchant name. Both start from getBaseRequest and both use
 * getBaseCardPaymentMethod, so the networks and auth methods stay identical between the check and
 * the payment. Each call builds new objects, so no state is shared between calls.
 */
package com.cyvotia.app.crm.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Optional;

/**
 * Google Pay API (version 2) request JSON. Cards only (VISA, MASTERCARD), tokenized for the MPGS
 * gateway; the token comes back in paymentMethodData.tokenizationData.token. Amounts are in HKD.
 * Both methods answer empty when the JSON cannot be built.
 */
public class GooglePay {

    private static final String GATEWAY = "mpgs";
    private static final String GATEWAY_MERCHANT_ID = "YOUR_GATEWAY_MERCHANT_ID";
    private static final String MERCHANT_NAME = "YOUR_MERCHANT_NAME";
    private static final String COUNTRY_CODE = "HK";
    private static final String CURRENCY_CODE = "HKD";

    /** isReadyToPay 요청 */
    public static Optional<JSONObject> getIsReadyToPayRequest() {
        try {
            JSONObject isReadyToPayRequest = getBaseRequest();
            // The readiness check leaves out tokenizationSpecification, so it asks only whether
            // the user can pay with these cards, not which gateway will receive the token.
            isReadyToPayRequest.put("allowedPaymentMethods", new JSONArray().put(getBaseCardPaymentMethod()));
            return Optional.of(isReadyToPayRequest);
        } catch (JSONException e) {
            return Optional.empty();
        }
    }

    /** loadPaymentData 요청 (price: 결제 금액) */
    public static Optional<JSONObject> getPaymentDataRequest(String price) {
        try {
            JSONObject paymentDataRequest = getBaseRequest();
            paymentDataRequest.put("allowedPaymentMethods", new JSONArray().put(getCardPaymentMethod()));
            // price is put in unchanged as totalPrice. Nothing here formats or validates it, so a
            // caller passing "12.5" or "" sends exactly that.
            paymentDataRequest.put("transactionInfo", getTransactionInfo(price));
            paymentDataRequest.put("merchantInfo", new JSONObject().put("merchantName", MERCHANT_NAME));
            return Optional.of(paymentDataRequest);
        } catch (JSONException e) {
            return Optional.empty();
        }
    }

    private static JSONObject getBaseRequest() throws JSONException {
        return new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
    }

    private static JSONObject getBaseCardPaymentMethod() throws JSONException {
        JSONObject parameters = new JSONObject();
        parameters.put("allowedAuthMethods", new JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"));
        parameters.put("allowedCardNetworks", new JSONArray().put("VISA").put("MASTERCARD"));

        JSONObject cardPaymentMethod = new JSONObject();
        cardPaymentMethod.put("type", "CARD");
        cardPaymentMethod.put("parameters", parameters);
        return cardPaymentMethod;
    }

    private static JSONObject getCardPaymentMethod() throws JSONException {
        JSONObject tokenizationSpecification = new JSONObject();
        tokenizationSpecification.put("type", "PAYMENT_GATEWAY");
        tokenizationSpecification.put("parameters", new JSONObject()
                .put("gateway", GATEWAY)
                .put("gatewayMerchantId", GATEWAY_MERCHANT_ID));

        // A fresh base object is built here rather than shared, so adding
        // tokenizationSpecification does not alter the object used by the readiness request.
        JSONObject cardPaymentMethod = getBaseCardPaymentMethod();
        cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification);
        return cardPaymentMethod;
    }

    private static JSONObject getTransactionInfo(String price) throws JSONException {
        JSONObject transactionInfo = new JSONObject();
        transactionInfo.put("totalPrice", price);
        // FINAL marks the amount as the settled total rather than an estimate.
        transactionInfo.put("totalPriceStatus", "FINAL");
        transactionInfo.put("countryCode", COUNTRY_CODE);
        transactionInfo.put("currencyCode", CURRENCY_CODE);
        return transactionInfo;
    }
}
