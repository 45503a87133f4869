package com.huawei.android.hms.agent.game.handler;

/** Stand-in for Huawei HMS (no HMS here): the answer to GameLoginSignUtil.checkLoginSign. */
public interface ICheckLoginSignHandler {
    void onCheckResult(String retCode, String resultDesc, boolean isCheckSuccess);
}
