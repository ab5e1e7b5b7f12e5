/*
 * Works in three steps: get location permission, read the last known fix, then ask the server with
 * act "nearby" and the coordinates and list each enterprise in the reply as a line of title and
 * distance. locate runs at once when permission is already granted, and otherwise after the
 * permission dialog closes, whatever the user answered.
 */
package com.zx.shicaipifapingtai2016122600004.library.more;

import android.Manifest;
import android.app.ListActivity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.ArrayAdapter;

import com.zx.shicaipifapingtai2016122600004.base.core.ServerApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtils;

/** The platform's enterprises nearest the device's last known location, each with its distance. */
public class MoreNearbyActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locate();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Called after a grant or a refusal alike; a refusal shows up in locate as a
        // SecurityException and ends in the toast.
        locate();
    }

    private void locate() {
        Location location = null;
        try {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // GPS is tried first as the finer fix, and the network provider only when GPS has
            // none; no new fix is requested, so a device that has never been located gets the
            // toast.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException refused) {
            // location stays null: the user refused the permission
        }
        if (location == null) {
            ToastUtils.show(this, "无法获取当前位置");
            return;
        }
        ServerApi.get("nearby", new ServerApi.Callback() {
            @Override
            public void onResult(String text) throws JSONException {
                JSONArray enterprises = new JSONArray(text);
                List<String> lines = new ArrayList<String>();
                for (int i = 0; i < enterprises.length(); i++) {
                    JSONObject enterprise = enterprises.getJSONObject(i);
                    // Each line is the title, two spaces, then the distance, for example "Shop A
                    // 350m".
                    lines.add(enterprise.getString("title") + "  " + distance(enterprise.getDouble("distance")));
                }
                setListAdapter(new ArrayAdapter<String>(MoreNearbyActivity.this,
                        android.R.layout.simple_list_item_1, lines));
            }
        }, "lat", String.valueOf(location.getLatitude()), "lng", String.valueOf(location.getLongitude()));
    }

    private static String distance(double metres) {
        // Below 1000 the metres are rounded to a whole number, so 349.6 gives "350m"; from 1000 on
        // the value is shown in kilometres to one decimal place, so 1234 gives "1.2km".
        return metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000);
    }
}
