package com.example.minong.alipay;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 returns for one payment. resultStatus "9000" means
 * paid; result holds the server's raw answer.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A missing key leaves its field null; nothing here checks the status.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
