/*
 * Stand-in for Firebase Remote Config: its server can't be reached here, so every fetch fails as an
 * offline client's does and the values are the app's in-app defaults, read for real from the defaults
 * XML resource (<defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>) with Remote
 * Config's own rules for missing or unparsable values ("" for strings, 0 for longs, false for booleans).
 */
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        // Unlike the real getInstance, this needs no FirebaseApp; one is first required when
        // setDefaultsAsync reads the XML.
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are dropped here, whereas the real SDK keeps them for its next fetch.
        return Task.forResult(null);
    }

    /**
     * Reads the defaults XML now. As the real parser does, entries lacking a key or a value are skipped,
     * a malformed XML keeps the entries read before the error, and an unknown resource id throws.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> map = new HashMap<>();
        try (XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) map.put(key, value);
                        else Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) key = parser.getText();
                    else if (tag.equals("value")) value = parser.getText();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(map);
        }
        return Task.forResult(null);
    }

    /** Fails as an offline client's fetch does; the in-app defaults stay in effect. */
    public Task<Boolean> fetchAndActivate() {
        return Task.forException(new Exception(
                "The client had an error while calling the backend! (offline: Unable to resolve host firebaseremoteconfig.googleapis.com)"));
    }

    private String value(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }

    public String getString(String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    public long getLong(String key) {
        String value = value(key);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        return value != null && TRUE.matcher(value).matches();
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        synchronized (defaults) {
            for (Map.Entry<String, String> entry : defaults.entrySet()) {
                String value = entry.getValue();
                all.put(entry.getKey(), new FirebaseRemoteConfigValue() {
                    @Override
                    public String asString() {
                        return value;
                    }

                    @Override
                    public String toString() {
                        return value;
                    }
                });
            }
        }
        return all;
    }
}
