/*
 * Runs an HTTP server on the loopback address that answers JSON POSTs by looking up the request
 * path in a table of lambdas filled in the constructor, and answers the geocoding path by mapping
 * coordinates to the nearest seeded shop. Replies are wrapped as {"data":…, "timestamp":…}; a null
 * result becomes HTTP 204 with no body, and an ApiError or any other exception becomes an
 * {"error":{"msgCode","message"}} body with its status or 500. All state is in memory: members
 * come from seed.json and are changed in place, login puts a random hex token in mTokens, and
 * requestsms keeps a six-digit code per phone for registration and verification to check. Most
 * routes call member first, so a client must log in and send its token in every body, and nothing
 * outlasts a restart.
 */
package loyaltyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the app's own loyalty server (hosts apporder.example and apporder.foodshop.example,
 * which cannot be had) and for the Google geocoding API the home screen asks for an address. One
 * route table serves every path of ApiInterface as api.md describes, with in-memory state loaded
 * from seed.json; the payment paths answer unpaid or declined. Point the app at it with the system
 * property api.server, e.g. -Dapi.server=http://127.0.0.1:8080.
 */
public class LoyaltyServer {

    /** One API path: takes the request body, returns the reply's data (null = HTTP 204). */
    private interface Route {
        Object handle(JSONObject req) throws Exception;
    }

    /** An error reply: {"error":{"msgCode","message"}} with the given HTTP status. */
    private static class ApiError extends RuntimeException {
        final int mStatus;
        final int mCode;

        ApiError(int status, int code, String message) {
            super(message);
            mStatus = status;
            mCode = code;
        }
    }

    private final HttpServer mServer;
    private final Map<String, Route> mRoutes = new HashMap<>();
    private final Map<String, JSONObject> mTokens = new HashMap<>();
    private final Map<String, String> mSmsCodes = new HashMap<>();
    private final SecureRandom mRandom = new SecureRandom();
    private final JSONObject mSeed;
    private final JSONArray mMembers;

    public static LoyaltyServer start(int port) {
        try {
            return new LoyaltyServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("loyalty server did not start", e);
        }
    }

