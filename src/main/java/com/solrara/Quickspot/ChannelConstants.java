/*
 * Channel id plus two flags equal to BuildConfig.DEBUG, which is false in this release build.
 */
package com.solrara.Quickspot;

/**
 * Description: 渠道常量
 */
public interface ChannelConstants {
    String CHANNEL_ID = "huawei";
    boolean SHOW_VIDEO = BuildConfig.DEBUG;
    /** 是否启用talkingdata */
    boolean ENABLE_TALKINGDATA = BuildConfig.DEBUG;
}
