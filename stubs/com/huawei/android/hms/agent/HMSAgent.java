package com.huawei.android.hms.agent;

import android.app.Activity;
import android.util.Log;

import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GameUserData;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Huawei HMS (no HMS here). Connect and update check answer 0. Login answers
 * "not signed in" and pay answers unpaid, unless a test's own call set Game.player or Pay.paid.
 */
public class HMSAgent {
    public static void init(Activity activity) {
        Log.d("HMSAgent", "init");
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        handler.onConnect(0);
    }

    public static void checkUpdate(Activity activity, CheckUpdateHandler handler) {
        handler.onResult(0);
    }

    public static void destroy() {
        Log.d("HMSAgent", "destroy");
    }

    public static class Game {
        public static final int NOT_SIGNED_IN = -1;
        /** The signed-in player: set only by a test. */
        public static GameUserData player;

        public static void login(LoginHandler handler, int forceLogin) {
            handler.onResult(player == null ? NOT_SIGNED_IN : 0, player);
        }

        public static void showFloatWindow(Activity activity) {
            Log.d("HMSAgent", "showFloatWindow");
        }

        public static void hideFloatWindow(Activity activity) {
            Log.d("HMSAgent", "hideFloatWindow");
        }
    }

    public static class Pay {
        public static final int SUCCESS = 0;
        public static final int UNPAID = 30000;
        /** Whether the player pays: set only by a test. */
        public static boolean paid;
        private static final Set<String> paidOrders = new HashSet<>();

        public static void pay(Activity activity, String requestId, String amount, PayHandler handler) {
            Log.d("HMSAgent", "pay " + amount + " requestId=" + requestId);
            if (paid) {
                paidOrders.add(requestId);
            }
            handler.onResult(paid ? SUCCESS : UNPAID);
        }

        public static void getOrderDetail(String requestId, PayHandler handler) {
            handler.onResult(paidOrders.contains(requestId) ? SUCCESS : UNPAID);
        }
    }
}
