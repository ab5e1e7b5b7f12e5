/*
 * Builds its single TextView in code, padded 16 dp on each side (48 px at density 3), and makes
 * the text selectable so it can be copied; a missing extra leaves the screen empty.
 */
package com.zx.shicaipifapingtai2016122600004.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Shows the "result" extra: a scanned code or a message found by shaking. */
public class MoreMessageShowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView messageView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setTextIsSelectable(true);
        messageView.setText(getIntent().getStringExtra("result"));
        setContentView(messageView);
    }
}
