/*
 * Clears static state by reflection so every test's Application rebuilds the app's process-wide
 * objects. It covers a fixed list of app classes and the holder of the Kotlin SessionManager's
 * DataStore. Tests call reset() in setUp, before anything touches those singletons, because a
 * later call would leave objects already built on the wrong Application.
 */
package com.ralbero.galnoria;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric gives every test a new Application but keeps static fields, so the app's
 * process-wide singletons (built on the first Application they saw) are dropped before each test.
 */
public final class Singletons {
    /**
     * Each class is loaded by its name, so every entry must exist on the test classpath. A missing
     * one fails reset() at once through the AssertionError below.
     */
    private static final String[] CLASSES = {
            "com.example.keyboard.utils.SessionManager",
            "com.ralbero.galnoria.utils.CommonFunctions",
            "com.ralbero.galnoria.utils.SQLiteDB",
            "com.ralbero.galnoria.utils.GoogleAds",
            "com.ralbero.galnoria.data.StylesDBHelper",
            "com.ralbero.galnoria.FrameView",
            "com.ralbero.galnoria.room.DatabaseClient",
    };

    public static void reset() {
        try {
            for (String name : CLASSES) {
                Class<?> type = Class.forName(name);
                for (Field field : type.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    // Final statics are left alone. Static booleans go back to false, object
                    // references become null, and other primitives such as ints and longs keep
                    // whatever value the last test left.
                    if (Modifier.isStatic(mod) && !Modifier.isFinal(mod)) {
                        field.setAccessible(true);
                        if (field.getType() == boolean.class) field.setBoolean(null, false);
                        else if (!field.getType().isPrimitive()) field.set(null, null);
                    }
                }
            }
            // the DataStore of the Kotlin SessionManager is process-wide too: it is made again from this test's files
            Field delegate = Class.forName("com.ralbero.galnoria.utils.SessionManagerKt").getDeclaredField("datastore$delegate");
            delegate.setAccessible(true);
            Object store = delegate.get(null);
            // getDeclaredField looks only at the delegate's own class, so INSTANCE must be
            // declared there. The delegate object itself is kept; only its cached store is
            // dropped.
            Field instance = store.getClass().getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(store, null);
        } catch (ReflectiveOperationException e) {
            // A class or field that cannot be found fails the test at once, rather than letting it
            // run on stale state.
            throw new AssertionError(e);
        }
    }
}
