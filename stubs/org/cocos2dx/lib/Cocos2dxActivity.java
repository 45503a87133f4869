package org.cocos2dx.lib;

import android.app.Activity;

/** Stand-in for the Cocos engine's activity (no engine here): no GL view, the "GL thread" is the main thread. */
public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
