package com.ralbero.galnoria;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric gives every test a new Application but keeps static fields, so the app's
 * process-wide singletons (built on the first Application they saw) are dropped before each test.
 */
public final class Singletons {
    private static final String[] CLASSES = {
            "com.example.keyboard.utils.SessionManager",
            "com.ralbero.galnoria.utils.CommonFunctions",
            "com.ralbero.galnoria.utils.SQLiteDB",
            "com.ralbero.galnoria.utils.GoogleAds",
            "com.ralbero.galnoria.data.StylesDBHelper",
            "com.ralbero.galnoria.FrameView",
    };

    public static void reset() {
        try {
            for (String name : CLASSES) {
                Class<?> type = Class.forName(name);
                for (Field field : type.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) && !Modifier.isFinal(mod)) {
                        field.setAccessible(true);
                        if (field.getType() == boolean.class) field.setBoolean(null, false);
                        else if (!field.getType().isPrimitive()) field.set(null, null);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
