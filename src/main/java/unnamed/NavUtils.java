package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Counts the live activities, so that a screen knows whether one lies beneath it. */
public class NavUtils {

    private static int liveActivities;

    /** Called by the Application at start. */
    public static void register(Application application) {
        liveActivities = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                liveActivities++;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                liveActivities--;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** True while a live activity lies beneath the current one. */
    public static boolean hasBackStack() {
        return liveActivities > 1;
    }
}
