package unnamed;

import android.app.Activity;

public class AnimUtils {
    /** The transition that plays as activity gives way to the screen it has just started. */
    public static void transitionOut(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
