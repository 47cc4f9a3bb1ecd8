/*
 * Holds the fields of a payment transaction reply, copied from a JSON object by parse. Each string
 * defaults to "" and the timestamp to 0. parse fills only the six string fields; the timestamp is
 * set only through setTimestamp.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayTransactionModel extends BaseModel {

    /**
     * Not filled by parse; stays 0 until setTimestamp is called.
     */
    private long timestamp = 0;

    private String orderAmount = "";

    private String orderCurrency = "";

    private String alipaySDKParameters = "";

    private String paymentChannel = "";

    private String vendorReferenceId = "";

    private String paymentTransactionId = "";

    /**
     * Each key is copied only when present and not JSON null, so a missing key keeps "". getString
     * coerces other types, so an orderAmount of 12.5 is stored as "12.5", and a nested object or
     * array is stored as its JSON text.
     */
    public static final AlipayTransactionModel parse(JSONObject result) throws JSONException{
            AlipayTransactionModel model = new AlipayTransactionModel();
        if(!result.isNull("orderAmount")){
            model.setOrderAmount(result.getString("orderAmount"));
        }

        if(!result.isNull("orderCurrency")){
            model.setOrderCurrency(result.getString("orderCurrency"));
        }

        if(!result.isNull("alipaySDKParameters")){
            model.setAlipaySDKParameters(result.getString("alipaySDKParameters"));
        }

        if(!result.isNull("paymentChannel")){
            model.setPaymentChannel(result.getString("paymentChannel"));
        }

        if(!result.isNull("vendorReferenceId")){
            model.setVendorReferenceId(result.getString("vendorReferenceId"));
        }

        if(!result.isNull("paymentTransactionId")){
            model.setPaymentTransactionId(result.getString("paymentTransactionId"));
        }
        return model;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderCurrency() {
        return orderCurrency;
    }

    public void setOrderCurrency(String orderCurrency) {
        this.orderCurrency = orderCurrency;
    }

    public String getAlipaySDKParameters() {
        return alipaySDKParameters;
    }

    public void setAlipaySDKParameters(String alipaySDKParameters) {
        this.alipaySDKParameters = alipaySDKParameters;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public String getVendorReferenceId() {
        return vendorReferenceId;
    }

    public void setVendorReferenceId(String vendorReferenceId) {
        this.vendorReferenceId = vendorReferenceId;
    }

    public String getPaymentTransactionId() {
        return paymentTransactionId;
    }

    public void setPaymentTransactionId(String paymentTransactionId) {
        this.paymentTransactionId = paymentTransactionId;
    }
}
