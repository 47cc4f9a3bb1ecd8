package com.cyvotia.app.crm.api.model;

/**
 * The payment request carried by a cyvotia://payment link of the ordering page. It is filled from
 * the link's query parameters and is not parsed from JSON.
 */
public class PaymentInfoModel {
    private String orderAmount;
    private String poiId;
    private String shopCode;
    private String address;
    private String tel;
    private String vendorReferenceId;

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getVendorReferenceId() {
        return vendorReferenceId;
    }

    public void setVendorReferenceId(String vendorReferenceId) {
        this.vendorReferenceId = vendorReferenceId;
    }
}
