package com.example.minong;

import com.alibaba.fastjson.JSON;

/**
 * Screens of a signed-in user: a user registered on the server and stored the way LoginPresenter
 * and MyPresentger store it.
 */
public abstract class SignedInTest extends ServerTest {

    /** Registers this mobile with the SMS code the server sent; gives the new user's id. */
    protected String register(String mobile) throws Exception {
        // The code is asked for first so that server.smsCode(mobile) has a code to give for this
        // mobile when it is checked next.
        call("index/phone_code", "phone", mobile);
        return JSON.parseObject(call("index/isTelCodeCorrect", "mobile", mobile, "code", server.smsCode(mobile),
                "status", "register", "pwd", "secret1")).getString("userId");
    }

    /** Registers this mobile and signs the app in as that user. */
    protected String signIn(String mobile) throws Exception {
        String userId = register(mobile);
        signInAs(userId);
        return userId;
    }
}
