/* Stand-in for a Firebase Performance trace (see FirebasePerformance). */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long start;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        start = SystemClock.elapsedRealtime();
    }

    public void stop() {
        // A stop without a start logs the time since boot here; real Firebase refuses to stop an
        // unstarted trace.
        Log.i("FirebasePerformance", name + " " + (SystemClock.elapsedRealtime() - start) + " ms " + attributes);
    }

    public void putAttribute(String key, String value) {
        attributes.put(key, value);
    }
}
