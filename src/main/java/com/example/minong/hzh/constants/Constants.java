/*
 * Gathers shared string constants: keys under which values such as user and goods ids, photos and
 * flags are passed around, WeChat payment result tags, and the pieces of an authorization request.
 * Only wx_api is mutable; it is one static reference shared by every caller.
 */
package com.example.minong.hzh.constants;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Constants {
    public static final String USER_ID = "user_id";
    public static final String GOODS_ID = "goods_id";
    public static final String IS_NOWBUY = "is_nowbuy";
    public static final String GOODS_NUM = "goods_num";
    public static final String GOODS_SPEC = "goods_spec";
    public static final String PAGER_POSITION = "PAGER_POSITION";
    public static final String SHENFEN_VERST = "SHENFEN_VERST";
    public static final String SHENFEN_JUST = "SHENFEN_JUST";
    public static final String YING_PHOTO = "YING_PHOTO";
    public static final String ENV_PHOTO = "ENV_PHOTO";
    public static final String DOOR_PHOTO = "DOOR_PHOTO";
    public static final String Refresh = "Refresh";
    public static final String CAR = "car";
    public static final String WEIXIN_PACKAGE_VALUE = "Sign=WXPay";
    public static final String zhimai = "zhimai";

    // 微信支付
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Not final and null until something assigns it; every reader sees the same instance.
     */
    public static IWXAPI wx_api;
    // 微信支付成功返回
    public static final String WECHAT_PAY_SUCCESS = "wechat_pay_success";
    // 微信支付取消返回
    public static final String WECHAT_PAY_CANCEL = "wechat_pay_cancel";
    // 微信支付失败返回
    public static final String WECHAT_PAY_FAILED = "wechat_pay_failed";

    // 微信授权码登陆
    public static final String secret = "YOUR_WECHAT_APP_SECRET";
    public static final String getOpenid = "https://api.weixin.qq.com/";
    /**
     * Path relative to getOpenid; APPID, SECRET and CODE appear as literal tokens, so a caller has
     * to substitute them before the two are joined.
     */
    public static final String getOpenid1 = "sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";
    public static final String weixinshouquan = "weixinshouquan";

    // 商品详情
    public static final String detail_url = "detail_url";

    // 获取用户姓名
    public static final String NAME = "name";
}
