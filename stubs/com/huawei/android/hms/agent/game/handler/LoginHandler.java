package com.huawei.android.hms.agent.game.handler;

import com.huawei.hms.support.api.entity.game.GameUserData;

/** Stand-in for Huawei HMS (no HMS here): the answer to HMSAgent.Game.login. */
public interface LoginHandler {
    void onResult(int rtnCode, GameUserData userData);

    void onChange();
}
