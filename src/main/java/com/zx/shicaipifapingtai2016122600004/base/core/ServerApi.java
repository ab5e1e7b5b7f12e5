/*
 * Every request goes through get. It builds the address with url, runs fetch on the AsyncTask
 * thread pool, and returns to the main thread with either the body text or the IOException as a
 * single Object, which onPostExecute tells apart by type. A JSONException thrown by
 * Callback.onResult reaches onFailure just as a network error does, so callers can parse without
 * their own try.
 */
package com.zx.shicaipifapingtai2016122600004.base.core;

import android.os.AsyncTask;

import com.zx.shicaipifapingtai2016122600004.application.App;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtils;
import unnamed.ToastUtils;

/**
 * The app's one way to the platform's server: GETs
 * {@code <serverUrl>mobile.do?act=<act>&subsiteCode=<code>} plus the given parameters off the main
 * thread, and hands the text, or the failure, back on the main thread.
 */
public final class ServerApi {

    /**
     * Subclasses parse in onResult; an override of onFailure replaces the default log and toast
     * unless it calls super.
     */
    public static abstract class Callback {
        public abstract void onResult(String text) throws JSONException;

        public void onFailure(Exception e) {
            LogUtils.log("server call failed: " + e);
            ToastUtils.show(App.getInstance(), "网络连接失败");
        }
    }

    private ServerApi() {
    }

    /** keysAndValues: parameter names and values, in turn. */
    public static void get(String act, final Callback callback, String... keysAndValues) {
        final String url = url(act, keysAndValues);
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... nothing) {
                try {
                    return fetch(url);
                } catch (IOException e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // Only an IOException from fetch comes back as an Exception; any other result is
                // the body string.
                if (result instanceof Exception) {
                    callback.onFailure((Exception) result);
                    return;
                }
                try {
                    callback.onResult((String) result);
                } catch (JSONException e) {
                    callback.onFailure(e);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** The "title" of each item of a JSON array. */
    public static List<String> titles(String text) throws JSONException {
        // Throws when the text is not an array or an item has no "title"; when called from
        // onResult, get turns that into onFailure.
        JSONArray items = new JSONArray(text);
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < items.length(); i++) {
            titles.add(items.getJSONObject(i).getString("title"));
        }
        return titles;
    }

    private static String url(String act, String... keysAndValues) {
        StringBuilder url = new StringBuilder(App.getInstance().serverUrl).append("mobile.do?act=")
                .append(encode(act)).append("&subsiteCode=").append(encode(App.getInstance().subsiteCode));
        // Values are read in pairs; with an odd count the last key is dropped, so ("lat", "1",
        // "lng") adds only &lat=1.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            url.append('&').append(encode(keysAndValues[i])).append('=').append(encode(keysAndValues[i + 1]));
        }
        return url.toString();
    }

    private static String encode(String value) {
        try {
            // UTF-8 is always supported, so this exception is not expected in practice.
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // Any status other than 200 becomes an IOException, so a redirect or server error
            // reaches onFailure with the status in its message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The loop ends at end of stream (-1); a read into a non-empty buffer never returns 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            return text.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
