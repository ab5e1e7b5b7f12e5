package com.zx.shicaipifapingtai2016122600004;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zx.shicaipifapingtai2016122600004.application.App;
import com.zx.shicaipifapingtai2016122600004.base.common.HomeIntentActivity;
import com.zx.shicaipifapingtai2016122600004.entity.ModuleConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Properties;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the app's screens started as the app starts them, and waiting for them. */
final class Screens {

    private Screens() {
    }

    static HomeIntentActivity launch() {
        return Robolectric.buildActivity(HomeIntentActivity.class).setup().get();
    }

    /** The screen that intent names, started with that intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static TextView slot(Activity activity, int number) {
        return activity.findViewById(
                activity.getResources().getIdentifier("textView_" + number, "id", activity.getPackageName()));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Sets the module flags to just these modules. */
    static void enableOnly(String... modules) {
        Properties config = new Properties();
        for (String module : modules) {
            config.setProperty("module_" + module, "true");
        }
        App.getInstance().moduleConfig = new ModuleConfig(config);
    }

    /** Runs the main looper until done, as the server's answers arrive. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        if (!done.call()) {
            throw new AssertionError("timed out");
        }
    }
}
