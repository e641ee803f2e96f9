package com.example.minong.server;

/*
 * State and answers of the shop server stand-in (see ShopServer): accounts with SMS codes, the
 * catalogue from seed.json, addresses, the cart, orders, follows, footprints, coupons, VIP levels,
 * merchant settle-in and live rooms, all in memory. Field names are the ones the app's beans read
 * (fastjson: getGoods_name -> "goods_name"). Callers that use OnMyCallBack/OnMyCallBackInfo read
 * "data", OnMyCallBacks/OnShopCallBack read "info", OnTripartiteCallBack callers parse the whole
 * body. Payments are only started here, never completed: every order stays unpaid.
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Function;

class Shop {
    /**
     * One request's fields (query, form or multipart) and its uploaded file, if any.
     */
    static class P {
        final Map<String, String> map = new HashMap<>();
        byte[] file;
        String fileType;

        String str(String key) {
            String value = map.get(key);
            return value == null ? "" : value.trim();
        }

        int num(String key) {
            return toInt(str(key));
        }
    }

    /**
     * Ends a request with this code and message.
     */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        int id;
        int invitedBy;
        int shopId;
        /**
         * Merchant state as the login answer's is_suppliers.status: 0 entry fee unpaid, 1 paid
         * (fill in the application), 2 under review, 3 rejected, 4 settled.
         */
        int supplierStatus;
        String mobile;
        String pwd;
        String username;
        String headPic = "";
        String openId = "";
        JSONObject application = new JSONObject(true);
        final Set<Integer> goodsFollows = new LinkedHashSet<>();
        final Set<Integer> shopFollows = new LinkedHashSet<>();
        final Map<Integer, Long> footprints = new LinkedHashMap<>();
        final List<JSONObject> coupons = new ArrayList<>();
    }

    /**
     * One goods line of a cart or an order being confirmed.
     */
    static class Line {
        JSONObject goods;
        JSONArray item;
        int num;
        int promType;
        int promId;
        int cartId;
        BigDecimal price;
    }

    private static final long HOUR = 3600;
    private final Map<String, Function<P, Object>> paths = new HashMap<>();
    private final JSONObject seed;
    private final Map<Integer, JSONObject> goods = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> shops = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> groups = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> flash = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> rooms = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> articles = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final List<JSONObject> cart = new ArrayList<>();
    private final List<JSONObject> addresses = new ArrayList<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private final List<JSONObject> groupJoins = new ArrayList<>();
    private final List<byte[]> uploads = new ArrayList<>();
    private final List<String> uploadTypes = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsTimes = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 100;
    /**
     * Base URL of the request being answered, for the image links.
     */
    private String base = "";

    Shop(JSONObject seed) {
        this.seed = seed;
        index("goods", "goods_id", goods);
        index("shops", "suppliers_id", shops);
        index("groups", "prom_id", groups);
        index("flash", "flash_id", flash);
        index("rooms", "id", rooms);
        index("articles", "id", articles);
        for (Object o : seed.getJSONArray("users")) {
            JSONObject s = (JSONObject) o;
            User u = newUser(s.getString("mobile"), s.getString("pwd"));
            u.username = s.getString("username");
            u.shopId = s.getIntValue("suppliers_id");
            u.supplierStatus = u.shopId > 0 ? 4 : 0;
        }
        paths.put("index/phone_code", this::phoneCode);
        paths.put("index/isTelCodeCorrect", this::telCode);
        paths.put("user/UserLogin", this::login);
        paths.put("index/UserPwdUpdate", this::pwdUpdate);
        paths.put("user/wxAuthLogin", this::wxAuthLogin);
        paths.put("sns/oauth2/access_token", this::openid);
        paths.put("user/GetUserInfo", this::userInfo);
        paths.put("user/addUserInfo", this::addUserInfo);
        paths.put("user/UploadUserImage", this::uploadImage);
        paths.put("user/Region", this::region);
        paths.put("user/UserAddress", this::userAddress);
        paths.put("user/UserAddressAddUpdate", this::saveAddress);
        paths.put("user/DelUserAddress", this::delAddress);
        paths.put("goods/GodosCateOne", p -> ok("", "data", categories(0)));
        paths.put("goods/GoodsCate", this::goodsCate);
        paths.put("goods/GoodsPre", this::goodsPre);
        paths.put("goods/GoodsSpec", this::goodsSpec);
        paths.put("goods/GoodsSpecPrice", this::specPrice);
        paths.put("goods/GoodsSeckill", this::seckill);
        paths.put("user/MayBeLike", p -> ok("", "data", mayLike()));
        paths.put("cart/index", this::cartIndex);
        paths.put("cart/cart_add", this::cartAdd);
        paths.put("cart/cart_edit_num", this::cartEditNum);
        paths.put("cart/cart_del", this::cartDel);
        paths.put("order/ConfirmOrder", this::confirmOrder);
        paths.put("order/OrderAdd", this::orderAdd);
        paths.put("order/UserSuppliersCoupon", this::coupons);
        paths.put("user/UserOrder", this::userOrder);
        paths.put("user/UserGroup", this::userGroup);
        paths.put("user/UserFollow", this::follow);
        paths.put("user/GoodsFootprint", this::footprint);
        paths.put("index/GetNews", this::news);
        paths.put("index/UsersMember", p -> ok("", "data", vipLevels()));
        paths.put("index/UsersEquity", this::equity);
        paths.put("BuyVip/ActionPay", this::buyVip);
        paths.put("UserMoney/ActionPay", this::payOrders);
        paths.put("index/SrartImage", p -> ok("", "data", j("image", img())));
        paths.put("suppliers/suppliersPayhtml", p -> ok("", "data", j("settle_money", seed.getString("settle_money"))));
        paths.put("Suppliers/againSettled", this::againSettled);
        paths.put("suppliers/Settled", this::settled);
        paths.put("suppliers/shopDetail", this::shopDetail);
        paths.put("Mobilelive/roomList", this::roomList);
        paths.put("Mobilelive/getPushUrl", this::pushUrl);
        paths.put("Mobilelive/getPullUrl", this::pullUrl);
        paths.put("Mobilelive/closeRoom", this::closeRoom);
        paths.put("Mobilelive/updateLiveGoods", this::updateLiveGoods);
        paths.put("Mobilelive/selectShowGoods", this::selectShowGoods);
        paths.put("Mobilelive/showGoods", this::showGoods);
    }

    /**
     * The answer for this path, or null for a path the shop does not have.
     */
    synchronized Object answer(String path, P p, String base) {
        Function<P, Object> handler = paths.get(path);
        if (handler == null) {
            return null;
        }
        this.base = base;
        try {
            return handler.apply(p);
        } catch (Fail f) {
            return j("code", f.code, "msg", f.getMessage());
        }
    }

    synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    synchronized byte[] upload(String n) {
        int i = toInt(n);
        return i >= 0 && i < uploads.size() && String.valueOf(i).equals(n) ? uploads.get(i) : null;
    }

    synchronized String uploadType(String n) {
        return uploadTypes.get(toInt(n));
    }

    // ---------------------------------------------------------------- accounts

    private Object phoneCode(P p) {
        String mobile = p.str("phone");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(400, "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        smsTimes.put(mobile, System.currentTimeMillis());
        System.out.println("[ShopServer] SMS code for " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    /**
     * Uses up the code sent to this mobile; it holds for 5 minutes.
     */
    private void useCode(String mobile, String code) {
        Long sent = smsTimes.get(mobile);
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile)) || System.currentTimeMillis() - sent > 300000) {
            throw new Fail(400, "验证码错误或已过期");
        }
        smsCodes.remove(mobile);
    }

    /**
     * Register, log in, reset the password or bind a WeChat openid, each with an SMS code.
     */
    private Object telCode(P p) {
        String mobile = p.str("mobile");
        String pwd = p.str("pwd");
        User u = find(x -> x.mobile.equals(mobile));
        switch (p.str("status")) {
            case "register":
                if (u != null) {
                    throw new Fail(400, "该手机号已注册");
                }
                checkPwd(pwd, pwd);
                User inviter = p.str("invitation_code").isEmpty() ? null : find(x -> code(x).equals(p.str("invitation_code")));
                if (!p.str("invitation_code").isEmpty() && inviter == null) {
                    throw new Fail(400, "邀请码无效");
                }
                useCode(mobile, p.str("code"));
                u = newUser(mobile, pwd);
                u.invitedBy = inviter == null ? 0 : inviter.id;
                return signedIn(u, "注册成功");
            case "login":
                known(u);
                useCode(mobile, p.str("code"));
                return signedIn(u, "登录成功");
            case "forget":
                known(u);
                checkPwd(pwd, p.str("password"));
                useCode(mobile, p.str("code"));
                u.pwd = pwd;
                return signedIn(u, "密码已重置");
            case "binding":
                if (p.str("open_id").isEmpty()) {
                    throw new Fail(400, "请先微信授权");
                }
                useCode(mobile, p.str("code"));
                if (u == null) {
                    u = newUser(mobile, "");
                }
                u.openId = p.str("open_id");
                return signedIn(u, "绑定成功");
            default:
                throw new Fail(400, "未知操作");
        }
    }

    private Object login(P p) {
        User u = find(x -> x.mobile.equals(p.str("mobile")));
        if (u == null || u.pwd.isEmpty() || !u.pwd.equals(p.str("pwd"))) {
            throw new Fail(400, "手机号或密码错误");
        }
        return signedIn(u, "登录成功");
    }

    private Object pwdUpdate(P p) {
        User u = find(x -> x.mobile.equals(p.str("mobile")));
        known(u);
        checkPwd(p.str("pwd"), p.str("password"));
        u.pwd = p.str("pwd");
        return ok("密码修改成功");
    }

    /**
     * WeChat sign-in with an openid (sent as "code"): a bound user gets its user_id, any other
     * openid comes back to be bound to a mobile. The fields are both in "data" and at the top,
     * for the two callers (one reads "data", one the whole body).
     */
    private Object wxAuthLogin(P p) {
        String openid = p.str("code");
        if (openid.isEmpty()) {
            throw new Fail(400, "授权失败");
        }
        User u = find(x -> x.openId.equals(openid));
        JSONObject data = u != null ? j("user_id", String.valueOf(u.id)) : j("open_id", openid);
        JSONObject answer = ok(u != null ? "登录成功" : "请绑定手机号", "data", data);
        answer.putAll(data);
        return answer;
    }

    /**
     * WeChat's sns/oauth2/access_token: an openid for the sign-in code.
     */
    private Object openid(P p) {
        String code = p.str("code");
        if (code.isEmpty() || code.equals("CODE")) {
            return j("errcode", 40029, "errmsg", "invalid code");
        }
        String openid = "oMN" + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        return j("access_token", UUID.randomUUID().toString().replace("-", ""), "expires_in", 7200,
                "refresh_token", UUID.randomUUID().toString().replace("-", ""), "openid", openid, "scope", "snsapi_userinfo");
    }

    private Object userInfo(P p) {
        User u = user(p);
        int unpaid = 0, toShip = 0, toReceive = 0, toReview = 0;
        for (JSONObject o : ordersOf(u)) {
            toShip += status(o, "isSend") ? 1 : 0;
            unpaid += status(o, "isPay") ? 1 : 0;
            toReceive += status(o, "isTake") ? 1 : 0;
            toReview += status(o, "isTalk") ? 1 : 0;
        }
        int underlings = 0;
        for (User x : users.values()) {
            underlings += x.invitedBy == u.id ? 1 : 0;
        }
        JSONObject data = j("user_id", u.id, "mobile", u.mobile, "username", u.username, "users_code", code(u),
                "head_pic", u.headPic.isEmpty() ? img() : u.headPic, "is_vip", "0", "shoucang", u.goodsFollows.size(),
                "guanzhu", u.shopFollows.size(), "zuji", u.footprints.size(), "distribut_money", "0.00",
                "underling_number", underlings);
        return ok("", "data", data, "count_arr", j("not_pay", unpaid, "not_fa", toShip, "not_shou", toReceive,
                "not_ping", toReview, "not_tui", 0));
    }

    private Object addUserInfo(P p) {
        User u = user(p);
        if (!p.str("username").isEmpty()) {
            u.username = p.str("username");
        }
        if (!p.str("head_pic").isEmpty()) {
            u.headPic = p.str("head_pic");
        }
        return ok("修改成功");
    }

    private Object uploadImage(P p) {
        if (p.file == null || p.file.length == 0) {
            throw new Fail(400, "请选择图片");
        }
        uploads.add(p.file);
        uploadTypes.add(p.fileType);
        return ok("上传成功", "src", base + "upload/" + (uploads.size() - 1));
    }

    // ---------------------------------------------------------------- addresses

    private Object region(P p) {
        JSONArray list = new JSONArray();
        for (Object o : seed.getJSONArray("regions")) {
            JSONArray r = (JSONArray) o;
            if (r.getIntValue(1) == p.num("parent_id")) {
                list.add(j("id", r.getIntValue(0), "name", r.getString(2)));
            }
        }
        return ok("", "data", list);
    }

    private JSONArray regionOf(int id) {
        for (Object o : seed.getJSONArray("regions")) {
            if (((JSONArray) o).getIntValue(0) == id) {
                return (JSONArray) o;
            }
        }
        return null;
    }

    private String regionName(int id) {
        JSONArray r = regionOf(id);
        return r == null ? "" : r.getString(2);
    }

    private List<JSONObject> addressesOf(User u) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : addresses) {
            if (a.getIntValue("user_id") == u.id) {
                list.add(a.getIntValue("is_default") == 1 ? 0 : list.size(), a);
            }
        }
        return list;
    }

    private JSONObject addressRow(JSONObject a) {
        JSONObject row = new JSONObject(true);
        row.putAll(a);
        row.put("provinceName", regionName(a.getIntValue("province")));
        row.put("cityName", regionName(a.getIntValue("city")));
        row.put("districtName", regionName(a.getIntValue("district")));
        row.put("twonName", regionName(a.getIntValue("twon")));
        return row;
    }

    private Object userAddress(P p) {
        JSONArray list = new JSONArray();
        for (JSONObject a : addressesOf(user(p))) {
            list.add(addressRow(a));
        }
        return ok("", "data", list);
    }

    private Object saveAddress(P p) {
        User u = user(p);
        if (p.str("consignee").isEmpty() || p.str("address").isEmpty() || !p.str("mobile").matches("1\\d{10}")) {
            throw new Fail(400, "请填写收货人、正确的手机号和详细地址");
        }
        int[] chain = {0, p.num("province"), p.num("city"), p.num("district")};
        for (int i = 1; i < chain.length; i++) {
            JSONArray r = regionOf(chain[i]);
            if (r == null || r.getIntValue(1) != chain[i - 1]) {
                throw new Fail(400, "请选择所在地区");
            }
        }
        JSONArray twon = regionOf(p.num("twon"));
        List<JSONObject> mine = addressesOf(u);
        JSONObject a = p.num("address_id") == 0 ? null : byId(mine, "address_id", p.num("address_id"));
        if (a == null) {
            if (p.num("address_id") != 0) {
                throw new Fail(400, "地址不存在");
            }
            a = j("address_id", nextId++, "user_id", u.id);
            addresses.add(a);
        }
        boolean isDefault = p.num("is_default") == 1 || mine.isEmpty() || mine.size() == 1 && mine.get(0) == a;
        if (isDefault) {
            for (JSONObject other : mine) {
                other.put("is_default", 0);
            }
        }
        a.putAll(j("consignee", p.str("consignee"), "mobile", p.str("mobile"), "province", chain[1], "city", chain[2],
                "district", chain[3], "twon", twon != null && twon.getIntValue(1) == chain[3] ? twon.getIntValue(0) : 0,
                "address", p.str("address"), "is_default", isDefault ? 1 : a.getIntValue("is_default")));
        return ok("保存成功", "address_id", a.getIntValue("address_id"));
    }

    private Object delAddress(P p) {
        User u = user(p);
        JSONObject a = byId(addressesOf(u), "address_id", p.num("address_id"));
        if (a == null) {
            throw new Fail(400, "地址不存在");
        }
        addresses.remove(a);
        List<JSONObject> left = addressesOf(u);
        if (a.getIntValue("is_default") == 1 && !left.isEmpty()) {
            left.get(0).put("is_default", 1);
        }
        return ok("删除成功", "data", "");
    }

    // ---------------------------------------------------------------- goods

    private JSONArray categories(int parent) {
        JSONArray list = new JSONArray();
        for (Object o : seed.getJSONArray("categories")) {
            JSONArray c = (JSONArray) o;
            if (c.getIntValue(1) == parent) {
                list.add(j("id", c.getIntValue(0), "name", c.getString(2), "image", img()));
            }
        }
        return list;
    }

    private JSONArray banners(String pos) {
        JSONArray list = new JSONArray();
        for (Object o : seed.getJSONArray("banners")) {
            JSONObject b = (JSONObject) o;
            if (("," + b.getString("pos") + ",").contains("," + pos + ",")) {
                list.add(j("ad_code", img(), "ad_link", b.getString("ad_link"), "colour", b.getString("colour")));
            }
        }
        return list;
    }

    /**
     * Second and third level categories under a top one, with the category banners.
     */
    private Object goodsCate(P p) {
        JSONArray two = categories(p.num("id"));
        for (Object o : two) {
            ((JSONObject) o).put("cateThree", categories(((JSONObject) o).getIntValue("id")));
        }
        return ok("", "banner", banners("cate"), "cateTwo", two);
    }

    /**
     * The home tab lists: own-brand ("suppliers"), newcomer ("xinren"), discount ("tehui") goods
     * by their tags, and group buys ("group", of "needer" people when given).
     */
    private Object goodsPre(P p) {
        String type = p.str("type");
        JSONArray data = new JSONArray();
        if (type.equals("group")) {
            for (JSONObject gr : groups.values()) {
                if (p.num("needer") == 0 || gr.getIntValue("needer") == p.num("needer")) {
                    JSONObject row = card(goods.get(gr.getIntValue("goods_id")));
                    row.putAll(j("prom_id", gr.getIntValue("prom_id"), "needer", gr.getIntValue("needer"), "shop_price", gr.getString("price")));
                    data.add(row);
                }
            }
        } else {
            for (JSONObject g : goods.values()) {
                if (("," + g.getString("tags") + ",").contains("," + type + ",")) {
                    data.add(card(g));
                }
            }
        }
        return ok("", "banner", banners(type), "category", categories(0), "data", data);
    }

    /**
     * Goods detail; a signed-in viewer leaves a footprint. status "flash" or "group" with a
     * flash_id gives the promotion's price and end.
     */
    private Object goodsSpec(P p) {
        JSONObject g = goods.get(p.num("goodsid"));
        if (g == null) {
            return j("code", 0, "msg", "商品不存在或已下架");
        }
        User u = userOrNull(p);
        if (u != null) {
            u.footprints.remove(g.getIntValue("goods_id"));
            u.footprints.put(g.getIntValue("goods_id"), System.currentTimeMillis());
        }
        JSONObject data = card(g);
        int follow = u != null && u.goodsFollows.contains(g.getIntValue("goods_id")) ? 1 : 0;
        JSONObject shop = shops.get(g.getIntValue("suppliers_id"));
        JSONArray items = new JSONArray();
        for (Object o : g.getJSONArray("items")) {
            items.add(j("id", ((JSONArray) o).getIntValue(0), "item", ((JSONArray) o).getString(1)));
        }
        JSONArray recommend = new JSONArray();
        for (JSONObject other : goods.values()) {
            if (other != g && other.getIntValue("suppliers_id") == g.getIntValue("suppliers_id")) {
                recommend.add(card(other));
            }
        }
        int promType = p.str("status").equals("flash") ? 1 : p.str("status").equals("group") ? 2 : 0;
        JSONObject prom = promotion(g, promType, p.num("flash_id"));
        data.putAll(j("goods_content", g.getString("goods_content"), "store_count", stock(g), "is_follow", follow,
                "follow_num", data.get("collect_sum"), "shipping_name", g.getString("shipping_name"),
                "suppliers", j("suppliers_id", shop.getIntValue("suppliers_id"), "suppliers_name", shop.getString("suppliers_name"),
                        "collect_num", shopFollowers(shop), "logo", img()),
                "spec", list(j("name", g.getString("spec"), "goodsSpecItem", items)), "recommend", recommend,
                "prom", j("prom_id", prom == null ? 0 : p.num("flash_id"), "end_time", prom == null ? 0 : prom.getLongValue("end_time")),
                "prom_shop_price", prom == null ? data.getString("shop_price") : prom.getString("price")));
        return ok("", "is_collect", follow, "banner", list(j("image", img())), "data", data);
    }

    /**
     * The flash sale (type 1) or group buy (type 2) with this id for these goods, with its
     * end_time in seconds, or null.
     */
    private JSONObject promotion(JSONObject g, int promType, int promId) {
        JSONObject prom = promType == 1 ? flash.get(promId) : promType == 2 ? groups.get(promId) : null;
        if (prom == null || prom.getIntValue("goods_id") != g.getIntValue("goods_id")) {
            return null;
        }
        JSONObject found = new JSONObject(true);
        found.putAll(prom);
        found.put("end_time", promType == 1 ? today(prom.getIntValue("hour")) + 2 * HOUR : System.currentTimeMillis() / 1000 + 24 * HOUR);
        return found;
    }

    private Object specPrice(P p) {
        JSONObject g = goods.get(p.num("goods_id"));
        JSONArray item = g == null ? null : item(g, p.str("spec_ids"));
        if (item == null) {
            throw new Fail(400, "请选择规格");
        }
        int promType = p.str("status").equals("flash") ? 1 : p.str("status").equals("group") ? 2 : 0;
        return ok("", "data", j("item_id", item.getString(0), "store_count", item.getIntValue(3),
                "price", money(price(g, item, promType, p.num("flash_id")))));
    }

    /**
     * Without a time, today's flash-sale slots (start and end in seconds); with an hour ("10"),
     * the goods on sale in that slot.
     */
    private Object seckill(P p) {
        JSONArray data = new JSONArray();
        if (p.str("time").isEmpty()) {
            Set<Integer> hours = new TreeSet<>();
            for (JSONObject f : flash.values()) {
                hours.add(f.getIntValue("hour"));
            }
            for (int hour : hours) {
                data.add(j("start_time", today(hour), "end_time", today(hour) + 2 * HOUR));
            }
        } else {
            for (JSONObject f : flash.values()) {
                if (f.getIntValue("hour") == p.num("time")) {
                    JSONObject g = goods.get(f.getIntValue("goods_id"));
                    JSONObject row = card(g);
                    row.putAll(j("flash_id", f.getIntValue("flash_id"), "shop_price", f.getString("price"),
                            "market_price", row.getString("shop_price")));
                    data.add(row);
                }
            }
        }
        return ok("", "data", data);
    }

    private JSONArray mayLike() {
        List<JSONObject> list = new ArrayList<>(goods.values());
        list.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("sales_sum")).reversed());
        JSONArray rows = new JSONArray();
        for (JSONObject g : list) {
            rows.add(card(g));
        }
        return rows;
    }

    // ---------------------------------------------------------------- cart and orders

    private Object cartIndex(P p) {
        User u = user(p);
        List<Line> lines = new ArrayList<>();
        int count = 0;
        for (JSONObject c : cart) {
            if (c.getIntValue("user_id") == u.id) {
                lines.add(line(c.getIntValue("goods_id"), c.getString("item_id"), c.getIntValue("goods_num"),
                        c.getIntValue("prom_type"), c.getIntValue("prom_id"), c.getIntValue("id"), false));
                count += c.getIntValue("goods_num");
            }
        }
        JSONArray info = new JSONArray();
        for (Map.Entry<Integer, List<Line>> e : bySupplier(lines).entrySet()) {
            JSONArray rows = new JSONArray();
            for (Line l : e.getValue()) {
                JSONObject row = lineRow(l);
                row.put("id", l.cartId);
                rows.add(row);
            }
            info.add(j("suppliers_id", e.getKey(), "suppliers_name", shops.get(e.getKey()).getString("suppliers_name"), "cart_info", rows));
        }
        return ok("", "info", info, "wei_cart_info", String.valueOf(count), "may_like", mayLike());
    }

    private Object cartAdd(P p) {
        User u = user(p);
        Line l = line(p.num("goods_id"), p.str("item_id"), p.num("goods_num"), p.num("prom_type"), p.num("prom_id"), 0, true);
        JSONObject same = null;
        for (JSONObject c : cart) {
            if (c.getIntValue("user_id") == u.id && c.getString("item_id").equals(l.item.getString(0))
                    && c.getIntValue("prom_type") == l.promType && c.getIntValue("prom_id") == l.promId) {
                same = c;
            }
        }
        int num = l.num + (same == null ? 0 : same.getIntValue("goods_num"));
        if (num > l.item.getIntValue(3)) {
            throw new Fail(400, "库存不足");
        }
        if (same == null) {
            cart.add(j("id", nextId++, "user_id", u.id, "goods_id", p.num("goods_id"), "item_id", l.item.getString(0),
                    "goods_num", num, "prom_type", l.promType, "prom_id", l.promId));
        } else {
            same.put("goods_num", num);
        }
        return ok("加入购物车成功");
    }

    /**
     * Sets a cart line's count ("num"; the app sends action 0 with the new count).
     */
    private Object cartEditNum(P p) {
        JSONObject c = cartLine(user(p), p.num("cart_id"));
        JSONArray item = item(goods.get(c.getIntValue("goods_id")), c.getString("item_id"));
        if (p.num("num") < 1 || p.num("num") > item.getIntValue(3)) {
            throw new Fail(400, p.num("num") < 1 ? "数量不能少于1" : "库存不足");
        }
        c.put("goods_num", p.num("num"));
        return ok("修改成功", "info", "");
    }

    private Object cartDel(P p) {
        User u = user(p);
        List<JSONObject> gone = new ArrayList<>();
        for (String id : p.str("cart_id").split(",")) {
            gone.add(cartLine(u, toInt(id)));
        }
        cart.removeAll(gone);
        return ok("删除成功", "info", "");
    }

    private JSONObject cartLine(User u, int id) {
        for (JSONObject c : cart) {
            if (c.getIntValue("id") == id && c.getIntValue("user_id") == u.id) {
                return c;
            }
        }
        throw new Fail(400, "购物车商品不存在");
    }

    /**
     * The lines being ordered: the cart lines in cart_id ("3,7"), or one goods bought at once.
     */
    private List<Line> linesOf(User u, P p) {
        List<Line> lines = new ArrayList<>();
        String cartIds = p.str("cart_id");
        if (!cartIds.isEmpty() && !cartIds.equals("0")) {
            for (String id : cartIds.split(",")) {
                JSONObject c = cartLine(u, toInt(id));
                lines.add(line(c.getIntValue("goods_id"), c.getString("item_id"), c.getIntValue("goods_num"),
                        c.getIntValue("prom_type"), c.getIntValue("prom_id"), c.getIntValue("id"), true));
            }
        } else {
            lines.add(line(p.num("goods_id"), p.str("item_id"), p.num("goods_num"), p.num("prom_type"), p.num("prom_id"), 0, true));
        }
        return lines;
    }

    private Line line(int goodsId, String itemId, int num, int promType, int promId, int cartId, boolean check) {
        Line l = new Line();
        l.goods = goods.get(goodsId);
        l.item = l.goods == null ? null : item(l.goods, itemId);
        if (l.item == null) {
            throw new Fail(400, "商品规格不存在");
        }
        if (check && (num < 1 || num > l.item.getIntValue(3))) {
            throw new Fail(400, num < 1 ? "数量不能少于1" : "库存不足");
        }
        l.promType = promotion(l.goods, promType, promId) == null ? 0 : promType;
        l.promId = l.promType == 0 ? 0 : promId;
        l.num = num;
        l.cartId = cartId;
        l.price = price(l.goods, l.item, l.promType, l.promId);
        return l;
    }

    private JSONObject lineRow(Line l) {
        return j("goods_id", l.goods.getIntValue("goods_id"), "item_id", l.item.getString(0), "goods_name", l.goods.getString("goods_name"),
                "goods_num", l.num, "original_img", img(), "shop_price", money(l.price), "goods_price", money(l.price),
                "spec_key_name", l.goods.getString("spec") + ":" + l.item.getString(1), "prom_type", l.promType, "prom_id", l.promId);
    }

    private Map<Integer, List<Line>> bySupplier(List<Line> lines) {
        Map<Integer, List<Line>> map = new LinkedHashMap<>();
        for (Line l : lines) {
            map.computeIfAbsent(l.goods.getIntValue("suppliers_id"), k -> new ArrayList<>()).add(l);
        }
        return map;
    }

    private static BigDecimal subtotal(List<Line> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : lines) {
            sum = sum.add(l.price.multiply(BigDecimal.valueOf(l.num)));
        }
        return sum;
    }

    /**
     * The order preview: default address, goods by shop, goods total and freight.
     */
    private Object confirmOrder(P p) {
        User u = user(p);
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        JSONArray groupsOut = new JSONArray();
        for (Map.Entry<Integer, List<Line>> e : bySupplier(linesOf(u, p)).entrySet()) {
            JSONArray rows = new JSONArray();
            for (Line l : e.getValue()) {
                rows.add(lineRow(l));
            }
            total = total.add(subtotal(e.getValue()));
            freight = freight.add(shops.get(e.getKey()).getBigDecimal("freight"));
            groupsOut.add(j("suppliers_id", e.getKey(), "suppliers_name", shops.get(e.getKey()).getString("suppliers_name"), "goodsInfo", rows));
        }
        List<JSONObject> mine = addressesOf(u);
        JSONObject address = mine.isEmpty()
                ? j("address_id", 0, "consignee", "", "mobile", "", "provinceName", "", "cityName", "", "districtName", "", "twonName", "", "address", "")
                : addressRow(mine.get(0));
        return ok("", "data", j("address", address, "goodsInfo", groupsOut, "shop_price_total", money(total), "service_price", money(freight)));
    }

    /**
     * Places one unpaid order per shop, using the coupons given per shop in "suppliers"
     * ([{suppliers_id, coupon_id, user_note}]) or "coupon_id"; the stock is taken and the cart
     * lines ordered are removed.
     */
    private Object orderAdd(P p) {
        User u = user(p);
        List<Line> lines = linesOf(u, p);
        List<JSONObject> mine = addressesOf(u);
        JSONObject address = p.num("address_id") == 0 ? null : byId(mine, "address_id", p.num("address_id"));
        if (address == null && p.num("address_id") == 0 && !mine.isEmpty()) {
            address = mine.get(0);
        }
        if (address == null) {
            throw new Fail(400, "请先添加收货地址");
        }
        Map<Integer, JSONObject> notes = new HashMap<>();
        if (p.str("suppliers").startsWith("[")) {
            for (Object o : JSON.parseArray(p.str("suppliers"))) {
                notes.put(((JSONObject) o).getIntValue("suppliers_id"), (JSONObject) o);
            }
        }
        List<JSONObject> made = new ArrayList<>();
        List<JSONObject> used = new ArrayList<>();
        BigDecimal all = BigDecimal.ZERO;
        for (Map.Entry<Integer, List<Line>> e : bySupplier(lines).entrySet()) {
            JSONObject note = notes.containsKey(e.getKey()) ? notes.get(e.getKey()) : new JSONObject();
            int couponId = note.getIntValue("coupon_id") != 0 ? note.getIntValue("coupon_id") : p.num("coupon_id");
            BigDecimal goodsPrice = subtotal(e.getValue());
            BigDecimal off = BigDecimal.ZERO;
            JSONObject coupon = couponId == 0 ? null : byId(u.coupons, "coupon_id", couponId);
            if (coupon != null && coupon.getIntValue("suppliers_id") == e.getKey() && coupon.getIntValue("status") == 1
                    && goodsPrice.compareTo(coupon.getBigDecimal("condition")) >= 0) {
                off = coupon.getBigDecimal("money");
                used.add(coupon);
            } else if (couponId != 0 && (coupon == null || coupon.getIntValue("suppliers_id") == e.getKey())) {
                throw new Fail(400, "优惠券不可用");
            }
            BigDecimal freight = shops.get(e.getKey()).getBigDecimal("freight");
            BigDecimal total = goodsPrice.add(freight).subtract(off);
            JSONArray rows = new JSONArray();
            for (Line l : e.getValue()) {
                rows.add(lineRow(l));
            }
            JSONObject place = addressRow(address);
            made.add(j("order_id", nextId++, "user_id", u.id, "suppliers_id", e.getKey(), "suppliers_name", shops.get(e.getKey()).getString("suppliers_name"),
                    "consignee", address.getString("consignee"), "mobile", address.getString("mobile"),
                    "address", place.getString("provinceName") + place.getString("cityName") + place.getString("districtName")
                            + place.getString("twonName") + place.getString("address"),
                    "user_note", note.getString("user_note"), "goods_price", money(goodsPrice), "shipping_price", money(freight),
                    "coupon_price", money(off), "total_amount", money(total), "order_status", 0, "pay_status", 0, "shipping_status", 0,
                    "add_time", System.currentTimeMillis() / 1000, "order_goods", rows));
            all = all.add(total);
        }
        for (Line l : lines) {
            l.item.set(3, l.item.getIntValue(3) - l.num);
            cart.removeIf(c -> c.getIntValue("id") == l.cartId && l.cartId != 0);
        }
        for (JSONObject c : used) {
            c.put("status", 2);
        }
        StringBuilder ids = new StringBuilder();
        for (JSONObject o : made) {
            orders.add(o);
            ids.append(ids.length() == 0 ? "" : ",").append(o.getIntValue("order_id"));
            for (Object row : o.getJSONArray("order_goods")) {
                if (((JSONObject) row).getIntValue("prom_type") == 2) {
                    groupJoins.add(j("user_id", u.id, "order_id", o.getIntValue("order_id"), "prom_id", ((JSONObject) row).getIntValue("prom_id"), "status", 1));
                }
            }
        }
        return ok("提交订单成功", "orderIds", ids.toString(), "total_money", money(all), "time", System.currentTimeMillis() + 30 * 60 * 1000);
    }

    private List<JSONObject> ordersOf(User u) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders) {
            if (o.getIntValue("user_id") == u.id) {
                list.add(0, o);
            }
        }
        return list;
    }

    /**
     * The order lists' filters: isPay unpaid, isSend paid and not shipped, isTake shipped and not
     * received, isTalk to review (order_status 4); anything else lists all.
     */
    private static boolean status(JSONObject o, String status) {
        int order = o.getIntValue("order_status");
        int pay = o.getIntValue("pay_status");
        int ship = o.getIntValue("shipping_status");
        switch (status) {
            case "isPay":
                return pay == 0 && order == 0;
            case "isSend":
                return pay == 1 && ship == 0;
            case "isTake":
                return pay == 1 && ship == 1 && order == 0;
            case "isTalk":
                return order == 4;
            default:
                return true;
        }
    }

    private Object userOrder(P p) {
        JSONArray list = new JSONArray();
        for (JSONObject o : ordersOf(user(p))) {
            if (status(o, p.str("status"))) {
                list.add(o);
            }
        }
        return ok("", "data", list);
    }

    /**
     * The user's group buys (status 0 = all, 1 forming, 2 formed, 3 failed).
     */
    private Object userGroup(P p) {
        User u = user(p);
        JSONArray list = new JSONArray();
        for (JSONObject join : groupJoins) {
            if (join.getIntValue("user_id") == u.id && (p.num("status") == 0 || join.getIntValue("status") == p.num("status"))) {
                JSONObject gr = groups.get(join.getIntValue("prom_id"));
                JSONObject row = card(goods.get(gr.getIntValue("goods_id")));
                row.putAll(j("prom_id", gr.getIntValue("prom_id"), "price", gr.getString("price"), "needer", gr.getIntValue("needer"),
                        "status", join.getIntValue("status"), "order_id", join.getIntValue("order_id")));
                list.add(row);
            }
        }
        return ok("", "data", list);
    }

    /**
     * The user's coupons, of one shop when suppliers_id is given (status 1 usable, 2 used).
     */
    private Object coupons(P p) {
        JSONArray list = new JSONArray();
        for (JSONObject c : user(p).coupons) {
            if (p.num("suppliers_id") == 0 || c.getIntValue("suppliers_id") == p.num("suppliers_id")) {
                list.add(c);
            }
        }
        return ok("", "data", list);
    }

    // ---------------------------------------------------------------- follows and footprints

    /**
     * Without goods or shop: the followed shops (type 1) or collected goods (other types). With
     * goods_id or suppliers_id: type 3 unfollows, any other type follows.
     */
    private Object follow(P p) {
        User u = user(p);
        int goodsId = p.num("goods_id");
        int shopId = p.num("suppliers_id");
        if (goodsId == 0 && shopId == 0) {
            JSONArray list = new JSONArray();
            if (p.str("type").equals("1")) {
                for (int id : u.shopFollows) {
                    JSONObject s = shops.get(id);
                    list.add(j("suppliers_id", id, "suppliers_name", s.getString("suppliers_name"), "suppliers_desc", s.getString("suppliers_desc"),
                            "is_ziying", s.getIntValue("is_ziying"), "logo", img(), "collection_num", shopFollowers(s)));
                }
            } else {
                for (int id : u.goodsFollows) {
                    list.add(card(goods.get(id)));
                }
            }
            return ok("", "data", list);
        }
        if (goodsId != 0 ? !goods.containsKey(goodsId) : !shops.containsKey(shopId)) {
            throw new Fail(400, goodsId != 0 ? "商品不存在" : "店铺不存在");
        }
        Set<Integer> set = goodsId != 0 ? u.goodsFollows : u.shopFollows;
        boolean unfollow = p.str("type").equals("3");
        if (unfollow) {
            set.remove(goodsId != 0 ? goodsId : shopId);
        } else {
            set.add(goodsId != 0 ? goodsId : shopId);
        }
        return ok(unfollow ? "已取消关注" : "关注成功");
    }

    /**
     * Goods the user viewed today, yesterday and before, newest first.
     */
    private Object footprint(P p) {
        User u = user(p);
        long today = today(0) * 1000;
        JSONArray[] days = {new JSONArray(), new JSONArray(), new JSONArray()};
        for (Map.Entry<Integer, Long> e : u.footprints.entrySet()) {
            int day = e.getValue() >= today ? 0 : e.getValue() >= today - 24 * HOUR * 1000 ? 1 : 2;
            days[day].add(0, card(goods.get(e.getKey())));
        }
        SimpleDateFormat date = new SimpleDateFormat("MM-dd");
        return ok("", "data", j("today", j("visittime", date.format(new Date(today)), "goods_list", days[0]),
                "terday", j("visittime", date.format(new Date(today - 24 * HOUR * 1000)), "goods_list", days[1]),
                "before", j("visittime", "", "goods_list", days[2])));
    }

    // ---------------------------------------------------------------- articles, VIP, payments

    private Object news(P p) {
        JSONObject a = articles.get(p.num("id"));
        if (a == null) {
            throw new Fail(400, "文章不存在");
        }
        return ok("", "data", a);
    }

    private JSONArray vipLevels() {
        JSONArray list = new JSONArray();
        for (Object o : seed.getJSONArray("vip")) {
            JSONObject row = j("welfare_image", img());
            row.putAll((JSONObject) o);
            list.add(row);
        }
        return list;
    }

    /**
     * The benefits of VIP level "type" (the app shows 11).
     */
    private Object equity(P p) {
        JSONObject level = byId(vipLevels(), "id", p.num("type"));
        if (level == null) {
            throw new Fail(400, "会员等级不存在");
        }
        JSONArray list = new JSONArray();
        for (Object name : seed.getJSONArray("equities")) {
            list.add(j("id", list.size() + 1, "name", name, "title", level.getString("name") + "·" + name,
                    "content", "<p>" + level.getString("name") + "会员尊享" + name + "。</p>"));
        }
        return ok("", "data", list);
    }

    private Object buyVip(P p) {
        User u = user(p);
        JSONObject level = byId(vipLevels(), "id", p.num("vip_type"));
        if (level == null) {
            throw new Fail(400, "会员等级不存在");
        }
        return pay(p.num("action"), "VIP" + u.id + "_" + level.getIntValue("id"), level.getBigDecimal("price"));
    }

    /**
     * Payment of unpaid orders (out_trade_no "12_13"), or of the merchant entry fee (type "shop").
     */
    private Object payOrders(P p) {
        User u = user(p);
        if (p.str("type").equals("shop")) {
            return pay(p.num("action"), "SHOP" + u.id, seed.getBigDecimal("settle_money"));
        }
        BigDecimal amount = BigDecimal.ZERO;
        for (String id : p.str("out_trade_no").split("_")) {
            JSONObject o = byId(ordersOf(u), "order_id", toInt(id));
            if (o == null || o.getIntValue("pay_status") != 0) {
                throw new Fail(400, "订单不存在或已支付");
            }
            amount = amount.add(o.getBigDecimal("total_amount"));
        }
        return pay(p.num("action"), p.str("out_trade_no"), amount);
    }

    /**
     * Starts a payment: action 1 balance, 2 WeChat Pay (the request the app hands the WeChat
     * SDK), 3 Alipay (the order string). Nothing here is ever paid: every balance is 0.00 and the
     * WeChat and Alipay requests are for services that cannot be reached.
     */
    private Object pay(int action, String tradeNo, BigDecimal amount) {
        String sign = md5(tradeNo + money(amount) + System.nanoTime());
        switch (action) {
            case 1:
                throw new Fail(400, "余额不足，支付未完成");
            case 2:
                return ok("", "data", j("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + sign.substring(0, 24),
                        "package", "Sign=WXPay", "noncestr", sign.substring(8), "timestamp", System.currentTimeMillis() / 1000, "sign", sign.toUpperCase()));
            case 3:
                return ok("", "data", j("sing", "out_trade_no=" + tradeNo + "&total_amount=" + money(amount) + "&subject=米农订单&sign=" + sign));
            default:
                throw new Fail(400, "不支持的支付方式");
        }
    }

    // ---------------------------------------------------------------- merchants

    private Object againSettled(P p) {
        JSONObject data = new JSONObject(true);
        data.putAll(user(p).application);
        data.put("suppliers_cat", categories(0));
        return ok("", "data", data);
    }

    /**
     * The settle-in application: taken once the entry fee is paid (status 1) or after a
     * rejection (3); it then waits for review (2).
     */
    private Object settled(P p) {
        User u = user(p);
        if (u.supplierStatus != 1 && u.supplierStatus != 3) {
            throw new Fail(400, u.supplierStatus == 2 ? "资料审核中" : u.supplierStatus == 4 ? "您已入驻" : "请先缴纳入驻费用");
        }
        if (p.str("suppliers_name").isEmpty() || p.str("suppliers_phone").isEmpty() || p.str("category_id").isEmpty()) {
            throw new Fail(400, "请填写完整的入驻资料");
        }
        for (String key : new String[]{"is_ziying", "category_id", "suppliers_name", "suppliers_full_name", "suppliers_phone",
                "suppliers_desc", "business_license", "id_card_z", "id_card_f", "suppliers_image"}) {
            u.application.put(key, p.str(key));
        }
        u.supplierStatus = 2;
        return ok("提交成功，请等待审核");
    }

    /**
     * A shop and its goods, sorted by sales_volume or price ("asc"/"desc"), 10 a page.
     */
    private Object shopDetail(P p) {
        JSONObject shop = shops.get(p.num("suppliers_id"));
        if (shop == null) {
            throw new Fail(400, "店铺不存在");
        }
        User u = userOrNull(p);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : goods.values()) {
            if (g.getIntValue("suppliers_id") == shop.getIntValue("suppliers_id")) {
                list.add(card(g));
            }
        }
        String order = !p.str("price").isEmpty() ? p.str("price") : p.str("sales_volume");
        Comparator<JSONObject> by = !p.str("price").isEmpty() ? Comparator.comparing((JSONObject g) -> g.getBigDecimal("shop_price"))
                : Comparator.comparingInt((JSONObject g) -> g.getIntValue("sales_sum"));
        if (!order.isEmpty()) {
            list.sort(order.equals("desc") ? by.reversed() : by);
        }
        int page = Math.max(1, p.num("page"));
        JSONArray rows = new JSONArray();
        rows.addAll(list.subList(Math.min(list.size(), (page - 1) * 10), Math.min(list.size(), page * 10)));
        return ok("", "data", j("is_collect", u != null && u.shopFollows.contains(shop.getIntValue("suppliers_id")) ? 1 : 0,
                "shop_detail", j("suppliers_id", shop.getIntValue("suppliers_id"), "logo", img(), "suppliers_name", shop.getString("suppliers_name"),
                        "suppliers_desc", shop.getString("suppliers_desc"), "collection_num", shopFollowers(shop), "is_ziying", shop.getIntValue("is_ziying")),
                "goods_list", rows));
    }

    private int shopFollowers(JSONObject shop) {
        int n = shop.getIntValue("collect_num");
        for (User u : users.values()) {
            n += u.shopFollows.contains(shop.getIntValue("suppliers_id")) ? 1 : 0;
        }
        return n;
    }

    // ---------------------------------------------------------------- live rooms

    /**
     * The rooms (is_online 1 live, 2 off); the top is_online is 2 when the user may go live (a
     * settled merchant), which shows the app's start button.
     */
    private Object roomList(P p) {
        User u = userOrNull(p);
        JSONArray list = new JSONArray();
        for (JSONObject r : rooms.values()) {
            JSONObject shop = shops.get(r.getIntValue("suppliers_id"));
            list.add(j("id", r.getIntValue("id"), "is_online", r.getIntValue("is_online"), "room_name", r.getString("room_name"),
                    "suppliers_name", shop.getString("suppliers_name"), "logo", img(), "room_image", img(), "user_num", r.getIntValue("user_num")));
        }
        return ok("", "data", j("is_online", u != null && u.supplierStatus == 4 ? 2 : 1, "room_list", list));
    }

    /**
     * The signed-in merchant's room (made on first use).
     */
    private JSONObject ownRoom(P p) {
        User u = user(p);
        if (u.supplierStatus != 4) {
            throw new Fail(400, "入驻商家才能直播");
        }
        for (JSONObject r : rooms.values()) {
            if (r.getIntValue("suppliers_id") == u.shopId) {
                return r;
            }
        }
        JSONObject room = j("id", nextId++, "suppliers_id", u.shopId, "room_name", shops.get(u.shopId).getString("suppliers_name") + "直播间",
                "is_online", 2, "user_num", 0, "goods", new JSONArray());
        rooms.put(room.getIntValue("id"), room);
        return room;
    }

    private String stream(JSONObject room) {
        return base.replace("http://", "rtmp://") + "live/room" + room.getIntValue("id");
    }

    private Object pushUrl(P p) {
        JSONObject room = ownRoom(p);
        room.put("is_online", 1);
        return ok("", "data", j("push_url", stream(room), "room_id", room.getIntValue("id")));
    }

    private Object closeRoom(P p) {
        JSONObject room = ownRoom(p);
        room.put("is_online", 2);
        room.put("user_num", 0);
        return ok("直播已结束");
    }

    private Object pullUrl(P p) {
        JSONObject room = rooms.get(p.num("room_id"));
        if (room == null || room.getIntValue("is_online") != 1) {
            throw new Fail(400, "该直播已下线");
        }
        room.put("user_num", room.getIntValue("user_num") + 1);
        return ok("", "data", j("pull_url", stream(room)));
    }

    /**
     * Sets the goods shown in the merchant's room (goods_id, comma separated, of its own shop).
     */
    private Object updateLiveGoods(P p) {
        JSONObject room = ownRoom(p);
        JSONArray shown = new JSONArray();
        for (String id : p.str("goods_id").split(",")) {
            JSONObject g = goods.get(toInt(id));
            if (g == null || g.getIntValue("suppliers_id") != room.getIntValue("suppliers_id")) {
                throw new Fail(400, "请选择本店商品");
            }
            shown.add(toInt(id));
        }
        room.put("goods", shown);
        return ok("设置成功");
    }

    /**
     * The room's shop goods, checked when shown in the room.
     */
    private Object selectShowGoods(P p) {
        JSONObject room = room(p);
        JSONArray list = new JSONArray();
        for (JSONObject g : goods.values()) {
            if (g.getIntValue("suppliers_id") == room.getIntValue("suppliers_id")) {
                JSONObject row = card(g);
                row.put("check", room.getJSONArray("goods").contains(g.getIntValue("goods_id")));
                list.add(row);
            }
        }
        return ok("", "data", j("goodsList", list));
    }

    private Object showGoods(P p) {
        JSONArray list = new JSONArray();
        for (Object id : room(p).getJSONArray("goods")) {
            list.add(card(goods.get((Integer) id)));
        }
        return ok("", "data", j("goods_list", list));
    }

    private JSONObject room(P p) {
        JSONObject room = rooms.get(p.num("room_id"));
        if (room == null) {
            throw new Fail(400, "直播间不存在");
        }
        return room;
    }

    // ---------------------------------------------------------------- helpers

    private void index(String key, String id, Map<Integer, JSONObject> map) {
        for (Object o : seed.getJSONArray(key)) {
            map.put(((JSONObject) o).getIntValue(id), (JSONObject) o);
        }
    }

    private User newUser(String mobile, String pwd) {
        User u = new User();
        u.id = nextId++;
        u.mobile = mobile;
        u.pwd = pwd;
        u.username = "米农用户" + mobile.substring(mobile.length() - 4);
        // New users get the shops' welcome coupons.
        SimpleDateFormat day = new SimpleDateFormat("yyyy.MM.dd");
        for (Object o : seed.getJSONArray("coupons")) {
            JSONObject c = (JSONObject) o;
            long end = System.currentTimeMillis() + c.getLongValue("days") * 24 * HOUR * 1000;
            u.coupons.add(j("coupon_id", nextId++, "suppliers_id", c.getIntValue("suppliers_id"), "name", c.getString("name"),
                    "money", c.getString("money"), "condition", c.getString("condition"), "status", 1,
                    "use_start_time", day.format(new Date()), "use_end_time", day.format(new Date(end))));
        }
        users.put(u.id, u);
        return u;
    }

    private static String code(User u) {
        return "MN" + (100000 + u.id);
    }

    private User find(java.util.function.Predicate<User> test) {
        for (User u : users.values()) {
            if (test.test(u)) {
                return u;
            }
        }
        return null;
    }

    private static void known(User u) {
        if (u == null) {
            throw new Fail(400, "该手机号未注册");
        }
    }

    private static void checkPwd(String pwd, String again) {
        if (pwd.length() < 6) {
            throw new Fail(400, "密码至少6位");
        }
        if (!pwd.equals(again)) {
            throw new Fail(400, "两次输入的密码不一致");
        }
    }

    private JSONObject signedIn(User u, String msg) {
        return ok(msg, "userId", String.valueOf(u.id), "is_suppliers", j("status", u.supplierStatus));
    }

    /**
     * The user named by "user_id" or "userid"; code 2 (the app's "signed out") when there is none.
     */
    private User user(P p) {
        User u = userOrNull(p);
        if (u == null) {
            throw new Fail(2, "请先登录");
        }
        return u;
    }

    private User userOrNull(P p) {
        return users.get(p.num(p.str("user_id").isEmpty() ? "userid" : "user_id"));
    }

    /**
     * The fields the app's goods rows read, under each name they use.
     */
    private JSONObject card(JSONObject g) {
        int followers = 0;
        for (User u : users.values()) {
            followers += u.goodsFollows.contains(g.getIntValue("goods_id")) ? 1 : 0;
        }
        return j("goods_id", g.getIntValue("goods_id"), "id", g.getIntValue("goods_id"), "goods_name", g.getString("goods_name"),
                "goods_remark", g.getString("goods_remark"), "image", img(), "original_img", img(),
                "shop_price", g.getJSONArray("items").getJSONArray(0).getString(2), "market_price", g.getString("market_price"),
                "label_name", g.getString("label_name"), "sales_sum", g.getIntValue("sales_sum"), "collect_sum", followers, "comment_count", 0);
    }

    /**
     * The spec item of these goods among spec_ids ("11" or "11_12").
     */
    private static JSONArray item(JSONObject g, String specIds) {
        for (Object o : g.getJSONArray("items")) {
            for (String id : specIds.split("_")) {
                if (((JSONArray) o).getString(0).equals(id)) {
                    return (JSONArray) o;
                }
            }
        }
        return null;
    }

    private static int stock(JSONObject g) {
        int n = 0;
        for (Object o : g.getJSONArray("items")) {
            n += ((JSONArray) o).getIntValue(3);
        }
        return n;
    }

    private BigDecimal price(JSONObject g, JSONArray item, int promType, int promId) {
        JSONObject prom = promotion(g, promType, promId);
        return new BigDecimal(prom == null ? item.getString(2) : prom.getString("price"));
    }

    private String img() {
        return base + "image.png";
    }

    /**
     * Today's local time at this hour, in seconds.
     */
    private static long today(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    private static JSONObject byId(List<?> list, String key, int id) {
        for (Object o : list) {
            if (((JSONObject) o).getIntValue(key) == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JSONArray list(Object... items) {
        JSONArray list = new JSONArray();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /**
     * A JSON object from name, value pairs, in order.
     */
    static JSONObject j(Object... pairs) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            o.put((String) pairs[i], pairs[i + 1]);
        }
        return o;
    }

    private static JSONObject ok(String msg, Object... pairs) {
        JSONObject o = j("code", 200, "msg", msg);
        o.putAll(j(pairs));
        return o;
    }
}
