/*
 * STAND-IN for a call of an outside library that can't be had here: c() gives the installed app's
 * versionName, which the more screen shows as the current version.
 */
package com.beanu.arad.a.a;

import android.content.pm.PackageManager;

import com.zx.shicaipifapingtai2016122600004.application.App;

public class a_3 {
    public static String c() {
        App app = App.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
