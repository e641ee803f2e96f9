package com.example.minong;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.utils.SPUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Screens of a signed-in user: a user registered on the server and stored the way LoginPresenter
 * and MyPresentger store it.
 */
public abstract class SignedInTest extends ServerTest {

    /** The server's answer to a request, read on this thread. */
    protected static String call(String path, Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        try {
            return ((ResponseBody) RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData(path, map).blockingFirst()).string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Registers this mobile with the SMS code the server sent; gives the new user's id. */
    protected String register(String mobile) throws Exception {
        call("index/phone_code", "phone", mobile);
        return JSON.parseObject(call("index/isTelCodeCorrect", "mobile", mobile, "code", server.smsCode(mobile),
                "status", "register", "pwd", "secret1")).getString("userId");
    }

    /** Registers this mobile and signs the app in as that user. */
    protected String signIn(String mobile) throws Exception {
        String userId = register(mobile);
        SPUtil.addParm("userId", userId);
        SPUtil.addParm("token", "token");
        SPUtils.getInstance().put("user_id", Integer.parseInt(userId));
        return userId;
    }
}
