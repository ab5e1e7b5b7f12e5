/*
 * STAND-IN for the barcode library's camera scanner, which can't be had here. It does not use the
 * camera: the code is typed into a text field, OK returns RESULT_OK with the text in the "result"
 * extra, and back cancels.
 */
package com.google.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText codeView = new EditText(this);
        codeView.setHint("二维码内容");
        layout.addView(codeView);
        Button okButton = new Button(this);
        okButton.setText("OK");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("result", codeView.getText().toString()));
                finish();
            }
        });
        layout.addView(okButton);
        setContentView(layout);
    }
}
