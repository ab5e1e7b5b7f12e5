/*
 * Listens only between onResume and onPause, so the sensor is not kept running in the background.
 * The first reading whose size passes the threshold sets asked and starts a single "shake"
 * request, and later shakes are ignored unless that request fails. On success the activity
 * finishes with the message title as its result.
 */
package com.zx.shicaipifapingtai2016122600004.library.more;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.zx.shicaipifapingtai2016122600004.base.core.ServerApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to the accelerometer while resumed. A shake fetches one message from the server and
 * returns its title as the "result" extra.
 */
public class MoreShakeActivity extends Activity implements SensorEventListener {

    /** An acceleration past this (m/s², gravity included) counts as a shake. */
    private static final float SHAKE_ACCELERATION = 2.5f * SensorManager.GRAVITY_EARTH;

    private SensorManager sensorManager;
    /**
     * True while a request is in flight or after one has succeeded; only a failure resets it, so
     * one shake gives one request.
     */
    private boolean asked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setText("摇一摇手机，看看有什么消息");
        setContentView(hint);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // The size of the three-axis vector, gravity included, is about 9.8 at rest, so the device
        // must reach 2.5 g, about 24.5 m/s², for a reading to count.
        if (asked || Math.sqrt(x * x + y * y + z * z) < SHAKE_ACCELERATION) {
            return;
        }
        asked = true;
        ServerApi.get("shake", new ServerApi.Callback() {
            @Override
            public void onResult(String text) throws JSONException {
                setResult(RESULT_OK, new Intent().putExtra("result", new JSONObject(text).getString("title")));
                finish();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // Clears asked after the default log and toast, so the next shake tries again.
                asked = false;
            }
        });
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
