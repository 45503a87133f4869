package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/** Stand-in for TalkingData (no analytics service here): logs each call. */
public class TCAgent {
    /**
     * This only logs, whereas TalkingData's own init sets up its SDK.
     */
    public static void init(Context context, String appId, String channel) {
        Log.d("TCAgent", "init " + appId + " " + channel);
    }

    public static void onPageStart(Context context, String page) {
        Log.d("TCAgent", "onPageStart " + page);
    }

    public static void onPageEnd(Context context, String page) {
        Log.d("TCAgent", "onPageEnd " + page);
    }

    public static void onEvent(Context context, String event, String label) {
        Log.d("TCAgent", "onEvent " + event + " " + label);
    }
}
