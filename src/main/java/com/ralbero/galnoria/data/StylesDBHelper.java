/*
 * Provides one shared SQLiteOpenHelper over custom.db, whose tables come from copying a prebuilt
 * database file because onCreate creates nothing. The first getInstance call builds the helper and
 * opens the database. When the style table is missing, it overwrites the file with estilos.db from
 * the app's files directory or, if that is absent, with the bundled asset. Later callers reuse the
 * instance, and onConfigure turns off write-ahead logging on every open.
 */
package com.ralbero.galnoria.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.ralbero.galnoria.StyleInfo;
import com.ralbero.galnoria.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StylesDBHelper extends SQLiteOpenHelper {
    private static final String NOMBRE_DB = "custom.db";
    public static final String FONT_DB_FILE_NAME = "estilos.db";
    private static final int VERSION_DB = 10;
    /**
     * Readable handle opened in the constructor and left open.
     */
    public SQLiteDatabase db;
    private static StylesDBHelper instance;

    private StylesDBHelper(Context context) {
        super(context, NOMBRE_DB, null, VERSION_DB);
        // Opening the database makes the file exist and gives its path. The copy then overwrites
        // it, only while the file holds no styles yet, so the user's own styles are kept.
        db = getReadableDatabase();
        // The count is of sqlite_master entries with the table's name, so it checks that the table
        // exists, not how many rows it holds.
        if (DatabaseUtils.queryNumEntries(db, "sqlite_master", "name = ?", new String[]{ContractStyle.LYRICS.NOMBRE_TABLA}) == 0)
            inyectaBaseDeDatos(db.getPath(), context);
    }

    public static StylesDBHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton does not hold on to an activity.
            instance = new StylesDBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // Without WAL, committed data stays in the main file, which is the file inyectaBaseDeDatos
        // copies over.
        db.disableWriteAheadLogging();
    }

    /**
     * Raising VERSION_DB therefore leaves the existing data untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // No se usa por ahora
    private void upgrade(int oldVersion, SQLiteDatabase db, Context context) {
        // Version 5 and older get a fresh copy with nothing carried over; newer versions keep
        // their custom rows.
        if (oldVersion <= 5) {
            db.close();
            context.deleteDatabase(NOMBRE_DB);
            inyectaBaseDeDatos(db.getPath(), context);
            return;
        }
        // Rows with custom = 1 are read into memory before the file is deleted, then reinserted
        // into the fresh copy in one transaction.
        final Cursor cursor = db.query(ContractStyle.LYRICS.NOMBRE_TABLA, null, ContractStyle.LYRICS.COLUMNA_CUSTOM + " = 1", null, null, null, null);
        StyleInfo[] custom = Util.getCursorStyle(context, cursor, true);
        cursor.close();
        db.close();

        context.deleteDatabase(NOMBRE_DB);

        inyectaBaseDeDatos(db.getPath(), context);

        SQLiteDatabase writableDb = getWritableDatabase();

        writableDb.beginTransaction();
        for (StyleInfo style : custom) {
            ContentValues values = new ContentValues();
            values.put("nombre_def", style.name);
            values.put("nick_def", style.nick);
            values.put(ContractStyle.LYRICS.COLUMNA_MAP_MAY, style.getValueString(true));
            values.put(ContractStyle.LYRICS.COLUMNA_MAP_MIN, style.getValueString(false));
            values.put(ContractStyle.LYRICS.COLUMNA_CUSTOM, 1);
            writableDb.insert(ContractStyle.LYRICS.NOMBRE_TABLA, null, values);
        }
        writableDb.setTransactionSuccessful();
        writableDb.endTransaction();
        writableDb.close();
    }//eom

    /**
     * Overwrites the file at dbName, with append false, using the downloaded copy when present or
     * else the asset. Any exception goes to Crashlytics and is not rethrown.
     */
    public void inyectaBaseDeDatos(String dbName, Context context) {
        try {
            File fileDB = new File(context.getFilesDir(), FONT_DB_FILE_NAME);
            InputStream dbInput;
            if (fileDB.isFile()) {
                dbInput = new FileInputStream(fileDB);
            } else {
                Log.e("TAG", "db file not exist");
                dbInput = context.getAssets().open("estilossecondary.db");
            }

            OutputStream dbOutput = new FileOutputStream(dbName, false);

            copyFile(dbInput, dbOutput);

            dbOutput.flush();
            dbOutput.close();
            dbInput.close();
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }//eom

    private void copyFile(InputStream in, OutputStream out) throws IOException {
        // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
    }//eom
}//cls
