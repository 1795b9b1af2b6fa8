// Stands in for the Alipay SDK (com.alipay.sdk.app.AuthTask): sign-in (and PayTask's payment) needs the Alipay app and account, so it answers "cancelled" (resultStatus 6001) unless a test has set the result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static Map<String, String> nextResult;

    public AuthTask(Activity activity) {
    }

    /** For tests: the next authV2 or PayTask.payV2 answers this map (resultStatus, result, memo) instead of "cancelled". */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    private static synchronized Map<String, String> takeNextResult() {
        Map<String, String> result = nextResult;
        nextResult = null;
        return result;
    }

    /**
     * Returns at once on the calling thread and shows no loading view, whereas Alipay's authV2
     * blocks until the user leaves the Alipay app.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        return answer();
    }

    /** What the Alipay app answers: the result a test has set, else "cancelled". */
    static Map<String, String> answer() {
        Map<String, String> result = takeNextResult();
        if (result != null) {
            return new HashMap<>(result);
        }
        Map<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        cancelled.put("result", "");
        cancelled.put("memo", "用户取消");
        return cancelled;
    }
}
