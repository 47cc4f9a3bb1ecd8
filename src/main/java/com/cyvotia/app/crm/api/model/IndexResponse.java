/*
 * Gathers a response from JSON: shop info, a coupon count and list, banner image and link, a
 * promotion count and list, a timestamp, order info, a coupon flag, two display strings and a
 * popup URL. parse reads each key only when it is present and not JSON null; otherwise the field
 * keeps its default (0, false, empty string, empty list or a freshly constructed model). Nested
 * data goes through ShopInfoModel.parse, CouponModel.parse, PromotionModel.parse and
 * OrderInfoModel.parse. Their JSONExceptions are printed and swallowed, so one bad section does
 * not stop the rest.
 */
package com.cyvotia.app.crm.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexResponse extends BaseModel {
    private ShopInfoModel shopInfo = new ShopInfoModel();
    /**
     * Taken as-is from couponCnt; parse does not compare it with the size of couponData.
     */
    private int couponCnt = 0;
    private ArrayList<CouponModel> couponData = new ArrayList<CouponModel>();
    private int bannerCnt = 0;
    private String bannerImgUrl = "";
    private int promoCnt = 0;
    private ArrayList<PromotionModel> promotion = new ArrayList<PromotionModel>();
    private long timestamp = 0;
    /**
     * Filled from the JSON key bannerLinkUrl, not linkurl.
     */
    private String linkurl = "";
    private boolean activeUseCoupon = false;
    private String shopInfoDisplay = "";
    private String selfLocationDisplay = "";
    private OrderInfoModel orderInfo = new OrderInfoModel();
    private String popupUrl = "";

    public IndexResponse() {
        super();
    }

    /**
     * Top-level type mismatches still throw out of here, such as a couponCnt that cannot be read
     * as an int or a couponData that is not an array, because only the nested model parses sit
     * inside try blocks.
     */
    public static IndexResponse parse(JSONObject json) throws JSONException {
        IndexResponse object = new IndexResponse();
        if (!json.isNull("shopInfo")) {
            // Built in advance so that, if getJSONObject or ShopInfoModel.parse throws, this empty
            // model is stored once the exception is caught, rather than a partial one.
            ShopInfoModel shopInfo = new ShopInfoModel();
            try {
                shopInfo = ShopInfoModel.parse(json.getJSONObject("shopInfo"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            object.setShopInfo(shopInfo);
        }

        if (!json.isNull("couponCnt"))
            object.setCouponCnt(json.getInt("couponCnt"));

        if (!json.isNull("couponData")) {
            ArrayList<CouponModel> couponData = new ArrayList<CouponModel>();
            // getJSONArray sits outside the try, so a couponData value that is not an array throws
            // out of parse.
            JSONArray array = json.getJSONArray("couponData");

            for (int i = 0; i < array.length(); i++) {
                CouponModel couponModel = new CouponModel();
                try {
                    couponModel = CouponModel.parse(array
                            .getJSONObject(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Added even after a failed element parse, so the list holds one entry per array
                // element; for example, three elements with the second malformed give three
                // models, the second of them empty.
                couponData.add(couponModel);
            }
            object.setCouponData(couponData);
        }

        if (!json.isNull("bannerCnt"))
            object.setBannerCnt(json.getInt("bannerCnt"));

        if (!json.isNull("bannerImgUrl"))
            object.setBannerImgUrl(json.getString("bannerImgUrl"));

        if (!json.isNull("promoCnt"))
            object.setPromoCnt(json.getInt("promoCnt"));

        if (!json.isNull("promotion")) {
            ArrayList<PromotionModel> promotion = new ArrayList<PromotionModel>();
            JSONArray array = json.getJSONArray("promotion");
            for (int i = 0; i < array.length(); i++) {
                PromotionModel promoModel = new PromotionModel();
                try {
                    promoModel = PromotionModel.parse(array
                            .getJSONObject(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Same rule as for coupons: a malformed promotion element still adds an empty
                // PromotionModel, keeping positions aligned with the array.
                promotion.add(promoModel);
            }
            object.setPromotion(promotion);
        }

        if (!json.isNull("timestamp"))
            object.setTimestamp(json.getLong("timestamp"));

        // Handled like shopInfo: if OrderInfoModel.parse fails, a fresh OrderInfoModel is stored.
        if (!json.isNull("orderInfo")) {
            OrderInfoModel orderInfo = new OrderInfoModel();
            try {
                orderInfo = OrderInfoModel.parse(json.getJSONObject("orderInfo"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            object.setOrderInfo(orderInfo);
        }

        if (!json.isNull("activeUseCoupon"))
            object.setActiveUseCoupon(json.getBoolean("activeUseCoupon"));

        // The JSON key differs from the field name, so renaming either side breaks the mapping.
        if (!json.isNull("bannerLinkUrl"))
            object.setLinkurl(json.getString("bannerLinkUrl"));

        if (!json.isNull("shopInfoDisplay"))
            object.setShopInfoDisplay(json.getString("shopInfoDisplay"));

        if (!json.isNull("selfLocationDisplay"))
            object.setSelfLocationDisplay(json.getString("selfLocationDisplay"));

        if (!json.isNull("popupUrl"))
            object.setPopupUrl(json.getString("popupUrl"));

        return object;
    }

    public OrderInfoModel getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoModel orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ShopInfoModel getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoModel shopInfo) {
        this.shopInfo = shopInfo;
    }

    public int getCouponCnt() {
        return couponCnt;
    }

    public void setCouponCnt(int couponCnt) {
        this.couponCnt = couponCnt;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this response.
     */
    public ArrayList<CouponModel> getCouponData() {
        return couponData;
    }

    public void setCouponData(ArrayList<CouponModel> couponData) {
        this.couponData = couponData;
    }

    public int getBannerCnt() {
        return bannerCnt;
    }

    public void setBannerCnt(int bannerCnt) {
        this.bannerCnt = bannerCnt;
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    public int getPromoCnt() {
        return promoCnt;
    }

    public void setPromoCnt(int promoCnt) {
        this.promoCnt = promoCnt;
    }

    public ArrayList<PromotionModel> getPromotion() {
        return promotion;
    }

    public void setPromotion(ArrayList<PromotionModel> promotion) {
        this.promotion = promotion;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isActiveUseCoupon() {
        return activeUseCoupon;
    }

    public void setActiveUseCoupon(boolean activeUseCoupon) {
        this.activeUseCoupon = activeUseCoupon;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getShopInfoDisplay() {
        return shopInfoDisplay;
    }

    public void setShopInfoDisplay(String shopInfoDisplay) {
        this.shopInfoDisplay = shopInfoDisplay;
    }

    public String getSelfLocationDisplay() {
        return selfLocationDisplay;
    }

    public void setSelfLocationDisplay(String selfLocationDisplay) {
        this.selfLocationDisplay = selfLocationDisplay;
    }

    public String getPopupUrl() {
        return popupUrl;
    }

    public void setPopupUrl(String popupUrl) {
        this.popupUrl = popupUrl;
    }

}
