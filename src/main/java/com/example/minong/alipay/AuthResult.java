package com.example.minong.alipay;

import java.util.Map;

/**
 * The result map of an Alipay authorization. Besides resultStatus, the "result" string carries
 * &-separated key="value" pairs, of which result_code and auth_code are kept.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets strips the quotes around each value in the result string
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // Without a result string only resultStatus is set, and both codes stay null.
        if (result == null) {
            return;
        }
        // Example: result_code="200"&auth_code="A1" gives 200 and A1 with removeBrackets set, and
        // the quoted forms without it.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            // A piece without '=' is skipped; only the first '=' splits, so a value may contain
            // more.
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // A lone quote, or a value quoted on one side only, is kept as it is.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
