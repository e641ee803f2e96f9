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
import java.util.Arrays;
import java.util.Collections;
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
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

class Shop {
    // One request's fields (query, form or multipart) and its uploaded file, if any.
    static class P {
        final Map<String, String> map = new HashMap<>();
        byte[] file;
        String fileType;

        String str(String key) {
            return map.containsKey(key) ? map.get(key).trim() : "";
        }

        int num(String key) {
            return toInt(str(key));
        }
    }

    // Ends a request with this code and message.
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        int id, invitedBy, shopId;
        // Merchant state as the login answer's is_suppliers.status: 0 entry fee unpaid, 1 paid
        // (fill in the application), 2 under review, 3 rejected, 4 settled.
        int supplierStatus;
        String mobile, pwd, username, headPic = "", openId = "";
        final JSONObject application = new JSONObject(true);
        final Set<Integer> goodsFollows = new LinkedHashSet<>(), shopFollows = new LinkedHashSet<>();
        final Map<Integer, Long> footprints = new LinkedHashMap<>();
        final List<JSONObject> coupons = new ArrayList<>();
    }

    // One goods line of a cart or of an order being confirmed; item is [spec id, label, price, stock].
    static class Line {
        JSONObject goods;
        JSONArray item;
        int num, promType, promId, cartId;
        BigDecimal price;
    }

    private static final long HOUR = 3600, DAY_MS = 24 * HOUR * 1000;
    private final Map<String, Function<P, Object>> paths = new HashMap<>();
    private final JSONObject seed;
    private final Map<Integer, JSONObject> goods = new LinkedHashMap<>(), shops = new LinkedHashMap<>(), groups = new LinkedHashMap<>(),
            flash = new LinkedHashMap<>(), rooms = new LinkedHashMap<>(), articles = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final List<JSONObject> cart = new ArrayList<>(), addresses = new ArrayList<>(), orders = new ArrayList<>(), groupJoins = new ArrayList<>();
    private final List<byte[]> uploads = new ArrayList<>();
    private final List<String> uploadTypes = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsTimes = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 100;
    private String base = ""; // base URL of the request being answered, for image links

    Shop(JSONObject seed) {
        this.seed = seed;
        index("goods", "goods_id", goods);
        index("shops", "suppliers_id", shops);
        index("groups", "prom_id", groups);
        index("flash", "flash_id", flash);
        index("rooms", "id", rooms);
        index("articles", "id", articles);
        for (JSONObject s : objects(seed.getJSONArray("users"))) {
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
        paths.put("user/Region", p -> ok("", "data", arr(regions().filter(r -> r.getIntValue(1) == p.num("parent_id"))
                .map(r -> j("id", r.getIntValue(0), "name", r.getString(2))))));
        paths.put("user/UserAddress", p -> ok("", "data", arr(addressesOf(user(p)).stream().map(this::addressRow))));
        paths.put("user/UserAddressAddUpdate", this::saveAddress);
        paths.put("user/DelUserAddress", this::delAddress);
        paths.put("goods/GodosCateOne", p -> ok("", "data", categories(0)));
        paths.put("goods/GoodsCate", this::goodsCate);
        paths.put("goods/GoodsPre", this::goodsPre);
        paths.put("goods/GoodsSearch", this::goodsSearch);
        paths.put("index/Banner", p -> ok("", "data", arr(seed.getJSONArray("home_banners").stream().map(o -> (JSONArray) o)
                .map(b -> j("address", b.getString(0), "ad_code", img(), "ad_link", b.getString(1), "ad_jump", b.getString(2),
                        "colour", b.getString(3))))));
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
        // The user's coupons, of one shop when suppliers_id is given (status 1 usable, 2 used).
        paths.put("order/UserSuppliersCoupon", p -> ok("", "data", arr(user(p).coupons.stream()
                .filter(c -> p.num("suppliers_id") == 0 || c.getIntValue("suppliers_id") == p.num("suppliers_id")))));
        paths.put("user/UserOrder", p -> ok("", "data", arr(ordersOf(user(p)).stream().filter(o -> status(o, p.str("status"))))));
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
        paths.put("Mobilelive/showGoods", p -> ok("", "data", j("goods_list", arr(room(p).getJSONArray("goods").stream().map(this::card)))));
    }

    // The answer for this path, or null for a path the shop does not have.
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

    // The merchant entry fee of this mobile's user paid, as the payment's notice would tell it.
    synchronized void entryFeePaid(String mobile) {
        User u = find(x -> x.mobile.equals(mobile));
        if (u != null && u.supplierStatus == 0) {
            u.supplierStatus = 1;
        }
    }

    synchronized byte[] upload(String n) {
        return String.valueOf(toInt(n)).equals(n) && toInt(n) < uploads.size() ? uploads.get(toInt(n)) : null;
    }

    synchronized String uploadType(String n) {
        return uploadTypes.get(toInt(n));
    }

    // ---------------------------------------------------------------- accounts

    private Object phoneCode(P p) {
        String mobile = p.str("phone");
        check(mobile.matches("1\\d{10}"), "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        smsTimes.put(mobile, System.currentTimeMillis());
        System.out.println("[ShopServer] SMS code for " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    // Uses up the code sent to this mobile; it holds for 5 minutes.
    private void useCode(String mobile, String code) {
        check(!code.isEmpty() && code.equals(smsCodes.get(mobile)) && System.currentTimeMillis() - smsTimes.get(mobile) < 300000,
                "验证码错误或已过期");
        smsCodes.remove(mobile);
    }

    // Register, log in, reset the password or bind a WeChat openid ("status"), each with an SMS code.
    private Object telCode(P p) {
        String mobile = p.str("mobile"), pwd = p.str("pwd"), invitation = p.str("invitation_code");
        User u = find(x -> x.mobile.equals(mobile));
        switch (p.str("status")) {
            case "register":
                check(u == null, "该手机号已注册");
                checkPwd(pwd, pwd);
                User inviter = find(x -> code(x).equals(invitation));
                check(invitation.isEmpty() || inviter != null, "邀请码无效");
                useCode(mobile, p.str("code"));
                u = newUser(mobile, pwd);
                u.invitedBy = inviter == null ? 0 : inviter.id;
                return signedIn(u, "注册成功");
            case "login":
                check(u != null, "该手机号未注册");
                useCode(mobile, p.str("code"));
                return signedIn(u, "登录成功");
            case "forget":
                check(u != null, "该手机号未注册");
                checkPwd(pwd, p.str("password"));
                useCode(mobile, p.str("code"));
                u.pwd = pwd;
                return signedIn(u, "密码已重置");
            case "binding":
                check(!p.str("open_id").isEmpty(), "请先微信授权");
                useCode(mobile, p.str("code"));
                u = u != null ? u : newUser(mobile, "");
                u.openId = p.str("open_id");
                return signedIn(u, "绑定成功");
            default:
                throw new Fail(400, "未知操作");
        }
    }

    private Object login(P p) {
        User u = find(x -> x.mobile.equals(p.str("mobile")));
        check(u != null && !u.pwd.isEmpty() && u.pwd.equals(p.str("pwd")), "手机号或密码错误");
        return signedIn(u, "登录成功");
    }

    // A new password ("pwd") and its repetition ("password") for a mobile, as in the forget flow.
    private Object pwdUpdate(P p) {
        User u = find(x -> x.mobile.equals(p.str("mobile")));
        check(u != null, "该手机号未注册");
        checkPwd(p.str("pwd"), p.str("password"));
        u.pwd = p.str("pwd");
        return ok("密码修改成功");
    }

    // WeChat sign-in with an openid (sent as "code"): a bound user gets its user_id, any other openid
    // comes back to be bound to a mobile. The fields are in "data" and at the top, for the two
    // callers (LoginPresenter reads "data", WXEntryPresenter the whole body).
    private Object wxAuthLogin(P p) {
        String openid = p.str("code");
        check(!openid.isEmpty(), "授权失败");
        User u = find(x -> x.openId.equals(openid));
        JSONObject data = u != null ? j("user_id", String.valueOf(u.id)) : j("open_id", openid);
        JSONObject answer = ok(u != null ? "登录成功" : "请绑定手机号", "data", data);
        answer.putAll(data);
        return answer;
    }

    // WeChat's sns/oauth2/access_token: an openid for the sign-in code.
    private Object openid(P p) {
        // Any code other than an empty one or "CODE" gets tokens here, as often as it is sent, and
        // the same code always gives the same openid; appid and secret are never read. WeChat's
        // access_token service checks the app's appid and secret and accepts each sign-in code
        // only once.
        String code = p.str("code");
        if (code.isEmpty() || code.equals("CODE")) {
            return j("errcode", 40029, "errmsg", "invalid code");
        }
        return j("access_token", md5(code + random.nextLong()), "expires_in", 7200, "refresh_token", md5(code + random.nextLong()),
                "openid", "oMN" + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""),
                "scope", "snsapi_userinfo");
    }

    private Object userInfo(P p) {
        User u = user(p);
        JSONObject counts = j();
        String[][] names = {{"not_pay", "isPay"}, {"not_fa", "isSend"}, {"not_shou", "isTake"}, {"not_ping", "isTalk"}};
        for (String[] n : names) {
            counts.put(n[0], ordersOf(u).stream().filter(o -> status(o, n[1])).count());
        }
        counts.put("not_tui", 0);
        return ok("", "count_arr", counts, "data", j("user_id", u.id, "mobile", u.mobile, "username", u.username,
                "users_code", code(u), "head_pic", u.headPic.isEmpty() ? img() : u.headPic, "is_vip", "0",
                "shoucang", u.goodsFollows.size(), "guanzhu", u.shopFollows.size(), "zuji", u.footprints.size(),
                "distribut_money", "0.00", "underling_number", users.values().stream().filter(x -> x.invitedBy == u.id).count()));
    }

    private Object addUserInfo(P p) {
        User u = user(p);
        u.username = p.str("username").isEmpty() ? u.username : p.str("username");
        u.headPic = p.str("head_pic").isEmpty() ? u.headPic : p.str("head_pic");
        return ok("修改成功");
    }

    private Object uploadImage(P p) {
        check(p.file != null && p.file.length > 0, "请选择图片");
        uploads.add(p.file);
        uploadTypes.add(p.fileType);
        return ok("上传成功", "src", base + "upload/" + (uploads.size() - 1));
    }

    // ---------------------------------------------------------------- addresses

    private Stream<JSONArray> regions() {
        return seed.getJSONArray("regions").stream().map(o -> (JSONArray) o);
    }

    private JSONArray region(int id) {
        return regions().filter(r -> r.getIntValue(0) == id).findFirst().orElse(null);
    }

    private String regionName(int id) {
        return region(id) == null ? "" : region(id).getString(2);
    }

    // The user's addresses, the default one first.
    private List<JSONObject> addressesOf(User u) {
        return addresses.stream().filter(a -> a.getIntValue("user_id") == u.id)
                .sorted(Comparator.comparingInt(a -> -a.getIntValue("is_default"))).collect(Collectors.toList());
    }

    private JSONObject addressRow(JSONObject a) {
        JSONObject row = j("provinceName", regionName(a.getIntValue("province")), "cityName", regionName(a.getIntValue("city")),
                "districtName", regionName(a.getIntValue("district")), "twonName", regionName(a.getIntValue("twon")));
        row.putAll(a);
        return row;
    }

    // Adds (address_id 0) or changes an address; province, city and district must be nested regions.
    private Object saveAddress(P p) {
        User u = user(p);
        check(!p.str("consignee").isEmpty() && !p.str("address").isEmpty() && p.str("mobile").matches("1\\d{10}"),
                "请填写收货人、正确的手机号和详细地址");
        int[] chain = {0, p.num("province"), p.num("city"), p.num("district")};
        for (int i = 1; i < chain.length; i++) {
            check(region(chain[i]) != null && region(chain[i]).getIntValue(1) == chain[i - 1], "请选择所在地区");
        }
        List<JSONObject> mine = addressesOf(u);
        JSONObject a = p.num("address_id") == 0 ? j("address_id", nextId++, "user_id", u.id) : byId(mine, "address_id", p.num("address_id"));
        check(a != null, "地址不存在");
        boolean isDefault = p.num("is_default") == 1 || mine.isEmpty() || mine.size() == 1 && mine.get(0) == a;
        if (isDefault) {
            mine.forEach(other -> other.put("is_default", 0));
        }
        JSONArray twon = region(p.num("twon"));
        a.putAll(j("consignee", p.str("consignee"), "mobile", p.str("mobile"), "province", chain[1], "city", chain[2],
                "district", chain[3], "twon", twon != null && twon.getIntValue(1) == chain[3] ? twon.getIntValue(0) : 0,
                "address", p.str("address"), "is_default", isDefault ? 1 : a.getIntValue("is_default")));
        if (!addresses.contains(a)) {
            addresses.add(a);
        }
        return ok("保存成功", "address_id", a.getIntValue("address_id"));
    }

    private Object delAddress(P p) {
        User u = user(p);
        JSONObject a = found(byId(addressesOf(u), "address_id", p.num("address_id")), "地址不存在");
        addresses.remove(a);
        if (a.getIntValue("is_default") == 1 && !addressesOf(u).isEmpty()) {
            addressesOf(u).get(0).put("is_default", 1);
        }
        return ok("删除成功", "data", "");
    }

    // ---------------------------------------------------------------- goods

    private JSONArray categories(int parent) {
        return arr(seed.getJSONArray("categories").stream().map(o -> (JSONArray) o).filter(c -> c.getIntValue(1) == parent)
                .map(c -> j("id", c.getIntValue(0), "name", c.getString(2), "image", img())));
    }

    private JSONArray banners(String pos) {
        return arr(objects(seed.getJSONArray("banners")).stream().filter(b -> ("," + b.getString("pos") + ",").contains("," + pos + ","))
                .map(b -> j("ad_code", img(), "ad_link", b.getString("ad_link"), "colour", b.getString("colour"))));
    }

    // Second and third level categories under a top one, with the category banners.
    private Object goodsCate(P p) {
        JSONArray two = categories(p.num("id"));
        objects(two).forEach(c -> c.put("cateThree", categories(c.getIntValue("id"))));
        return ok("", "banner", banners("cate"), "cateTwo", two);
    }

    // The tab lists: own-brand ("suppliers"), newcomer ("xinren"), discount ("tehui"), and the home
    // page's new ("new") and flash ("flash") goods by their tags, and group buys ("group", of
    // "needer" people when given).
    private Object goodsPre(P p) {
        String type = p.str("type");
        Stream<JSONObject> data = type.equals("group")
                ? groups.values().stream().filter(gr -> p.num("needer") == 0 || gr.getIntValue("needer") == p.num("needer"))
                .map(gr -> with(card(goods.get(gr.getIntValue("goods_id"))), "prom_id", gr.getIntValue("prom_id"),
                        "needer", gr.getIntValue("needer"), "shop_price", gr.getString("price")))
                : goods.values().stream().filter(g -> ("," + g.getString("tags") + ",").contains("," + type + ",")).map(this::card);
        return ok("", "banner", banners(type), "category", categories(0), "data", arr(data));
    }

    // Goods of a category (cat_id, at any level above them) or whose name, remark or category
    // names hold the keyword.
    private Object goodsSearch(P p) {
        String keyword = p.str("keyword");
        return ok("", "data", arr(goods.values().stream().filter(g -> {
            StringBuilder names = new StringBuilder(g.getString("goods_name") + " " + g.getString("goods_remark"));
            boolean inCategory = false;
            for (JSONArray c = category(g.getIntValue("cat_id")); c != null; c = category(c.getIntValue(1))) {
                inCategory |= c.getIntValue(0) == p.num("cat_id");
                names.append(' ').append(c.getString(2));
            }
            return p.str("cat_id").isEmpty() ? !keyword.isEmpty() && names.toString().contains(keyword) : inCategory;
        }).map(this::card)));
    }

    private JSONArray category(int id) {
        return seed.getJSONArray("categories").stream().map(o -> (JSONArray) o).filter(c -> c.getIntValue(0) == id)
                .findFirst().orElse(null);
    }

    // Goods detail; a signed-in viewer leaves a footprint. status "flash" or "group" with a
    // flash_id gives that promotion's price and end.
    private Object goodsSpec(P p) {
        JSONObject g = goods.get(p.num("goodsid"));
        if (g == null) {
            return j("code", 0, "msg", "商品不存在或已下架");
        }
        int id = g.getIntValue("goods_id");
        User u = userOrNull(p);
        if (u != null) {
            u.footprints.remove(id);
            u.footprints.put(id, System.currentTimeMillis());
        }
        int follow = u != null && u.goodsFollows.contains(id) ? 1 : 0;
        JSONObject shop = shops.get(g.getIntValue("suppliers_id"));
        JSONObject prom = promotion(g, promType(p), p.num("flash_id"));
        JSONObject data = card(g);
        data.putAll(j("goods_content", g.getString("goods_content"), "is_follow", follow, "follow_num", data.get("collect_sum"),
                "store_count", g.getJSONArray("items").stream().mapToInt(i -> ((JSONArray) i).getIntValue(3)).sum(),
                "shipping_name", g.getString("shipping_name"), "suppliers", j("suppliers_id", shop.getIntValue("suppliers_id"),
                        "suppliers_name", shop.getString("suppliers_name"), "collect_num", shopFollowers(shop), "logo", img()),
                "spec", arr(Stream.of(j("name", g.getString("spec"), "goodsSpecItem", arr(g.getJSONArray("items").stream()
                        .map(i -> j("id", ((JSONArray) i).getIntValue(0), "item", ((JSONArray) i).getString(1))))))),
                "recommend", arr(goods.values().stream().filter(o -> o != g && o.getIntValue("suppliers_id") == shop.getIntValue("suppliers_id"))
                        .map(this::card)),
                "prom", j("prom_id", prom == null ? 0 : p.num("flash_id"), "end_time", prom == null ? 0 : prom.getLongValue("end_time")),
                "prom_shop_price", prom == null ? data.getString("shop_price") : prom.getString("price")));
        return ok("", "is_collect", follow, "banner", arr(Stream.of(j("image", img()))), "data", data);
    }

    private static int promType(P p) {
        return p.str("status").equals("flash") ? 1 : p.str("status").equals("group") ? 2 : 0;
    }

    // The flash sale (type 1) or group buy (type 2) with this id for these goods, with its end_time
    // in seconds, or null.
    private JSONObject promotion(JSONObject g, int promType, int promId) {
        JSONObject prom = promType == 1 ? flash.get(promId) : promType == 2 ? groups.get(promId) : null;
        if (prom == null || prom.getIntValue("goods_id") != g.getIntValue("goods_id")) {
            return null;
        }
        return with(j(), "price", prom.getString("price"), "end_time",
                promType == 1 ? today(prom.getIntValue("hour")) + 2 * HOUR : System.currentTimeMillis() / 1000 + 24 * HOUR);
    }

    private Object specPrice(P p) {
        JSONObject g = goods.get(p.num("goods_id"));
        JSONArray item = found(g == null ? null : item(g, p.str("spec_ids")), "请选择规格");
        return ok("", "data", j("item_id", item.getString(0), "store_count", item.getIntValue(3),
                "price", money(price(g, item, promType(p), p.num("flash_id")))));
    }

    // Without a time, today's flash-sale slots (start and end in seconds); with an hour ("10"), the
    // goods on sale in that slot.
    private Object seckill(P p) {
        if (p.str("time").isEmpty()) {
            Set<Integer> hours = flash.values().stream().map(f -> f.getIntValue("hour")).collect(Collectors.toCollection(TreeSet::new));
            return ok("", "data", arr(hours.stream().map(h -> j("start_time", today(h), "end_time", today(h) + 2 * HOUR))));
        }
        return ok("", "data", arr(flash.values().stream().filter(f -> f.getIntValue("hour") == p.num("time")).map(f -> {
            JSONObject row = card(goods.get(f.getIntValue("goods_id")));
            return with(row, "flash_id", f.getIntValue("flash_id"), "shop_price", f.getString("price"), "market_price", row.getString("shop_price"));
        })));
    }

    private JSONArray mayLike() {
        return arr(goods.values().stream().sorted(Comparator.comparingInt(g -> -g.getIntValue("sales_sum"))).map(this::card));
    }

    // ---------------------------------------------------------------- cart and orders

    // The cart by shop ("info"), its count of goods ("wei_cart_info") and goods to suggest.
    private Object cartIndex(P p) {
        User u = user(p);
        List<Line> lines = cart.stream().filter(c -> c.getIntValue("user_id") == u.id).map(c -> line(c, false)).collect(Collectors.toList());
        JSONArray info = arr(bySupplier(lines).entrySet().stream().map(e -> j("suppliers_id", e.getKey(),
                "suppliers_name", shops.get(e.getKey()).getString("suppliers_name"),
                "cart_info", arr(e.getValue().stream().map(l -> with(lineRow(l), "id", l.cartId))))));
        return ok("", "info", info, "wei_cart_info", String.valueOf(lines.stream().mapToInt(l -> l.num).sum()), "may_like", mayLike());
    }

    private Object cartAdd(P p) {
        User u = user(p);
        Line l = line(p.num("goods_id"), p.str("item_id"), p.num("goods_num"), p.num("prom_type"), p.num("prom_id"), 0, true);
        JSONObject same = cart.stream().filter(c -> c.getIntValue("user_id") == u.id && c.getString("item_id").equals(l.item.getString(0))
                && c.getIntValue("prom_type") == l.promType && c.getIntValue("prom_id") == l.promId).findFirst().orElse(null);
        int num = l.num + (same == null ? 0 : same.getIntValue("goods_num"));
        check(num <= l.item.getIntValue(3), "库存不足");
        if (same == null) {
            cart.add(j("id", nextId++, "user_id", u.id, "goods_id", p.num("goods_id"), "item_id", l.item.getString(0),
                    "goods_num", num, "prom_type", l.promType, "prom_id", l.promId));
        } else {
            same.put("goods_num", num);
        }
        return ok("加入购物车成功");
    }

    // Sets a cart line's count ("num"; the app sends action 0 with the new count).
    private Object cartEditNum(P p) {
        JSONObject c = cartLine(user(p), p.num("cart_id"));
        line(c.getIntValue("goods_id"), c.getString("item_id"), p.num("num"), 0, 0, 0, true);
        c.put("goods_num", p.num("num"));
        return ok("修改成功", "info", "");
    }

    private Object cartDel(P p) {
        User u = user(p);
        List<JSONObject> gone = Stream.of(p.str("cart_id").split(",")).map(id -> cartLine(u, toInt(id))).collect(Collectors.toList());
        cart.removeAll(gone);
        return ok("删除成功", "info", "");
    }

    private JSONObject cartLine(User u, int id) {
        return found(cart.stream().filter(c -> c.getIntValue("id") == id && c.getIntValue("user_id") == u.id).findFirst().orElse(null),
                "购物车商品不存在");
    }

    // The lines being ordered: the cart lines in cart_id ("3,7"), or one goods bought at once.
    private List<Line> linesOf(User u, P p) {
        String cartIds = p.str("cart_id");
        if (cartIds.isEmpty() || cartIds.equals("0")) {
            return Collections.singletonList(line(p.num("goods_id"), p.str("item_id"), p.num("goods_num"), p.num("prom_type"),
                    p.num("prom_id"), 0, true));
        }
        return Stream.of(cartIds.split(",")).map(id -> line(cartLine(u, toInt(id)), true)).collect(Collectors.toList());
    }

    private Line line(JSONObject c, boolean inStock) {
        return line(c.getIntValue("goods_id"), c.getString("item_id"), c.getIntValue("goods_num"), c.getIntValue("prom_type"),
                c.getIntValue("prom_id"), c.getIntValue("id"), inStock);
    }

    // A line with its price (the promotion's when it is one of these goods); to be bought, its count
    // must be in stock.
    private Line line(int goodsId, String itemId, int num, int promType, int promId, int cartId, boolean inStock) {
        Line l = new Line();
        l.goods = goods.get(goodsId);
        l.item = found(l.goods == null ? null : item(l.goods, itemId), "商品规格不存在");
        check(num >= 1, "数量不能少于1");
        check(!inStock || num <= l.item.getIntValue(3), "库存不足");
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

    private static Map<Integer, List<Line>> bySupplier(List<Line> lines) {
        return lines.stream().collect(Collectors.groupingBy(l -> l.goods.getIntValue("suppliers_id"), LinkedHashMap::new, Collectors.toList()));
    }

    private static BigDecimal subtotal(List<Line> lines) {
        return lines.stream().map(l -> l.price.multiply(BigDecimal.valueOf(l.num))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private BigDecimal freight(int shopId) {
        return shops.get(shopId).getBigDecimal("freight");
    }

    // The order preview: default address, goods by shop, goods total and freight.
    private Object confirmOrder(P p) {
        User u = user(p);
        Map<Integer, List<Line>> byShop = bySupplier(linesOf(u, p));
        List<JSONObject> mine = addressesOf(u);
        JSONObject address = mine.isEmpty() ? j("address_id", 0, "consignee", "", "mobile", "", "provinceName", "", "cityName", "",
                "districtName", "", "twonName", "", "address", "") : addressRow(mine.get(0));
        return ok("", "data", j("address", address, "goodsInfo", arr(byShop.entrySet().stream().map(e -> j("suppliers_id", e.getKey(),
                        "suppliers_name", shops.get(e.getKey()).getString("suppliers_name"), "goodsInfo", arr(e.getValue().stream().map(this::lineRow))))),
                "shop_price_total", money(byShop.values().stream().map(Shop::subtotal).reduce(BigDecimal.ZERO, BigDecimal::add)),
                "service_price", money(byShop.keySet().stream().map(this::freight).reduce(BigDecimal.ZERO, BigDecimal::add))));
    }

    // Places one unpaid order per shop, with the coupon given per shop in "suppliers" ([{suppliers_id,
    // coupon_id, user_note}]) or in "coupon_id"; the stock is taken and the cart lines ordered removed.
    private Object orderAdd(P p) {
        User u = user(p);
        List<Line> lines = linesOf(u, p);
        List<JSONObject> mine = addressesOf(u);
        JSONObject address = p.num("address_id") != 0 ? byId(mine, "address_id", p.num("address_id")) : mine.isEmpty() ? null : mine.get(0);
        JSONObject place = addressRow(found(address, "请先添加收货地址"));
        Map<Integer, JSONObject> notes = new HashMap<>();
        if (p.str("suppliers").startsWith("[")) {
            objects(JSON.parseArray(p.str("suppliers"))).forEach(n -> notes.put(n.getIntValue("suppliers_id"), n));
        }
        List<JSONObject> made = new ArrayList<>(), used = new ArrayList<>();
        for (Map.Entry<Integer, List<Line>> e : bySupplier(lines).entrySet()) {
            JSONObject note = notes.getOrDefault(e.getKey(), j());
            int couponId = note.getIntValue("coupon_id") != 0 ? note.getIntValue("coupon_id") : p.num("coupon_id");
            JSONObject coupon = couponId == 0 ? null : found(byId(u.coupons, "coupon_id", couponId), "优惠券不可用");
            BigDecimal goodsPrice = subtotal(e.getValue()), off = BigDecimal.ZERO;
            if (coupon != null && coupon.getIntValue("suppliers_id") == e.getKey()) {
                check(coupon.getIntValue("status") == 1 && goodsPrice.compareTo(coupon.getBigDecimal("condition")) >= 0, "优惠券不可用");
                off = coupon.getBigDecimal("money");
                used.add(coupon);
            }
            made.add(j("order_id", nextId++, "user_id", u.id, "suppliers_id", e.getKey(), "suppliers_name", shops.get(e.getKey()).getString("suppliers_name"),
                    "consignee", place.getString("consignee"), "mobile", place.getString("mobile"), "address", place.getString("provinceName")
                            + place.getString("cityName") + place.getString("districtName") + place.getString("twonName") + place.getString("address"),
                    "user_note", note.getString("user_note"), "goods_price", money(goodsPrice), "shipping_price", money(freight(e.getKey())),
                    "coupon_price", money(off), "total_amount", money(goodsPrice.add(freight(e.getKey())).subtract(off)),
                    "order_status", 0, "pay_status", 0, "shipping_status", 0, "add_time", System.currentTimeMillis() / 1000,
                    "order_goods", arr(e.getValue().stream().map(this::lineRow))));
        }
        for (Line l : lines) {
            l.item.set(3, l.item.getIntValue(3) - l.num);
            cart.removeIf(c -> l.cartId != 0 && c.getIntValue("id") == l.cartId);
            if (l.promType == 2) {
                groupJoins.add(j("user_id", u.id, "prom_id", l.promId, "status", 1));
            }
        }
        used.forEach(c -> c.put("status", 2));
        orders.addAll(made);
        return ok("提交订单成功", "orderIds", made.stream().map(o -> o.getString("order_id")).collect(Collectors.joining(",")),
                "total_money", money(made.stream().map(o -> o.getBigDecimal("total_amount")).reduce(BigDecimal.ZERO, BigDecimal::add)),
                "time", System.currentTimeMillis() + 30 * 60 * 1000);
    }

    // The user's orders, newest first.
    private List<JSONObject> ordersOf(User u) {
        List<JSONObject> list = orders.stream().filter(o -> o.getIntValue("user_id") == u.id).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    // The order lists' filters: isPay unpaid, isSend paid and not shipped, isTake shipped and not
    // received, isTalk to review (order_status 4); anything else lists all.
    private static boolean status(JSONObject o, String status) {
        int order = o.getIntValue("order_status"), pay = o.getIntValue("pay_status"), ship = o.getIntValue("shipping_status");
        switch (status) {
            case "isPay": return pay == 0 && order == 0;
            case "isSend": return pay == 1 && ship == 0;
            case "isTake": return pay == 1 && ship == 1 && order == 0;
            case "isTalk": return order == 4;
            default: return true;
        }
    }

    // The user's group buys (status 0 = all, 1 forming, 2 formed, 3 failed).
    private Object userGroup(P p) {
        User u = user(p);
        return ok("", "data", arr(groupJoins.stream().filter(join -> join.getIntValue("user_id") == u.id
                && (p.num("status") == 0 || join.getIntValue("status") == p.num("status"))).map(join -> {
                    JSONObject gr = groups.get(join.getIntValue("prom_id"));
                    return with(card(goods.get(gr.getIntValue("goods_id"))), "prom_id", gr.getIntValue("prom_id"), "price", gr.getString("price"),
                            "needer", gr.getIntValue("needer"), "status", join.getIntValue("status"));
                })));
    }

    // ---------------------------------------------------------------- follows and footprints

    // Without goods or shop: the followed shops (type 1) or collected goods (other types). With
    // goods_id or suppliers_id: type 3 unfollows, any other type follows.
    private Object follow(P p) {
        User u = user(p);
        int goodsId = p.num("goods_id"), shopId = p.num("suppliers_id");
        if (goodsId == 0 && shopId == 0) {
            return ok("", "data", arr(p.str("type").equals("1") ? u.shopFollows.stream().map(shops::get).map(s -> j("suppliers_id",
                    s.getIntValue("suppliers_id"), "suppliers_name", s.getString("suppliers_name"), "suppliers_desc", s.getString("suppliers_desc"),
                    "is_ziying", s.getIntValue("is_ziying"), "logo", img(), "collection_num", shopFollowers(s)))
                    : u.goodsFollows.stream().map(id -> card(goods.get(id)))));
        }
        found(goodsId != 0 ? goods.get(goodsId) : shops.get(shopId), goodsId != 0 ? "商品不存在" : "店铺不存在");
        Set<Integer> set = goodsId != 0 ? u.goodsFollows : u.shopFollows;
        if (p.str("type").equals("3")) {
            set.remove(goodsId != 0 ? goodsId : shopId);
            return ok("已取消关注");
        }
        set.add(goodsId != 0 ? goodsId : shopId);
        return ok("关注成功");
    }

    // Goods the user viewed today, yesterday and before, newest first.
    private Object footprint(P p) {
        User u = user(p);
        long today = today(0) * 1000;
        JSONArray[] days = {new JSONArray(), new JSONArray(), new JSONArray()};
        u.footprints.forEach((id, time) -> days[time >= today ? 0 : time >= today - DAY_MS ? 1 : 2].add(0, card(goods.get(id))));
        SimpleDateFormat date = new SimpleDateFormat("MM-dd");
        return ok("", "data", j("today", j("visittime", date.format(new Date(today)), "goods_list", days[0]),
                "terday", j("visittime", date.format(new Date(today - DAY_MS)), "goods_list", days[1]),
                "before", j("visittime", "", "goods_list", days[2])));
    }

    // An article, its markup escaped: Web_Activity unescapes it (Html.fromHtml) before loading it.
    private Object news(P p) {
        JSONObject article = found(articles.get(p.num("id")), "文章不存在");
        return ok("", "data", with(with(j(), article), "content", article.getString("content").replace("&", "&amp;")
                .replace("<", "&lt;").replace(">", "&gt;")));
    }

    // ---------------------------------------------------------------- VIP and payments

    private JSONArray vipLevels() {
        return arr(objects(seed.getJSONArray("vip")).stream().map(v -> with(j("welfare_image", img()), v)));
    }

    // The benefits of VIP level "type" (the app shows 11).
    private Object equity(P p) {
        JSONObject level = found(byId(vipLevels(), "id", p.num("type")), "会员等级不存在");
        String name = level.getString("name");
        JSONArray names = seed.getJSONArray("equities");
        return ok("", "data", arr(names.stream().map(e -> j("id", names.indexOf(e) + 1, "name", e, "title", name + "·" + e,
                "content", "<p>" + name + "会员尊享" + e + "。</p>"))));
    }

    private Object buyVip(P p) {
        User u = user(p);
        JSONObject level = found(byId(vipLevels(), "id", p.num("vip_type")), "会员等级不存在");
        return pay(p.num("action"), "VIP" + u.id + "_" + level.getIntValue("id"), level.getBigDecimal("price"));
    }

    // Payment of unpaid orders (out_trade_no "12_13"), or of the merchant entry fee (type "shop").
    private Object payOrders(P p) {
        User u = user(p);
        if (p.str("type").equals("shop")) {
            return pay(p.num("action"), "SHOP" + u.id, seed.getBigDecimal("settle_money"));
        }
        BigDecimal amount = BigDecimal.ZERO;
        for (String id : p.str("out_trade_no").split("_")) {
            JSONObject o = byId(ordersOf(u), "order_id", toInt(id));
            check(o != null && o.getIntValue("pay_status") == 0, "订单不存在或已支付");
            amount = amount.add(o.getBigDecimal("total_amount"));
        }
        return pay(p.num("action"), p.str("out_trade_no"), amount);
    }

    // Starts a payment: action 1 balance, 2 WeChat Pay (the request the app hands the WeChat SDK),
    // 3 Alipay (the order string). Nothing here is ever paid: every balance is 0.00 and the WeChat
    // and Alipay requests are for services that cannot be reached.
    private Object pay(int action, String tradeNo, BigDecimal amount) {
        String sign = md5(tradeNo + money(amount) + System.nanoTime());
        check(action != 1, "余额不足，支付未完成");
        check(action == 2 || action == 3, "不支持的支付方式");
        // Here prepayid, noncestr and sign all come from one MD5 of the trade number, amount and
        // time. In WeChat Pay, the prepayid is issued by its order service and the sign is
        // computed over the request's fields with the merchant's key. The Alipay string here
        // carries only out_trade_no, total_amount, subject and sign, while an Alipay app order
        // string also names the app, the method and biz_content and is signed with the merchant's
        // RSA key.
        return ok("", "data", action == 2 ? j("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + sign.substring(0, 24),
                "package", "Sign=WXPay", "noncestr", sign.substring(8), "timestamp", System.currentTimeMillis() / 1000, "sign", sign.toUpperCase())
                : j("sing", "out_trade_no=" + tradeNo + "&total_amount=" + money(amount) + "&subject=米农订单&sign=" + sign));
    }

    // ---------------------------------------------------------------- merchants

    private Object againSettled(P p) {
        return ok("", "data", with(with(j(), user(p).application), "suppliers_cat", categories(0)));
    }

    // The settle-in application: taken once the entry fee is paid (status 1) or after a rejection
    // (3); it then waits for review (2).
    private Object settled(P p) {
        User u = user(p);
        check(u.supplierStatus == 1 || u.supplierStatus == 3, u.supplierStatus == 2 ? "资料审核中" : u.supplierStatus == 4 ? "您已入驻" : "请先缴纳入驻费用");
        check(!p.str("suppliers_name").isEmpty() && !p.str("suppliers_phone").isEmpty() && !p.str("category_id").isEmpty(), "请填写完整的入驻资料");
        for (String key : new String[]{"is_ziying", "category_id", "suppliers_name", "suppliers_full_name", "suppliers_phone",
                "suppliers_desc", "business_license", "id_card_z", "id_card_f", "suppliers_image"}) {
            u.application.put(key, key.equals("is_ziying") ? (Object) p.num(key) : p.str(key));
        }
        u.supplierStatus = 2;
        return ok("提交成功，请等待审核");
    }

    // A shop and its goods, sorted by sales_volume or price ("asc"/"desc"), 10 a page.
    private Object shopDetail(P p) {
        JSONObject shop = found(shops.get(p.num("suppliers_id")), "店铺不存在");
        int id = shop.getIntValue("suppliers_id"), page = Math.max(1, p.num("page"));
        User u = userOrNull(p);
        boolean byPrice = !p.str("price").isEmpty();
        String order = byPrice ? p.str("price") : p.str("sales_volume");
        Comparator<JSONObject> by = byPrice ? Comparator.comparing(g -> g.getBigDecimal("shop_price")) : Comparator.comparingInt(g -> g.getIntValue("sales_sum"));
        Stream<JSONObject> list = goods.values().stream().filter(g -> g.getIntValue("suppliers_id") == id).map(this::card);
        return ok("", "data", j("is_collect", u != null && u.shopFollows.contains(id) ? 1 : 0,
                "shop_detail", j("suppliers_id", id, "logo", img(), "suppliers_name", shop.getString("suppliers_name"),
                        "suppliers_desc", shop.getString("suppliers_desc"), "collection_num", shopFollowers(shop), "is_ziying", shop.getIntValue("is_ziying")),
                "goods_list", arr((order.isEmpty() ? list : list.sorted(order.equals("desc") ? by.reversed() : by)).skip((page - 1) * 10L).limit(10))));
    }

    private int shopFollowers(JSONObject shop) {
        return shop.getIntValue("collect_num") + (int) users.values().stream().filter(u -> u.shopFollows.contains(shop.getIntValue("suppliers_id"))).count();
    }

    // ---------------------------------------------------------------- live rooms

    // The rooms (is_online 1 live, 2 off); the top is_online is 2 when the user may go live (a
    // settled merchant), which shows the app's start button.
    private Object roomList(P p) {
        User u = userOrNull(p);
        return ok("", "data", j("is_online", u != null && u.supplierStatus == 4 ? 2 : 1, "room_list", arr(rooms.values().stream().map(r -> j("id",
                r.getIntValue("id"), "is_online", r.getIntValue("is_online"), "room_name", r.getString("room_name"), "suppliers_name",
                shops.get(r.getIntValue("suppliers_id")).getString("suppliers_name"), "logo", img(), "room_image", img(), "user_num", r.getIntValue("user_num"))))));
    }

    // The signed-in merchant's room (made on first use).
    private JSONObject ownRoom(P p) {
        User u = user(p);
        check(u.supplierStatus == 4, "入驻商家才能直播");
        JSONObject room = rooms.values().stream().filter(r -> r.getIntValue("suppliers_id") == u.shopId).findFirst().orElse(null);
        if (room == null) {
            room = j("id", nextId++, "suppliers_id", u.shopId, "room_name", shops.get(u.shopId).getString("suppliers_name") + "直播间",
                    "is_online", 2, "user_num", 0, "goods", new JSONArray());
            rooms.put(room.getIntValue("id"), room);
        }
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
        ownRoom(p).putAll(j("is_online", 2, "user_num", 0));
        return ok("直播已结束");
    }

    private Object pullUrl(P p) {
        JSONObject room = rooms.get(p.num("room_id"));
        check(room != null && room.getIntValue("is_online") == 1, "该直播已下线");
        room.put("user_num", room.getIntValue("user_num") + 1);
        return ok("", "data", j("pull_url", stream(room)));
    }

    // Sets the goods shown in the merchant's room (goods_id, comma separated, of its own shop).
    private Object updateLiveGoods(P p) {
        JSONObject room = ownRoom(p);
        List<Integer> shown = Stream.of(p.str("goods_id").split(",")).map(Shop::toInt).collect(Collectors.toList());
        shown.forEach(id -> check(goods.containsKey(id) && goods.get(id).getIntValue("suppliers_id") == room.getIntValue("suppliers_id"), "请选择本店商品"));
        room.put("goods", new JSONArray(new ArrayList<>(shown)));
        return ok("设置成功");
    }

    // The room's shop goods, checked when shown in the room.
    private Object selectShowGoods(P p) {
        JSONObject room = room(p);
        return ok("", "data", j("goodsList", arr(goods.values().stream().filter(g -> g.getIntValue("suppliers_id") == room.getIntValue("suppliers_id"))
                .map(g -> with(card(g), "check", room.getJSONArray("goods").contains(g.getIntValue("goods_id")))))));
    }

    private JSONObject room(P p) {
        return found(rooms.get(p.num("room_id")), "直播间不存在");
    }

    // ---------------------------------------------------------------- helpers

    private void index(String key, String id, Map<Integer, JSONObject> map) {
        objects(seed.getJSONArray(key)).forEach(o -> map.put(o.getIntValue(id), o));
    }

    // A new account, with the shops' welcome coupons.
    private User newUser(String mobile, String pwd) {
        User u = new User();
        u.id = nextId++;
        u.mobile = mobile;
        u.pwd = pwd;
        u.username = "米农用户" + mobile.substring(mobile.length() - 4);
        SimpleDateFormat day = new SimpleDateFormat("yyyy.MM.dd");
        for (JSONObject c : objects(seed.getJSONArray("coupons"))) {
            u.coupons.add(j("coupon_id", nextId++, "suppliers_id", c.getIntValue("suppliers_id"), "name", c.getString("name"),
                    "money", c.getString("money"), "condition", c.getString("condition"), "status", 1, "use_start_time", day.format(new Date()),
                    "use_end_time", day.format(new Date(System.currentTimeMillis() + c.getLongValue("days") * DAY_MS))));
        }
        users.put(u.id, u);
        return u;
    }

    private static String code(User u) {
        return "MN" + (100000 + u.id);
    }

    private User find(Predicate<User> test) {
        return users.values().stream().filter(test).findFirst().orElse(null);
    }

    private static void checkPwd(String pwd, String again) {
        check(pwd.length() >= 6, "密码至少6位");
        check(pwd.equals(again), "两次输入的密码不一致");
    }

    private JSONObject signedIn(User u, String msg) {
        return ok(msg, "userId", String.valueOf(u.id), "is_suppliers", j("status", u.supplierStatus));
    }

    // The user named by "user_id" or "userid": code 0 (the app's "not signed in") when none is
    // sent (no id, 0 or -1), code 2 (a session that no longer holds, which the app clears) when the
    // id names no user.
    private User user(P p) {
        User u = userOrNull(p);
        if (u == null) {
            throw new Fail(userId(p) <= 0 ? 0 : 2, "请先登录");
        }
        return u;
    }

    private User userOrNull(P p) {
        return users.get(userId(p));
    }

    private static int userId(P p) {
        return p.num(p.str("user_id").isEmpty() ? "userid" : "user_id");
    }

    // The fields the app's goods rows read, under each name they use.
    private JSONObject card(Object goodsOrId) {
        JSONObject g = goodsOrId instanceof JSONObject ? (JSONObject) goodsOrId : goods.get(goodsOrId);
        return j("goods_id", g.getIntValue("goods_id"), "id", g.getIntValue("goods_id"), "goods_name", g.getString("goods_name"),
                "goods_remark", g.getString("goods_remark"), "image", img(), "original_img", img(),
                "shop_price", g.getJSONArray("items").getJSONArray(0).getString(2), "market_price", g.getString("market_price"),
                "label_name", g.getString("label_name"), "sales_sum", g.getIntValue("sales_sum"), "comment_count", 0,
                "collect_sum", users.values().stream().filter(u -> u.goodsFollows.contains(g.getIntValue("goods_id"))).count());
    }

    // The spec item of these goods among spec_ids ("11" or "11_12").
    private static JSONArray item(JSONObject g, String specIds) {
        List<String> ids = Arrays.asList(specIds.split("_"));
        return g.getJSONArray("items").stream().map(o -> (JSONArray) o).filter(i -> ids.contains(i.getString(0))).findFirst().orElse(null);
    }

    private BigDecimal price(JSONObject g, JSONArray item, int promType, int promId) {
        JSONObject prom = promotion(g, promType, promId);
        return new BigDecimal(prom == null ? item.getString(2) : prom.getString("price"));
    }

    private String img() {
        return base + "image.png";
    }

    // Today's local time at this hour, in seconds.
    private static long today(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    private static JSONObject byId(List<?> list, String key, int id) {
        return objects(list).stream().filter(o -> o.getIntValue(key) == id).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> objects(List<?> list) {
        return (List<JSONObject>) list;
    }

    private static void check(boolean ok, String msg) {
        if (!ok) {
            throw new Fail(400, msg);
        }
    }

    private static <T> T found(T value, String msg) {
        check(value != null, msg);
        return value;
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

    private static JSONArray arr(Stream<?> items) {
        return items.collect(Collectors.toCollection(JSONArray::new));
    }

    // A JSON object from name, value pairs, in order.
    static JSONObject j(Object... pairs) {
        return with(new JSONObject(true), pairs);
    }

    // Adds name, value pairs, or all fields of one object, to this one.
    private static JSONObject with(JSONObject o, Object... pairs) {
        if (pairs.length == 1) {
            o.putAll((JSONObject) pairs[0]);
        }
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.put((String) pairs[i], pairs[i + 1]);
        }
        return o;
    }

    private static JSONObject ok(String msg, Object... pairs) {
        return with(j("code", 200, "msg", msg), pairs);
    }
}
