/*
 * Starts AppActivity under Robolectric and checks what the lifecycle, the back key and each JS
 * command lead to, by reading the stub SDKs' log lines and the views they add. start gives each
 * test a fresh activity. signOut resets the static player and payment flags that tests set on the
 * HMS stub. The call helper clears the log before each command, so assertions see only that
 * command's lines; tests that read the log without it also see startup lines.
 */
package com.solrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.solrara.Quickspot.ChannelAction;
import com.solrara.Quickspot.ChannelApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, so onCreate and onResume have already reached
        // ChannelAction before each test body runs.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void signOut() {
        // These are static fields, so without this reset a sign-in or payment would carry into
        // later tests.
        HMSAgent.Game.player = null;
        HMSAgent.Pay.paid = false;
    }

    /** Every "tag: message" logged since the last clear, one a line. */
    private static String log() {
        StringBuilder all = new StringBuilder();
        // ShadowLog records every android.util.Log call, so this string holds everything the app
        // and the stubs logged since the last clear.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            all.append(item.tag).append(": ").append(item.msg).append('\n');
        }
        return all.toString();
    }

    /** The box that ADManager put at the bottom of the content for the banner. */
    private ViewGroup bannerBox() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the first child twice; this must match how the banner box was added, or the cast
        // fails.
        return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    private static String call(int cmd, String data) {
        // Clearing first leaves only this command's log lines for the assertions.
        ShadowLog.clear();
        return AppActivity.callJavaMethod(cmd, data);
    }

    @Test
    public void appStartRunsChannelAppInit() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ChannelApp);
        // The ad stub logs initApp, which shows that ChannelApp's init reached the ad SDK at
        // startup.
        assertTrue(log().contains("ueSdk: initApp"));
    }

    @Test
    public void activityStartAddsBannerBox() {
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertEquals(0, bannerBox().getChildCount());
    }

    @Test
    public void resumeAndPauseReachChannelAction() {
        // The \n forces both lines to be adjacent and in this order: the TalkingData page start,
        // then the float window.
        assertTrue(log().contains("TCAgent: onPageStart AppActivity\nHMSAgent: showFloatWindow"));
        controller.pause();
        assertTrue(log().contains("TCAgent: onPageEnd AppActivity\nHMSAgent: hideFloatWindow"));
    }

    @Test
    public void backKeyQuits() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertTrue(log().contains("HMSAgent: destroy"));
    }

    @Test
    public void login() {
        HMSAgent.Game.player = new GameUserData("Ann", "p1", 0, 3);
        assertEquals("", call(Communication.CMD_LOGIN, ""));
        // With no player, login still reports p1, so the earlier sign-in is remembered. Bob has
        // isAuth 1 and goes to the sign check, which the stub always fails, so nothing reaches JS.
        assertTrue(log().contains("JS: Communication.login(false,'p1','huawei')"));

        HMSAgent.Game.player = null;
        call(Communication.CMD_LOGIN, "");
        assertTrue(log().contains("JS: Communication.login(false,'p1','huawei')"));

        HMSAgent.Game.player = new GameUserData("Bob", "p2", 1, 3);
        call(Communication.CMD_LOGIN, "");
        assertTrue(log().contains("isCheckSuccess=false"));
        assertFalse(log().contains("JS:"));
    }

    @Test
    public void callJSLoginSendsChannel() {
        ShadowLog.clear();
        ChannelAction.getInstance().callJSLogin();
        // With no player id, the id slot holds the channel name.
        assertTrue(log().contains("JS: Communication.login(false,'huawei','huawei')"));
    }

    @Test
    public void versionAnswersAndOtherCommandsEmpty() {
        // The version comes from BuildConfig; code 99 matches no command and gets the empty
        // string.
        assertEquals("1.0.3", call(Communication.CMD_GET_VERSION, null));
        assertEquals("", call(99, "x"));
    }

    @Test
    public void videoReadyOnceAdInitRan() {
        // The ad stub marks a provider ready only after initAd got a non-empty app id, so "true"
        // shows that startup passed one.
        assertEquals("true", call(Communication.CMD_ISVIDEOREADY, null));
    }

    @Test
    public void showVideoFollowsRelease() {
        assertEquals("false", call(Communication.CMD_GET_SHOWVIDEO, null));
    }

    @Test
    public void talkingDataSendsEvent() {
        call(Communication.CMD_TALKINGDATA, "2@shop");
        // "2@shop" is expected to log the event 功能数据 with the label shop.
        assertTrue(log().contains("TCAgent: onEvent 功能数据 shop"));
    }

    @Test
    public void bannerShowsAndHides() {
        call(Communication.CMD_BANNERCONTROL, "show");
        // show puts the stub's AD text view into the box, an unknown word leaves it there, and
        // hide removes it.
        assertEquals("AD", ((TextView) bannerBox().getChildAt(0)).getText().toString());
        call(Communication.CMD_BANNERCONTROL, "other");
        assertEquals(1, bannerBox().getChildCount());
        call(Communication.CMD_BANNERCONTROL, "hide");
        assertEquals(0, bannerBox().getChildCount());
    }

    @Test
    public void rewardVideoCallsBack() {
        call(Communication.CMD_VIDEOCONTROL, "show");
        // The stub rewards only a provider that initAd made ready, so JS hears true.
        assertTrue(log().contains("JS: Communication.videoCallBack(true)"));
    }

    @Test
    public void interstitialShows() {
        call(Communication.CMD_INTERSTITIAL, "");
        // The stub answers SHOW with the tag insert, which the app logs after its status text.
        assertTrue(log().contains("插屏展示状态SHOWinsert"));
    }

    @Test
    public void vibratorVibrates() {
        call(Communication.CMD_Vibrator, "");
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // 15 ms is the vibration length that the app requests.
        assertEquals(15, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void paymentAnswersJs() {
        call(Communication.CMD_Payment, "6");
        assertTrue(log().contains("HMSAgent: pay 6.00"));
        // The stub pays only when paid is set; otherwise it answers UNPAID, which reaches JS as
        // fail. "6.0" throws, so the amount must be an integer string.
        assertTrue(log().contains("JS: AndroidApi.payControl('result','fail')"));

        HMSAgent.Pay.paid = true;
        call(Communication.CMD_Payment, "6");
        assertTrue(log().contains("JS: AndroidApi.payControl('result','success')"));

        assertThrows(NumberFormatException.class, () -> call(Communication.CMD_Payment, "6.0"));
    }

    @Test
    public void checkPayFindsLastOrder() {
        HMSAgent.Pay.paid = true;
        call(Communication.CMD_Payment, "6");
        call(Communication.CMD_CheckPay, "");
        // The stub records only paid order ids. After the unpaid order, the newer request id
        // replaces the paid one, so the check reports fail.
        assertTrue(log().contains("JS: AndroidApi.payControl('result','success')"));

        HMSAgent.Pay.paid = false;
        call(Communication.CMD_Payment, "6");
        call(Communication.CMD_CheckPay, "");
        assertTrue(log().contains("JS: AndroidApi.payControl('result','fail')"));
    }

    @Test
    public void callJsMethodEscapesQuotesAndBackslashes() {
        ShadowLog.clear();
        Communication.callJsMethod(Communication.CJSM_Payment, "it's a\\b", "");
        // Quotes and backslashes get a backslash so the JS literal stays intact: it's a\b becomes
        // it\'s a\\b.
        assertTrue(log().contains("JS: AndroidApi.payControl('result','it\\'s a\\\\b')"));
    }
}
