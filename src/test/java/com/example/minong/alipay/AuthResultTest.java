package com.example.minong.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AuthResultTest {
    /**
     * The auth handlers need resultStatus "9000" and result_code "200" unquoted; auth_code is shown
     * in the toast. Without a result string both stay null, which the handlers treat as failure.
     */
    @Test
    public void readsResultCodeAndAuthCodeFromTheQuotedPairs() {
        Map<String, String> raw = new HashMap<>();
        raw.put("resultStatus", "9000");
        raw.put("result", "success=\"true\"&auth_code=\"A1b2\"&result_code=\"200\"&user_id=\"2088\"");
        AuthResult auth = new AuthResult(raw, true);
        assertEquals("9000", auth.getResultStatus());
        assertEquals("200", auth.getResultCode());
        assertEquals("A1b2", auth.getAuthCode());

        raw.remove("result");
        raw.put("resultStatus", "6001");
        AuthResult cancelled = new AuthResult(raw, true);
        assertEquals("6001", cancelled.getResultStatus());
        assertNull(cancelled.getResultCode());
        assertNull(cancelled.getAuthCode());
    }
}
