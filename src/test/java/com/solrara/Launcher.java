package com.solrara;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric and hands it the JS commands of -Djs="cmd:data;cmd:data", e.g.
 * mvn test -Dtest=Launcher -Djs="2;4:show;3:2@shop". Then it pauses and presses back.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
        for (String command : System.getProperty("js", "").split(";")) {
            if (!command.isEmpty()) {
                String[] parts = command.split(":", 2);
                String answer = AppActivity.callJavaMethod(Integer.parseInt(parts[0].trim()), parts.length > 1 ? parts[1] : "");
                System.out.println("callJavaMethod(" + command + ") returned \"" + answer + "\"");
            }
        }
        app.pause();
        app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        System.out.println("finishing: " + app.get().isFinishing());
    }
}
