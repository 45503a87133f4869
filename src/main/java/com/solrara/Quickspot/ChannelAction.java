/*
 * Huawei channel implementation of CommonAction, used through one lazily created shared instance.
 * initWithActivity starts Huawei Mobile Services and creates the payment and ad managers. It must
 * run before the payment, ad and vibration methods, because they use those static managers and
 * mContext. Login goes through the HMS game login, and its result reaches JS through
 * Communication.callJsMethod. The lifecycle hooks add the HMS floating window and Umeng analytics
 * to the base TalkingData page tracking.
 */
package com.solrara.Quickspot;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.widget.RelativeLayout;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.GameLoginSignUtil;
import com.huawei.android.hms.agent.game.handler.ICheckLoginSignHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.solrara.CommonAction;
import com.solrara.Communication;
import com.solrara.util.XLog;
import com.umeng.analytics.MobclickAgent;

public class ChannelAction extends CommonAction {

    private static ChannelAction instance;

    private static Vibrator vibrator;
    /**
     * Hides CommonAction.mContext; initWithActivity sets both, so base and subclass code see the
     * same activity.
     */
    public static Activity mContext;
    private float amountNum;

    private static PayMentManager payMentManager;
    private static ADManager aDManager;

    // 游戏联运携带的用户信息验签所需参数
    private static String appId = "YOUR_APP_ID";
    private static String cpId = "YOUR_CP_ID";
    private static String game_priv_key = "YOUR_GAME_PRIVATE_KEY";
    private static String game_public_key = "YOUR_GAME_PUBLIC_KEY";
    /**
     * Set only when a login reports isAuth 0; later failed logins resend this last value, or null
     * if none was ever set.
     */
    private static String playerId;

    public static ChannelAction getInstance() {
        if (instance == null) {
            instance = new ChannelAction();
        }
        return instance;
    }

    @Override
    public void initWithActivity(Activity context, RelativeLayout relativeLayout) {
        // The super call stores the activity in CommonAction.mContext, which the inherited
        // TalkingData hooks in onResume and onPause read.
        super.initWithActivity(context, relativeLayout);

        mContext = context;
        XLog.d("initWithActivity------------");

        // 初始化华为移动服务
        HMSAgent.init(context);

        // 建立华为移动服务的连接
        HMSAgent.connect(context, new ConnectHandler() {
            @Override
            public void onConnect(int rst) {
                // Connection and update results are only logged; nothing waits on them before the
                // managers below are created.
                XLog.d("HMS connect end:" + rst);
            }
        });

        HMSAgent.checkUpdate(context, new CheckUpdateHandler() {
            @Override
            public void onResult(int rst) {
                XLog.d("check app update end:" + rst);
            }
        });

        // Each call creates new managers and replaces the static references.
        payMentManager = new PayMentManager();
        payMentManager.init(context);

        aDManager = new ADManager();
        aDManager.init(context);
    }

    @Override
    public void platformLogin() {
        super.platformLogin();
        // The result reaches JS later, from the login handler, not from this call.
        login();
    }

    @Override
    public void callJSLogin() {
        super.callJSLogin();
        // Reports a login with "huawei" as both strings, without contacting HMS.
        Communication.callJsMethod(Communication.CJSM_LOGIN, "huawei", "huawei");
    }

    @Override
    public void onQuit(Activity activity) {
        XLog.d("点击退出");
        // The activity is finished before the HMS connection is destroyed.
        activity.finish();
        this.onTerminate();
    }

    private void login() {
        XLog.d("game login: begin");
        HMSAgent.Game.login(new LoginHandler() {
            @Override
            public void onResult(int rtnCode, GameUserData userInfo) {

                if (rtnCode == 0 && userInfo != null) {
                    XLog.d("game login: onResult: retCode=" + rtnCode + "  user="
                            + userInfo.getDisplayName() + "|" + userInfo.getPlayerId()
                            + "|" + userInfo.getIsAuth() + "|" + userInfo.getPlayerLevel());

                    // With isAuth 0 the player id goes straight to JS; isAuth 1 only checks the
                    // login signature and logs the outcome, with no JS call.
                    if (userInfo.getIsAuth() == 0) {
                        playerId = userInfo.getPlayerId();
                        XLog.d("playerId" + playerId);
                        Communication.callJsMethod(Communication.CJSM_LOGIN, playerId, "huawei");
                    }
                    if (userInfo.getIsAuth() == 1) {
                        // 校验登录信息的签名
                        GameLoginSignUtil.checkLoginSign(
                                appId,
                                cpId,
                                game_priv_key,
                                game_public_key,
                                userInfo, new ICheckLoginSignHandler() {
                                    @Override
                                    public void onCheckResult(String retCode, String resultDesc, boolean isCheckSuccess) {
                                        XLog.d("game login check sign: onResult: retCode=" + retCode
                                                + "  resultDesc=" + resultDesc + "  isCheckSuccess=" + isCheckSuccess);
                                    }
                                }
                        );
                    }
                } else {
                    // Any non-zero code or missing user data still calls JS, with the playerId
                    // kept from an earlier successful login.
                    XLog.d("game login: onResult: retCode=" + rtnCode);
                    Communication.callJsMethod(Communication.CJSM_LOGIN, playerId, "huawei");
                }
            }

            @Override
            public void onChange() {
                // An account change starts a fresh login, so the new player id reaches JS through
                // this same handler.
                XLog.d("game login: login changed!");
                // 帐号变更后重新登录
                ChannelAction.this.login();
            }
        }, 1);
    }

    public void onTerminate() {
        // 销毁华为移动服务的连接
        HMSAgent.destroy();
    }

    public void sentPayMsg(String price) {
        // price must be an integer string: "6" becomes 6.0f, while "6.5" or null throws
        // NumberFormatException before PayMentManager is called.
        amountNum = Integer.valueOf(price);
        payMentManager.sentPayMsg(amountNum);
    }

    @Override
    public void showVibrator() {
        vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        XLog.d("vibrator vibrator vibrator");
        vibrator.vibrate(15);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The HMS game floating window is shown while the game is in the foreground, and onPause
        // hides it again.
        HMSAgent.Game.showFloatWindow(mContext);

        MobclickAgent.onResume(mContext);
    }

    @Override
    public void onPause() {
        super.onPause();
        HMSAgent.Game.hideFloatWindow(mContext);

        MobclickAgent.onPause(mContext);
    }

    public void CheckPay() {
        // Throws if initWithActivity has not run, because payMentManager is still null.
        payMentManager.checkPayRequest();
    }

    /**
     * Banner控制
     * @param cmd
     */
    @Override
    public void bannerControl(String cmd) {
        // Ad calls go to the ADManager created in initWithActivity.
        aDManager.bannerControl(cmd);
    }

    /**
     * 插屏
     */
    @Override
    public void showInterstitial(){
        aDManager.showInterstitial();
    }

    /**
     * 视频控制
     * @param cmd
     */
    @Override
    public void videoControl(String cmd) {
        aDManager.videoControl(cmd);
    }

    public Boolean getAdSwitch() {
        // True when the SDK reports the csj ad loop as active.
        return aDManager.getIsHasAd();
    }
}
