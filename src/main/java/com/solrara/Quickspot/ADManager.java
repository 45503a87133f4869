/*
 * Wraps the ueSdk ad SDK for one provider, csj. init registers the activity, starts the SDK and
 * adds a bottom-centred banner container to the activity's content. bannerControl,
 * showInterstitial and videoControl show or close ads through that activity, and a reward result
 * from a video is relayed to JS through Communication. init must run before any other call, since
 * mContext and mAdView are set there.
 */
package com.solrara.Quickspot;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.link.sdk.Provider;
import com.android.link.sdk.ueAdCallback;
import com.android.link.sdk.ueAdResult;
import com.android.link.sdk.ueSdk;
import com.solrara.Communication;
import com.solrara.util.XLog;

public class ADManager {
    private static Activity mContext;
    /**
     * Holds only the last value read by getIsHasAd.
     */
    private static Boolean adSwitch = false;

    /**
     * The banner host view belongs to the instance, so banners must be shown through the same
     * instance that ran init.
     */
    private LinearLayout mAdView;

    /**
     * 初始化普通SDK
     */
    public void init(Activity context) {
        mContext = context;
        ueSdk.init(context);
        initView(context);
    }

    private void initView(Activity mainActivity){
        int screenWidth;

        WindowManager wm = (WindowManager) mainActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm != null){
            Display display = wm.getDefaultDisplay();
            display.getMetrics(metrics);
            // 取屏幕宽高中较小的一边作为广告宽度
            screenWidth = metrics.widthPixels;
            // Using the shorter side fits both orientations: 1080x2340 and 2340x1080 both give
            // 1080.
            if (screenWidth > metrics.heightPixels){
                screenWidth = metrics.heightPixels;
            }
        }
        else {
            // Fallback width when no WindowManager is available.
            screenWidth = 720;
        }

        // A full-width outer row pinned to the bottom of the content area centres the narrower
        // mAdView inside it.
        LinearLayout layout = new LinearLayout(mainActivity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layout.setGravity(Gravity.CENTER);
        lp.gravity = Gravity.BOTTOM;
        mainActivity.addContentView(layout,lp);

        mAdView = new LinearLayout(mainActivity);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(screenWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(mAdView,ll);
    }

    public void bannerControl(String cmd) {
        XLog.d("banner状态" + cmd);
        // Only the exact strings "show" and "hide" act; any other command is only logged, and a
        // null cmd throws.
        if (cmd.equals("show")) {
            this.bannerShow();
        }
        else if (cmd.equals("hide")) {
            this.bannerHide();
        }
    }

    private void bannerShow() {
        ueSdk.showBanner(mContext, mAdView, new ueAdCallback() {
            @Override
            public void result(ueAdResult ueAdResult, String tag) {
                XLog.d("banner展示状态" + ueAdResult + tag);
            }
        }, Provider.csj);
    }

    private void bannerHide() {
        ueSdk.closeBanner(Provider.csj);
    }

    public void showInterstitial(){
        ueSdk.showInsert(mContext, new ueAdCallback() {
            @Override
            public void result(ueAdResult ueAdResult, String tag) {
                XLog.d("插屏展示状态" + ueAdResult + tag);
            }
        }, Provider.csj);
    }

    public void videoControl(String cmd) {
        XLog.d("视频状态" + cmd);
        // cmd is only logged; every call requests a rewarded video.
        ueSdk.displayRewardVideo(mContext, new ueAdCallback() {
            @Override
            public void result(ueAdResult ueAdResult, String tag) {
                XLog.d("视频展示状态" + ueAdResult + tag);
                // Only a result whose text is "REWARD" tells JS the video succeeded; other results
                // send nothing back.
                if (ueAdResult.toString().equals("REWARD")) {
                    Communication.callJsMethod(Communication.CJSM_VIDEOSUCCESS, "", "");
                }
            }
        }, Provider.csj);
    }

    public boolean getIsHasAd() {
        // The SDK is queried on each call rather than cached, and the log line queries it a second
        // time.
        adSwitch = ueSdk.isLoopActive(Provider.csj);
        XLog.d("adSwitch" + adSwitch + ueSdk.isLoopActive(Provider.csj));

        return adSwitch;
    }
}
