/*
 * Immutable value holder: the constructor sets all three fields once, and they are only read
 * afterwards. No argument is checked, so a null name, package or icon is stored as given.
 */
package com.ralbero.galnoria.setting;

import android.graphics.drawable.Drawable;

/**
 * An installed app as AppsAdapter lists it: name, package and icon.
 */
public class Application {
    private final String name;
    private final String packagename;
    private final Drawable icon;

    public Application(String name, String packagename, Drawable icon) {
        this.name = name;
        this.packagename = packagename;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getPackagename() {
        return packagename;
    }

    public Drawable getIcon() {
        return icon;
    }
}
