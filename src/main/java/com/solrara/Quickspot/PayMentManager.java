/*
 * Starts Huawei payments and queries the most recent order. Both results go to JS through one
 * shared handler as "success" or "fail". init supplies the activity that sentPayMsg passes to the
 * pay call.
 */
package com.solrara.Quickspot;

import android.app.Activity;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.solrara.Communication;
import com.solrara.util.XLog;

import java.util.Locale;
import java.util.UUID;

/**
 * Description: 华为支付, 结果通过CJSM_Payment发给JS
 */
public class PayMentManager {
    private Activity mContext;
    // 最近一笔订单的请求号, checkPayRequest用它查询
    private String requestId;

    private final PayHandler payHandler = new PayHandler() {
        @Override
        public void onResult(int retCode) {
            XLog.d("pay result:" + retCode + " requestId=" + requestId);
            // Any code other than SUCCESS, such as an unpaid answer, is reported as fail. The
            // third argument is always empty.
            Communication.callJsMethod(Communication.CJSM_Payment, retCode == HMSAgent.Pay.SUCCESS ? "success" : "fail", "");
        }
    };

    public void init(Activity context) {
        mContext = context;
    }

    public void sentPayMsg(float amount) {
        // Each order gets a fresh id that replaces the last one, so checkPayRequest asks about the
        // newest payment; before the first payment the id is null.
        requestId = UUID.randomUUID().toString();
        // Locale.US keeps a dot and two decimals, so 6 becomes "6.00".
        HMSAgent.Pay.pay(mContext, requestId, String.format(Locale.US, "%.2f", amount), payHandler);
    }

    public void checkPayRequest() {
        HMSAgent.Pay.getOrderDetail(requestId, payHandler);
    }
}
