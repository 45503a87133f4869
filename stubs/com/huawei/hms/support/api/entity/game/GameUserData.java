/*
 * Holds four values fixed by the constructor, each returned by its getter.
 */
package com.huawei.hms.support.api.entity.game;

/** Stand-in for Huawei HMS (no HMS here): the signed-in player. */
public class GameUserData {
    private final String displayName;
    private final String playerId;
    private final Integer isAuth;
    private final Integer playerLevel;

    public GameUserData(String displayName, String playerId, Integer isAuth, Integer playerLevel) {
        this.displayName = displayName;
        this.playerId = playerId;
        this.isAuth = isAuth;
        this.playerLevel = playerLevel;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public Integer getIsAuth() {
        return isAuth;
    }

    public Integer getPlayerLevel() {
        return playerLevel;
    }
}
