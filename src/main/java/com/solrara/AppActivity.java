/*
 * The Cocos game activity that hands its lifecycle events and the back key to the ChannelAction
 * singleton. It also maps numeric JS commands onto ChannelAction calls. callJavaMethod is static
 * and reaches ChannelAction only through its singleton, which onCreate sets up with this activity.
 * Each command either triggers an action and answers an empty string, or answers a value as a
 * string.
 */
package com.solrara;

import android.os.Bundle;
import android.view.KeyEvent;

import com.solrara.Quickspot.BuildConfig;
import com.solrara.Quickspot.ChannelAction;
import com.solrara.Quickspot.ChannelConstants;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Description: 游戏主界面, JS通过callJavaMethod调用Java
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Communication and ChannelAction get this activity only after super.onCreate has run;
        // ChannelAction's second argument is null here.
        new Communication().init(this);
        ChannelAction.getInstance().initWithActivity(this, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle step runs the Cocos base first, then hands the same event to
        // ChannelAction.
        ChannelAction.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ChannelAction.getInstance().onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches the base class: ChannelAction.onQuit decides how to leave, and
        // returning true marks the key as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ChannelAction.getInstance().onQuit(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * JS调用Java的唯一入口, cmd为Communication.CMD_*; 无返回值的命令返回""
     */
    public static String callJavaMethod(int cmd, String data) {
        // Static, so it works through the singleton that onCreate handed this activity.
        ChannelAction action = ChannelAction.getInstance();
        switch (cmd) {
            case Communication.CMD_LOGIN:
                action.platformLogin();
                break;
            case Communication.CMD_GET_VERSION:
                // Only three commands answer with a value: the version name here and two booleans
                // turned into "true" or "false" below. Every other code, including an unknown one
                // such as 99, ends with the empty string.
                return BuildConfig.VERSION_NAME;
            case Communication.CMD_TALKINGDATA:
                action.talkingData(data);
                break;
            case Communication.CMD_BANNERCONTROL:
                action.bannerControl(data);
                break;
            case Communication.CMD_VIDEOCONTROL:
                action.videoControl(data);
                break;
            case Communication.CMD_ISVIDEOREADY:
                // The ready answer is ChannelAction's ad switch, not a query of the video itself.
                return String.valueOf(action.getAdSwitch());
            case Communication.CMD_INTERSTITIAL:
                action.showInterstitial();
                break;
            case Communication.CMD_GET_SHOWVIDEO:
                // A build constant, so every call gives the same answer.
                return String.valueOf(ChannelConstants.SHOW_VIDEO);
            case Communication.CMD_Vibrator:
                action.showVibrator();
                break;
            case Communication.CMD_Payment:
                // data goes on as a raw string. An amount such as "6.0" makes this throw
                // NumberFormatException back to the caller, since nothing here catches it.
                action.sentPayMsg(data);
                break;
            case Communication.CMD_CheckPay:
                action.CheckPay();
                break;
            default:
                break;
        }
        return "";
    }
}
