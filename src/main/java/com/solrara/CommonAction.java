/*
 * Base channel bridge whose instance hooks share the activity stored in the static mContext, which
 * the TalkingData page hooks, event reporting and vibration read. Channel subclasses override the
 * hooks that are empty here. initWithActivity must run before onResume, onPause, talkingData or
 * showVibrator, since they all use mContext. The static lifecycle, account, share and payment
 * hooks do nothing here and return false, 0 or an empty string where they return a value.
 */
package com.solrara;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.solrara.pay.BillParams;
import com.solrara.pay.PayCallBack;
import com.solrara.util.SolraRaCallBack;
import com.solrara.util.XLog;
import com.tendcloud.tenddata.TCAgent;

/**
 * Description: AppActivity初始化渠道数据
 */
public class CommonAction {
    private static CommonAction instance ;

    /**
     * Static, so every instance and subclass reading CommonAction.mContext sees the last activity
     * passed to initWithActivity.
     */
    public static Activity mContext;
    private static Vibrator vibrator;

    public void initWithActivity(Activity context, RelativeLayout relativeLayout) {
        mContext = context;
    }

    public void onResume() {
        TCAgent.onPageStart(mContext, "AppActivity");
    }

    public void onPause() {
        TCAgent.onPageEnd(mContext, "AppActivity");
    }

    public void callJSLogin(){}

    /**
     * Expects "code@label": the code picks the TalkingData event name and the label is sent with
     * it, e.g. "2@openShop" sends event 功能数据 with label "openShop".
     */
    public void talkingData(String data) {
        XLog.d(data);
        String event = "关卡数据";
        String[] objs = data.split("@");
        // Integer.valueOf throws NumberFormatException if the part before the first '@' is not a
        // number; a code other than 1 to 3 keeps the level-data event name set above.
        switch (Integer.valueOf(objs[0])) {
            case Communication.TD_LEVEL:
                event = "关卡数据";
                break;
            case Communication.TD_FUNCTION:
                event = "功能数据";
                break;
            case Communication.TD_SKIN:
                event = "皮肤数据";
                break;
        }
        // objs[1] is only the text between the first and second '@', so "3@a@b" sends "a"; input
        // without a label after '@' throws ArrayIndexOutOfBoundsException here.
        TCAgent.onEvent(mContext, event, objs[1]);
    }

    public void platformLogin() {
        //添加平台登录代码
    }

    public void showVibrator() {
        // The vibrator service is looked up on every call, and each call vibrates for 15
        // milliseconds.
        vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(15);
    }

    public void onQuit(Activity activity) {
        //添加平台退出代码
    }

    public void bannerControl(String cmd) {
        //控制BANNER广告的代码
    }

    public void showInterstitial() {
        //展示插屏广告的代码
    }

    public void videoControl(String cmd) {
        //控制视频广告的代码
    }

    public boolean isVideoReady() {
        //获取视频是否加载完毕的代码
        return false;
    }

    //初始化函数
    public static void init(Activity context, Context appContext, Object... args) {
    }

    public static boolean accountSwitch(int state, int type, int funds) {
        return false;
    }

    public static void onStart() {
    }

    public static void onRestart() {
    }

    public static void onStop() {
    }

    public static void onDestroy() {

    }

    public static void onSaveInstanceState(Bundle outState) {
    }

    public static void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void onNewIntent(Intent intent) {
    }

    public static void onConfigurationChanged(Configuration newConfig) {
    }

    public static void onBackPressed() {

    }

    public static boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }


    public static String getChannel() {
        return "";
    }

    public static void doSdkGetUserInfoByCP(String userInfoByCP) {

    }

    public static void login(SolraRaCallBack solraRaCallback) {
    }


    //切换账号函数
    public static void logout() {
    }

    //切换账号函数
    public static void logoutWithCb(int functType) {
    }

    //分享接口
    public static boolean share(String msg, int type, int x) {
        /**
         * 添加平台分享代码
         * */
        return false;
    }

    //充值接口
    public static void pay(BillParams params, PayCallBack payCallBack) {
    }

    //用户查询
    public static int checkLogin() {
        return 0;
    }

}
