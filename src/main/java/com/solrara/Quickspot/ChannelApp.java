/*
 * Application-level start-up for the huawei channel. It calls the inherited initTalkingData with
 * the channel name, initialises ueSdk and then its csj ad provider with the app id, and starts
 * Umeng analytics with the app key and channel for a phone device.
 */
package com.solrara.Quickspot;

import android.app.Application;
import android.content.Context;

import com.android.link.sdk.Provider;
import com.android.link.sdk.ueSdk;
import com.solrara.CommonApp;
import com.umeng.commonsdk.UMConfigure;

/**
 * Description: 渠道的初始操作
 */
public class ChannelApp extends CommonApp{
    //Umeng数据统计应用Key
    private static String appkey = "YOUR_UMENG_APPKEY";
    private static String channel = "huawei";
    private static String CSJ_AD_APPID = "YOUR_CSJ_AD_APPID";

    public static void init(Context context, Application application) {
        initTalkingData(context, "huawei");
        ueSdk.initApp(application);
        ueSdk.initAd(application, CSJ_AD_APPID, false, Provider.csj);
        UMConfigure.init(context, appkey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
