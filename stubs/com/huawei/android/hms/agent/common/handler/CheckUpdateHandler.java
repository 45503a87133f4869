package com.huawei.android.hms.agent.common.handler;

/** Stand-in for Huawei HMS (no HMS here): the answer to HMSAgent.checkUpdate. */
public interface CheckUpdateHandler {
    void onResult(int rst);
}
