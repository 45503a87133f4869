package com.huawei.android.hms.agent.pay.handler;

/** Stand-in for Huawei HMS (no HMS here): the answer to a payment or an order query. */
public interface PayHandler {
    void onResult(int retCode);
}
