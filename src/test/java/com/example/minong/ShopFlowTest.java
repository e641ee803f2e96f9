package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.minong.base.net.ApiService;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnDataListenerInfo;
import com.example.minong.base.net.OnDataShopListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.OnMyCallBackInfo;
import com.example.minong.base.net.OnMyCallBacks;
import com.example.minong.base.net.OnShopCallBack;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.server.ShopServer;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A new user's way from registration to an order waiting for payment, through the app's own
 * network layer and callbacks against the shop server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFlowTest {
    private static final String PHONE = "13700001111";
    private final String baseUrl = CommonResource.BASEURL;
    private final String openidBaseUrl = CommonResource.OPENID_BASEURL;
    private ShopServer server;
    private ApiService api;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        CommonResource.BASEURL = server.url();
        CommonResource.OPENID_BASEURL = server.url();
        api = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL);
    }

    @After
    public void stopServer() {
        server.stop();
        CommonResource.BASEURL = baseUrl;
        CommonResource.OPENID_BASEURL = openidBaseUrl;
    }

    @Test
    public void registeredUserOrdersFromTheCartAndTheOrderStaysUnpaid() throws Exception {
        // Registration takes the SMS code the server issued, once.
        assertEquals(200, body(api.postData("index/phone_code", map("phone", PHONE))).getIntValue("code"));
        String code = server.smsCode(PHONE);
        assertEquals(400, body(api.postData("index/isTelCodeCorrect", map("mobile", PHONE, "code", code + "1",
                "status", "register", "pwd", "secret1"))).getIntValue("code"));
        String userId = body(api.postData("index/isTelCodeCorrect", map("mobile", PHONE, "code", code,
                "status", "register", "pwd", "secret1"))).getString("userId");
        assertNull(server.smsCode(PHONE));
        assertEquals(400, body(api.postData("user/UserLogin", map("mobile", PHONE, "pwd", "secret2"))).getIntValue("code"));
        assertEquals(userId, body(api.postData("user/UserLogin", map("mobile", PHONE, "pwd", "secret1"))).getString("userId"));

        // An address in a province, city and district picked from the regions.
        int province = JSON.parseArray(data(api.getData("user/Region", map("parent_id", 0)))).getJSONObject(0).getIntValue("id");
        int city = JSON.parseArray(data(api.getData("user/Region", map("parent_id", province)))).getJSONObject(0).getIntValue("id");
        int district = JSON.parseArray(data(api.getData("user/Region", map("parent_id", city)))).getJSONObject(0).getIntValue("id");
        body(api.postData("user/UserAddressAddUpdate", map("user_id", userId, "address_id", 0, "consignee", "李四", "country", "中国",
                "province", province, "city", city, "district", district, "twon", "", "address", "农科路8号", "mobile", PHONE, "is_default", 0)));
        JSONObject address = JSON.parseArray(data(api.getData("user/UserAddress", map("userid", userId)))).getJSONObject(0);
        assertEquals("李四", address.getString("consignee"));
        assertEquals(1, address.getIntValue("is_default"));

        // Two of the second spec into the cart, then three.
        JSONObject goods = body(api.getData("goods/GoodsSpec", map("user_id", userId, "goodsid", 1))).getJSONObject("data");
        String spec = goods.getJSONArray("spec").getJSONObject(0).getJSONArray("goodsSpecItem").getJSONObject(1).getString("id");
        JSONObject item = body(api.getData("goods/GoodsSpecPrice", map("goods_id", 1, "spec_ids", spec))).getJSONObject("data");
        body(api.postData("cart/cart_add", map("prom_type", 0, "user_id", userId, "goods_id", 1, "goods_num", 2,
                "item_id", item.getString("item_id"), "found_user_id", "", "prom_id", "0")));
        JSONObject line = JSON.parseArray(cart(userId)).getJSONObject(0).getJSONArray("cart_info").getJSONObject(0);
        assertEquals(2, line.getIntValue("goods_num"));
        info(api.postData("cart/cart_edit_num", map("user_id", userId, "cart_id", line.getIntValue("id"), "action", 0, "num", 3)));
        assertEquals(3, JSON.parseArray(cart(userId)).getJSONObject(0).getJSONArray("cart_info").getJSONObject(0).getIntValue("goods_num"));

        // The preview totals the price times the count; the order takes the cart line.
        String cartId = line.getString("id");
        JSONObject preview = JSON.parseObject(data(api.postData("order/ConfirmOrder", map("userid", userId, "cart_id", cartId,
                "status", "cart", "goods_id", "0", "goods_num", "3", "item_id", "0", "prom_type", "", "prom_id", "", "follow_id", ""))));
        BigDecimal total = item.getBigDecimal("price").multiply(new BigDecimal(3));
        assertEquals(0, total.compareTo(preview.getBigDecimal("shop_price_total")));
        assertEquals(address.getIntValue("address_id"), preview.getJSONObject("address").getIntValue("address_id"));
        JSONObject submitted = body(api.postData("order/OrderAdd", map("user_id", userId, "cart_id", cartId,
                "address_id", address.getString("address_id"), "coupon_id", "0", "suppliers", "[{\"suppliers_id\":\"1\",\"coupon_id\":0,\"user_note\":\"\"}]")));
        assertEquals(0, total.add(preview.getBigDecimal("service_price")).compareTo(submitted.getBigDecimal("total_money")));
        assertEquals("[]", cart(userId));

        // The order waits for payment, and paying from the empty balance leaves it so.
        JSONArray orders = JSON.parseArray(data(api.postData("user/UserOrder", map("userid", userId))));
        assertEquals(submitted.getString("orderIds"), orders.getJSONObject(0).getString("order_id"));
        assertEquals(3, orders.getJSONObject(0).getJSONArray("order_goods").getJSONObject(0).getIntValue("goods_num"));
        assertNotEquals(200, body(api.postData("UserMoney/ActionPay", map("user_id", userId, "action", 1,
                "out_trade_no", submitted.getString("orderIds"), "type", ""))).getIntValue("code"));
        assertEquals(1, JSON.parseArray(data(api.getData("user/UserOrder", map("userid", userId, "status", "isPay")))).size());
        assertEquals(0, JSON.parseArray(data(api.getData("user/UserOrder", map("userid", userId, "status", "isSend")))).size());
        assertEquals(1, JSON.parseObject(countArr(userId)).getIntValue("not_pay"));
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * The whole body, as OnTripartiteCallBack passes it.
     */
    private JSONObject body(Observable<ResponseBody> call) throws InterruptedException {
        String[] out = new String[2];
        return JSON.parseObject(await(call, new OnTripartiteCallBack(listener(out)), out));
    }

    /**
     * The "data" field, as OnMyCallBack passes it.
     */
    private String data(Observable<ResponseBody> call) throws InterruptedException {
        String[] out = new String[2];
        return await(call, new OnMyCallBack(listener(out)), out);
    }

    /**
     * The "info" field, as OnMyCallBacks passes it.
     */
    private String info(Observable<ResponseBody> call) throws InterruptedException {
        String[] out = new String[2];
        return await(call, new OnMyCallBacks(listener(out)), out);
    }

    /**
     * The cart's shops and lines, as OnShopCallBack passes them.
     */
    private String cart(String userId) throws InterruptedException {
        String[] out = new String[2];
        return await(api.postData("cart/index", map("user_id", userId)), new OnShopCallBack(new OnDataShopListener() {
            @Override
            public void onSuccess(String code, String data, String desc, String cartNumber, String mayLike) {
                out[0] = data;
            }

            @Override
            public void onError(String code, String desc) {
                out[1] = code + " " + desc;
            }

            @Override
            public void onError(String code, String data, String desc, String cartNumber, String like) {
                out[1] = code + " " + desc;
            }
        }), out);
    }

    /**
     * The order counts of GetUserInfo, as OnMyCallBackInfo passes them.
     */
    private String countArr(String userId) throws InterruptedException {
        String[] out = new String[2];
        return await(api.getData("user/GetUserInfo", map("userid", userId)), new OnMyCallBackInfo(new OnDataListenerInfo() {
            @Override
            public void onSuccess(String data, String desc, String countArr) {
                out[0] = countArr;
            }

            @Override
            public void onError(String code, String desc) {
                out[1] = code + " " + desc;
            }
        }), out);
    }

    private static OnDataListener listener(String[] out) {
        return new OnDataListener() {
            @Override
            public void onSuccess(String info, String desc) {
                out[0] = info;
            }

            @Override
            public void onError(String code, String desc) {
                out[1] = code + " " + desc;
            }

            @Override
            public void onBanner(String banner) {
            }

            @Override
            public void onBannerError(String banner) {
            }
        };
    }

    private static String await(Observable<ResponseBody> call, Observer<ResponseBody> callback, String[] out) throws InterruptedException {
        RetrofitUtil.getInstance().toSubscribe(call, callback);
        long deadline = System.currentTimeMillis() + 10000;
        while (out[0] == null && out[1] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(out[1]);
        assertNotNull(out[0]);
        return out[0];
    }
}
