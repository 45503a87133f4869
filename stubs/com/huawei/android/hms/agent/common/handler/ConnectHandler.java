package com.huawei.android.hms.agent.common.handler;

/** Stand-in for Huawei HMS (no HMS here): the answer to HMSAgent.connect. */
public interface ConnectHandler {
    void onConnect(int rst);
}
