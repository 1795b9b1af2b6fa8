// Stands in for the Alipay SDK (com.alipay.sdk.app.PayTask): paying needs the Alipay app and account, so it answers "cancelled" (resultStatus 6001) unless a test has set the result with AuthTask.setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowLoading) {
        // The order is ignored; no payment is made.
        return AuthTask.answer();
    }
}
