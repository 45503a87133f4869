/*
 * Sends debug messages to Android's log under the single tag XLog.
 */
package com.solrara.util;

import android.util.Log;

public class XLog {
    public static void d(String msg) {
        Log.d("XLog", msg);
    }
}
