package com.android.link.sdk;

/** Stand-in for the ad SDK (no ad service here): the ad providers. */
public enum Provider {
    csj
}
