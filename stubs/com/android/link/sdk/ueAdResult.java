package com.android.link.sdk;

/** Stand-in for the ad SDK (no ad service here): what an ad call answers. */
public enum ueAdResult {
    SHOW, REWARD, FAIL
}
