/*
 * Keeps one static set of ready providers and one static banner view; each callback runs
 * synchronously inside its call, and showing a banner first removes any earlier one, whichever
 * provider showed it.
 */
package com.android.link.sdk;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK (no ad service here). A provider is ready once initAd gave it an app id;
 * a banner is a plain grey placeholder with the word AD; a reward video of a ready provider rewards.
 */
public class ueSdk {
    private static final Set<Provider> ready = EnumSet.noneOf(Provider.class);
    private static View banner;

    public static void initApp(Application application) {
        Log.d("ueSdk", "initApp");
    }

    public static void initAd(Application application, String appId, boolean debug, Provider provider) {
        if (appId != null && !appId.isEmpty()) {
            ready.add(provider);
        }
    }

    public static void init(Activity activity) {
        Log.d("ueSdk", "init");
    }

    public static boolean isLoopActive(Provider provider) {
        return ready.contains(provider);
    }

    public static void showBanner(Activity activity, ViewGroup box, ueAdCallback callback, Provider provider) {
        closeBanner(provider);
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        box.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        banner = view;
        callback.result(ueAdResult.SHOW, "banner");
    }

    public static void closeBanner(Provider provider) {
        if (banner != null && banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        banner = null;
    }

    public static void showInsert(Activity activity, ueAdCallback callback, Provider provider) {
        callback.result(ueAdResult.SHOW, "insert");
    }

    public static void displayRewardVideo(Activity activity, ueAdCallback callback, Provider provider) {
        callback.result(isLoopActive(provider) ? ueAdResult.REWARD : ueAdResult.FAIL, "video");
    }
}
