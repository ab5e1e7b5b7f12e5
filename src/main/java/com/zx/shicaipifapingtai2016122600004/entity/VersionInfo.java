/*
 * Serializable so VersionUpdater can carry it in its argument Bundle and get it back after
 * recreation.
 */
package com.zx.shicaipifapingtai2016122600004.entity;

import java.io.Serializable;

/** The newest version that the platform offers. */
public class VersionInfo implements Serializable {
    public int versionCode;
    public String versionName;
    public String url;
    public String description;
}
