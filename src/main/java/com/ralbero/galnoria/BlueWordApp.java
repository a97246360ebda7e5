/*
 * Application subclass that stores itself in the static instance field when created, then
 * initializes Intercom with its key and app id and registers the user as unidentified.
 */
package com.ralbero.galnoria;

import com.ralbero.galnoria.hilt.ApplicationGlobal;

import io.intercom.android.sdk.Intercom;

public class BlueWordApp extends ApplicationGlobal {

    public static BlueWordApp instance;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        Intercom.initialize(
                this,
                "INTERCOM_API_KEY",
                "INTERCOM_APP_ID");

        Intercom.client().registerUnidentifiedUser();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
