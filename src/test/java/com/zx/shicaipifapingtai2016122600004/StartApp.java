package com.zx.shicaipifapingtai2016122600004;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zx.shicaipifapingtai2016122600004.application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import platformserver.PlatformServer;

/**
 * Starts the app: the stand-in platform server, then the launcher activity under Robolectric, and
 * prints what the screen shows. Run with mvn test -Dtest=StartApp (not one of the tests).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = PlatformServer.start(0,
                Files.readAllLines(Paths.get("stubs/server/platform-data.txt"), StandardCharsets.UTF_8));
        App.getInstance().serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Activity screen = Screens.launch();
        System.out.println("=== " + screen.getClass().getSimpleName() + " (server " + App.getInstance().serverUrl + ")");
        print(screen.getWindow().getDecorView());
        server.stop(0);
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getClass().getSimpleName().equals("ImageButton")) {
            System.out.println("  [" + view.getResources().getResourceEntryName(view.getId()) + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
