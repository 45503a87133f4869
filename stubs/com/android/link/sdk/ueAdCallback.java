package com.android.link.sdk;

/** Stand-in for the ad SDK (no ad service here): the answer to an ad call. */
public interface ueAdCallback {
    void result(ueAdResult result, String tag);
}
