package unnamed;

import android.content.Context;
import android.content.Intent;

public class ShareUtils {
    /** Sends text, with title as its subject, through the system's share chooser. */
    public static void share(Context context, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, title));
    }
}
