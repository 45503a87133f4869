/*
 * Bridges native code and the Cocos2d-x JavaScript layer: integer codes name the messages each
 * side sends, and callJsMethod turns a reply code plus strings into a JS call evaluated on the GL
 * thread. init must be given the Cocos2dxActivity first, because until then app is null and every
 * call is dropped without error.
 */
package com.solrara;

import com.solrara.util.XLog;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Communication {

	// ------JAVA发回JS命令
	public static final int CJSM_LOGIN = 1;// 登录返回
	public static final int CJSM_VIDEOSUCCESS = 2;//视频播放成功
	public static final int CJSM_VIDEOFAILED = 3;//视频播放失败
	public static final int CJSM_Payment = 4;//支付结果

	// ------JS通知JAVA命令
	public static final int CMD_LOGIN = 1;// 进入登陆
	public static final int CMD_GET_VERSION = 2;// 获取App安装包版本号;
	public static final int CMD_TALKINGDATA = 3;
	public static final int CMD_BANNERCONTROL = 4;
	public static final int CMD_VIDEOCONTROL= 5;
	public static final int CMD_ISVIDEOREADY= 6;
	public static final int CMD_INTERSTITIAL= 7;
	public static final int CMD_GET_SHOWVIDEO = 8;
	public static final int CMD_Vibrator = 9;
	public static final int CMD_Payment = 10;
	public static final int CMD_CheckPay = 11;

    public static final int TD_LEVEL = 1;
    public static final int TD_FUNCTION = 2;
    public static final int TD_SKIN = 3;

	private static Cocos2dxActivity app;

	public void init(Cocos2dxActivity a) {
		app = a;
	}
	
	/**
	 * 调用JS主动通知
	 * 
	 * @param cmd
	 *            命令
	 * @param str1
	 *            数据
	 * @param str2
	 *            数据
	 */
	public static void callJsMethod(int cmd, String str1, String str2) {
		String js = "";
		switch (cmd) {
			case CJSM_LOGIN:
				// Both strings are escaped before being wrapped in single quotes, so a quote in
				// the data cannot end the JS literal; e.g. str1 "a'b" is emitted as 'a\'b'.
				js = "Communication.login(false,'" + escapeJs(str1) + "','" + escapeJs(str2) + "')";
				break;

			case CJSM_Payment:
				js = "AndroidApi.payControl('result','" + escapeJs(str1) + "')";
				break;

			case CJSM_VIDEOSUCCESS:
				js = "Communication.videoCallBack(true)";
				break;

			// Codes without a case, such as CJSM_VIDEOFAILED, leave js empty, so nothing is sent.
			default:
				break;
		}
		if (app != null && !js.equals("")) {
			XLog.d("callJsMethod cmd="+cmd+",data="+str1);
			final String s = js;
			// Evaluation is posted to the GL thread, where the Cocos2d-x JS engine runs, instead
			// of running on the caller's thread.
			app.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					Cocos2dxJavascriptJavaBridge.evalString(s);
				}
			});
		}
	}

	// 转义后放入单引号JS字符串中
	private static String escapeJs(String str) {
		// Backslashes are doubled first so the backslashes added for quotes and line breaks are
		// not doubled again; String.valueOf turns null into the text "null".
		return String.valueOf(str).replace("\\", "\\\\").replace("'", "\\'")
				.replace("\n", "\\n").replace("\r", "\\r");
	}
}
