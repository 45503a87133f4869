package org.cocos2dx.lib;

import android.util.Log;

/** Stand-in for the Cocos engine's JS bridge (no JS engine here): logs each script it is given. */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.d("JS", script);
    }
}
