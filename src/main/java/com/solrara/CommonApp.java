/*
 * An Application that passes itself to ChannelApp at startup. It also offers a static TalkingData
 * start that runs only when the channel constants enable it.
 */
package com.solrara;

import android.app.Application;
import android.content.Context;

import com.solrara.Quickspot.ChannelApp;
import com.solrara.Quickspot.ChannelConstants;
import com.tendcloud.tenddata.TCAgent;

/**
 * Description: Application基类, 启动时执行渠道初始化
 */
public class CommonApp extends Application {
    //TalkingData应用ID
    private static String TD_APPID = "YOUR_TALKINGDATA_APPID";

    @Override
    public void onCreate() {
        super.onCreate();
        ChannelApp.init(this, this);
    }

    public static void initTalkingData(Context context, String channel) {
        // With the flag off, nothing starts and the channel argument is ignored.
        if (ChannelConstants.ENABLE_TALKINGDATA) {
            TCAgent.init(context, TD_APPID, channel);
        }
    }
}
