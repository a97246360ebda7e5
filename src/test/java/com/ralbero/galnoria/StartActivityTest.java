/*
 * Checks that StartActivity's custom-style import copies rows from the styles SQLite database into
 * its Room database, and that running it again adds no duplicates. Rows are inserted straight into
 * the helper's database after setup. The test then waits for Room to show them, calls the import a
 * second time off the main thread, and compares counts. Every Room read goes through
 * Screens.offMain, matching how the app reads it.
 */
package com.ralbero.galnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ralbero.galnoria.Screens.offMain;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import com.ralbero.galnoria.activities.StartActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Kotlin version's start screen (E1a): its import fills Room with the styles database's styles. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Before
    public void setUp() {
        Singletons.reset();
    }

    @Test
    public void customStylesAreCopiedIntoRoomOnce() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        SQLiteDatabase styles = start.getDbHelper().getSqLiteDatabase();
        // Twenty-six tab-separated entries make up the upper-case map; its lower-case copy fills
        // mapMin for the same row.
        String caps = "A\tB\tC\tD\tE\tF\tG\tH\tI\tJ\tK\tL\tM\tN\tO\tP\tQ\tR\tS\tT\tU\tV\tW\tX\tY\tZ";
        for (String name : new String[] {"Mine one", "Mine two"}) {
            styles.execSQL("INSERT INTO estilosCustomizados (nombre_def, nick_def, mapMay, mapMin, custom) VALUES (?, ?, ?, ?, 1)",
                    new Object[] {name, "MIN", caps, caps.toLowerCase()});
        }
        styles.execSQL("INSERT INTO estilosCustomizadosNUM (nombre_def, nick_def, mapNum, ejemplo) VALUES (?, ?, ?, ?)",
                new Object[] {"My digits", "MYD", "0\t1\t2\t3\t4\t5\t6\t7\t8\t9", "123"});
        // Room is still empty right after setup, so names appearing later prove the rows were
        // copied afterwards.
        assertTrue(offMain(() -> start.getAppDatabase().getAllNames()).isEmpty());

        Screens.until(() -> offMain(() -> start.getAppDatabase().getAllNames()).contains("Mine two"));
        offMain(() -> {
            // This is a second import of rows that are already there. The count check below shows
            // it adds nothing.
            StartActivity.Companion.importCustomStyles(start);
            return null;
        });
        List<String> names = offMain(() -> start.getAppDatabase().getAllNames());
        // Room's name count equals the number of rows in estilosCustomizados, so each custom style
        // appears exactly once.
        assertEquals(DatabaseUtils.queryNumEntries(styles, "estilosCustomizados"), names.size());
        assertTrue(names.contains("Mine one"));
        assertTrue(offMain(() -> start.getAppDatabase().getAllNumberNames()).contains("My digits"));
    }
}
