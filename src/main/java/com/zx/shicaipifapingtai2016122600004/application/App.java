/*
 * Loads the app-wide settings once per process, before any activity runs, and makes them reachable
 * through the static instance. Code without a Context, such as ServerApi and
 * ProgressWebViewActivity, can then build server addresses from serverUrl and subsiteCode.
 */
package com.zx.shicaipifapingtai2016122600004.application;

import android.app.Application;

import com.zx.shicaipifapingtai2016122600004.entity.ModuleConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import unnamed.NavUtils;

/**
 * The Application: reads assets/config.properties at start (the platform's address, the subsite,
 * the download address and the module flags) and counts live activities for NavUtils.
 */
public class App extends Application {

    private static App instance;

    public ModuleConfig moduleConfig;
    public String serverUrl;
    public String subsiteCode;
    public String downloadUrl;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else; getInstance returns null until this line has run.
        instance = this;
        Properties config = new Properties();
        try (InputStream in = getAssets().open("config.properties")) {
            config.load(in);
        } catch (IOException e) {
            // A missing or unreadable file stops the app at start rather than leaving every
            // setting null.
            throw new IllegalStateException("assets/config.properties can't be read", e);
        }
        moduleConfig = new ModuleConfig(config);
        serverUrl = config.getProperty("server_url");
        subsiteCode = config.getProperty("subsite_code");
        downloadUrl = config.getProperty("download_url");
        NavUtils.register(this);
    }
}
