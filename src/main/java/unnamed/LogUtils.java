package unnamed;

import android.util.Log;

public class LogUtils {
    public static void log(String message) {
        Log.d("shicaipifapingtai", message);
    }
}