    public static void main(String[] args) {
        LoyaltyServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Loyalty server on http://127.0.0.1:" + server.port()
                + "  (run the app with -Dapi.server=http://127.0.0.1:" + server.port() + ")");
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private LoyaltyServer(int port) throws Exception {
        try (InputStream in = LoyaltyServer.class.getResourceAsStream("seed.json")) {
            mSeed = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
        mMembers = mSeed.getJSONArray("members");

        // ---- accounts and session ----
        mRoutes.put("/api/user/registuser.api", r -> {
            if (find(mMembers, "email", r.optString("email").trim()) != null)
                throw error(1001, "This email is already registered.");
            String code = r.optString("code");
            if (!code.isEmpty() && !code.equals(mSmsCodes.get(r.optString("phone"))))
                throw error(1003, "The verification code is incorrect.");
            long lastId = 0;
            for (int i = 0; i < mMembers.length(); i++)
                lastId = Math.max(lastId, Long.parseLong(mMembers.getJSONObject(i).getString("id")));
            JSONObject m = json("id", String.valueOf(lastId + 1), "email", r.optString("email").trim(),
                    "password", r.optString("password"),
                    "name", (r.optString("firstName") + " " + r.optString("lastName")).trim(),
                    "phone", r.optString("phone"), "gender", r.optString("gender", "na"),
                    "bMonth", r.optString("bMonth").isEmpty() ? "00" : r.optString("bMonth"),
                    "bDay", r.optString("bDay").isEmpty() ? "00" : r.optString("bDay"),
                    "profilePic", "https://img.loyalty.example/members/default.png", "point", 0, "expiryDate", "0",
                    "securityCode", "", "merchant", false, "tokenization", new JSONArray(), "coupons", new JSONArray(),
                    "pointHistory", new JSONArray(), "couponHistory", new JSONArray(), "orders", new JSONArray());
            mMembers.put(m);
            return userInfo(m, "");
        });
        mRoutes.put("/api/user/requestsms.api", r -> {
            String phone = r.optString("phone");
            if (phone.isEmpty()) throw error(1010, "Please enter your phone number.");
            String code = String.format(Locale.US, "%06d", mRandom.nextInt(1000000));
            mSmsCodes.put(phone, code);
            System.out.println("SMS to " + phone + ": your verification code is " + code);
            return null;
        });
        mRoutes.put("/api/user/verifysmscode.api", r -> {
            String code = mSmsCodes.get(r.optString("phone"));
            if (code == null || !code.equals(r.optString("code")))
                throw error(1003, "The verification code is incorrect.");
            return new JSONObject();
        });
        mRoutes.put("/api/user/login.api", r -> {
            if (r.has("token")) return userInfo(member(r), r.getString("token"));
            JSONObject m = find(mMembers, "email", r.optString("loginKey").trim());
            if (m == null || !m.getString("password").equals(r.optString("password")))
                throw error(1002, "Incorrect email or password.");
            String token = new BigInteger(128, mRandom).toString(16);
            mTokens.put(token, m);
            return userInfo(m, token);
        });
        mRoutes.put("/api/user/profile.api", r -> {
            JSONObject m = member(r);
            return json("token", r.getString("token"), "id", m.get("id"), "name", m.get("name"),
                    "profilePic", m.get("profilePic"), "point", m.get("point"), "expiryDate", m.get("expiryDate"),
                    "couponCnt", m.getJSONArray("coupons").length(), "notiCnt", mSeed.getJSONArray("news").length(),
                    "securityCode", m.get("securityCode"), "tokenization", m.get("tokenization"));
        });
        mRoutes.put("/api/user/edituserpassword.api", r -> {
            JSONObject m = member(r);
            if (!m.getString("password").equals(r.optString("oldPassword")))
                throw error(1005, "The current password is incorrect.");
            if (r.optString("newPassword").isEmpty()) throw error(1006, "Please enter a new password.");
            m.put("password", r.getString("newPassword"));
            return new JSONObject();
        });
        mRoutes.put("/api/user/forgetPassword.api", r -> {
            JSONObject m = find(mMembers, "email", r.optString("loginKey").trim());
            if (m == null) throw error(1004, "This email is not registered.");
            System.out.println("Password reset mail to " + m.getString("email"));
            return null;
        });
        mRoutes.put("/api/coupon/registerUserMerchant.api", r -> {
            member(r).put("merchant", true);
            return null;
        });

        // ---- home, coupons, points, news, orders ----
        mRoutes.put("/api/index.api", r -> {
            JSONObject m = member(r);
            if (!m.getBoolean("merchant"))
                throw new ApiError(200, 900, "Join our membership programme to collect points and get coupons.");
            JSONObject home = new JSONObject(mSeed.getJSONObject("home").toString());
            JSONObject shop = nearestShop(r.optDouble("lat", 22.279139), r.optDouble("lng", 114.165263));
            JSONArray orders = m.getJSONArray("orders");
            JSONObject last = orders.length() > 0 ? orders.getJSONObject(0) : json("orderStatus", 0, "orderDate", "");
            JSONArray catalogue = mSeed.getJSONArray("catalogue");
            JSONArray promotions = mSeed.getJSONArray("promotions");
            return home.put("shopInfo", json("shopCode", shop.get("shopCode"), "shopName", shop.get("shopName")))
                    .put("couponCnt", catalogue.length()).put("couponData", catalogue)
                    .put("bannerCnt", home.getString("bannerImgUrl").split("\\|\\|").length)
                    .put("promoCnt", promotions.length()).put("promotion", promotions)
                    .put("orderInfo", json("orderState", String.valueOf(last.get("orderStatus")),
                            "orderDate", last.get("orderDate")));
        });
        mRoutes.put("/api/coupon/couponlist.api", r -> member(r).getJSONArray("coupons"));
        mRoutes.put("/api/coupon/redeemableCouponlist.api", r -> {
            member(r);
            return mSeed.getJSONArray("catalogue");
        });
        mRoutes.put("/api/coupon/redeemCouponByCouponId.api", r -> {
            JSONObject m = member(r);
            JSONObject offer = find(mSeed.getJSONArray("catalogue"), "couponId", r.optString("couponId"));
            if (offer == null) throw error(2002, "This coupon is no longer available.");
            long cost = Long.parseLong(offer.getString("point"));
            if (m.getLong("point") < cost) throw error(2001, "You do not have enough points for this coupon.");
            m.put("point", m.getLong("point") - cost);
            String serial = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + m.getJSONArray("coupons").length();
            JSONObject coupon = new JSONObject(offer.toString()).put("serial", "S-" + serial)
                    .put("key", m.getString("id") + offer.getString("couponId") + serial)
                    .put("creationDate", serial.substring(0, 8));
            m.getJSONArray("coupons").put(coupon);
            m.getJSONArray("pointHistory").put(json("datetime", now(), "title", offer.get("name"),
                    "message", "Coupon redeemed", "point", -cost, "shop", json("name", "Mobile App")));
            return json("couponId", coupon.get("couponId"), "serial", coupon.get("serial"), "point", m.get("point"));
        });
        mRoutes.put("/api/user/userpointlist.api", r -> {
            JSONArray all = member(r).getJSONArray(r.optInt("type") == 1 ? "couponHistory" : "pointHistory");
            JSONArray page = new JSONArray();
            for (int i = all.length() - 1; i >= 0 && page.length() < r.optInt("size", all.length()); i--)
                page.put(all.get(i));
            return page;
        });
        mRoutes.put("/api/news/newslist.api", r -> {
            member(r);
            return mSeed.getJSONArray("1".equals(r.optString("noticeType")) ? "promotions" : "news");
        });
        mRoutes.put("/api/user/orderList.api", r -> member(r).getJSONArray("orders"));

        // ---- shops ----
        mRoutes.put("/api/shopregion.api", r -> mSeed.getJSONArray("regions"));
        mRoutes.put("/api/shoplist.api", r -> {
            double lat = r.optDouble("lat", 22.279139), lng = r.optDouble("lng", 114.165263);
            String name = r.optString("schShopName").trim().toLowerCase(Locale.US);
            String region = r.optString("schRegion");
            JSONArray shops = mSeed.getJSONArray("shops");
            List<JSONObject> found = new ArrayList<>();
            for (int i = 0; i < shops.length(); i++) {
                JSONObject s = shops.getJSONObject(i);
                if ((s.getString("shopName") + " " + s.getString("address")).toLowerCase(Locale.US).contains(name)
                        && (region.isEmpty() || region.equals(s.getString("district"))))
                    found.add(new JSONObject(s.toString())
                            .put("distance", String.format(Locale.US, "%.1fkm", distance(lat, lng, s))));
            }
            found.sort(Comparator.comparingDouble(s -> distance(lat, lng, s)));
            return new JSONArray(found);
        });

        // ---- payments: nothing is ever paid here ----
        String declined = "Payment declined: this test server takes no payments.";
        mRoutes.put("/api/mpgs/createsession.api", r -> json("merchant", "TESTMERCHANT",
                "session", json("id", "SESSION" + Long.toHexString(mRandom.nextLong()))));
        mRoutes.put("/api/mpgs/createsessionforsecure.api", mRoutes.get("/api/mpgs/createsession.api"));
        mRoutes.put("/api/mpgs/updatesession.api", r -> { throw error(3001, declined); });
        mRoutes.put("/api/mpgs/updatesessionforsecure.api", r -> { throw error(3001, declined); });
        mRoutes.put("/api/mpgs/deletetoken.api", r -> {
            JSONObject m = find(mMembers, "id", r.optString("memberID"));
            JSONArray cards = m == null ? new JSONArray() : m.getJSONArray("tokenization");
            for (int i = 0; i < cards.length(); i++) {
                if (cards.getJSONObject(i).getString("paymentToken").equals(r.optString("paymentToken"))) {
                    cards.remove(i);
                    return null;
                }
            }
            throw error(3002, "This card is not saved.");
        });
        mRoutes.put("/api/alipay/authorization.api", r -> json("accessToken", "unpaid-" + r.optString("poiID")));
        mRoutes.put("/api/alipay/createtransaction.api", r -> json("orderAmount", r.optString("orderAmount"),
                "orderCurrency", "HKD", "alipaySDKParameters", "", "paymentChannel", r.optString("paymentMethod"),
                "vendorReferenceId", r.optString("vendorReferenceId"), "paymentTransactionId", ""));

        // ---- paths nothing in the app calls ----
        mRoutes.put("/api/user/checkRegisteredByFbtoken.api", r -> json("registered", false));
        mRoutes.put("/api/mpgs/registertoken.api", r -> { throw error(3001, declined); });
        mRoutes.put("/api/mpgs/sendtransaction.api", r -> { throw error(3001, declined); });
        mRoutes.put("/api/user/appversioncheck_v2.api", r -> json("appName", "Loyalty", "ver", "1.2.9",
                "clientType", r.optString("clientType"), "app_url", "https://www.loyalty.example/app",
                "appId", r.optString("appID"), "app_desc", "", "update", false, "oloRedirectOpen", false));

        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::serve);
        mServer.start();
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        String path = ex.getRequestURI().getPath();
        try {
            if (path.equals("/maps/api/geocode/json")) {
                body = geocode(ex.getRequestURI().getRawQuery()).toString();
            } else {
                Route route = mRoutes.get(path);
                if (route == null || !ex.getRequestMethod().equals("POST")) throw new ApiError(404, 404, "Not found: " + path);
                JSONObject req;
                try {
                    req = new JSONObject(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                } catch (JSONException e) {
                    throw error(400, "The request is not JSON.");
                }
                Object data = route.handle(req);
                body = data == null ? null : json("data", data, "timestamp", System.currentTimeMillis()).toString();
                if (data == null) status = 204;
            }
        } catch (ApiError e) {
            status = e.mStatus;
            body = json("error", json("msgCode", e.mCode, "message", e.getMessage())).toString();
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = json("error", json("msgCode", 500, "message", "Server error: " + e)).toString();
        }
        System.out.println("[loyalty server] " + ex.getRequestMethod() + " " + path + " -> " + status);
        if (body == null) {
            ex.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    /** The reverse-geocoding reply: the district of the nearest shop, or the coordinates. */
    private JSONObject geocode(String query) throws JSONException, UnsupportedEncodingException {
        // Only the latlng parameter is read and any key is ignored, whereas Google's Geocoding API
        // turns down a request without a valid key with status REQUEST_DENIED.
        for (String pair : (query == null ? "" : query).split("&")) {
            if (!pair.startsWith("latlng=")) continue;
            String[] latLng = URLDecoder.decode(pair.substring(7), "UTF-8").split(",");
            double lat = Double.parseDouble(latLng[0]), lng = Double.parseDouble(latLng[1]);
            JSONObject shop = nearestShop(lat, lng);
            String address = String.format(Locale.US, "Near %.4f, %.4f", lat, lng);
            JSONArray regions = mSeed.getJSONArray("regions");
            for (int i = 0; i < regions.length(); i++) {
                JSONObject district = find(regions.getJSONObject(i).getJSONArray("districtList"), "districtValue", shop.getString("district"));
                if (district != null && distance(lat, lng, shop) < 2)
                    address = district.getString("districtName") + ", " + regions.getJSONObject(i).getString("regionName") + ", Hong Kong";
            }
            // This reply always has status OK and exactly one result that holds only
            // formatted_address. Google's reverse-geocoding reply can hold several results, each
            // with address_components, geometry, place_id and types, and gives ZERO_RESULTS where
            // it finds no address.
            return json("status", "OK", "results", new JSONArray().put(json("formatted_address", address)));
        }
        return json("status", "INVALID_REQUEST", "results", new JSONArray());
    }

    /** The member whose session token the body carries. */
    private JSONObject member(JSONObject req) {
        JSONObject m = mTokens.get(req.optString("token"));
        if (m == null) throw error(401, "Your session has expired. Please log in again.");
        return m;
    }

    private static JSONObject userInfo(JSONObject m, String token) throws JSONException {
        return json("token", token, "id", m.get("id"), "name", m.get("name"), "email", m.get("email"),
                "phone", m.get("phone"), "gender", m.get("gender"), "bMonth", m.get("bMonth"), "bDay", m.get("bDay"));
    }

    private JSONObject nearestShop(double lat, double lng) throws JSONException {
        JSONArray shops = mSeed.getJSONArray("shops");
        JSONObject best = shops.getJSONObject(0);
        for (int i = 1; i < shops.length(); i++)
            if (distance(lat, lng, shops.getJSONObject(i)) < distance(lat, lng, best)) best = shops.getJSONObject(i);
        return best;
    }

    /** Kilometres from (lat, lng) to a shop, by the haversine formula. */
    private static double distance(double lat, double lng, JSONObject shop) {
        double dLat = Math.toRadians(shop.optDouble("lat") - lat), dLng = Math.toRadians(shop.optDouble("lng") - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(shop.optDouble("lat"))) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JSONObject find(JSONArray items, String key, String value) throws JSONException {
        for (int i = 0; i < items.length(); i++)
            if (items.getJSONObject(i).optString(key).equalsIgnoreCase(value)) return items.getJSONObject(i);
        return null;
    }

    private static ApiError error(int code, String message) {
        return new ApiError(400, code, message);
    }

    private static JSONObject json(Object... keysAndValues) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < keysAndValues.length; i += 2) o.put((String) keysAndValues[i], keysAndValues[i + 1]);
            return o;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
