package com.ralbero.galnoria.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

/** A file of its own: custom.db holds the Java-era screens' own styles (StylesDBHelper, version 10). */
const val DATABASE_NAME_InApp = "custom_inapp.db"

/**
 * onUpgrade is empty, and each new instance overwrites the file from the asset anyway.
 */
const val DATABASE_VERSION_InApp = 11

/**
 * Opens its database file, then replaces the file contents with the bundled asset whenever an
 * instance is created.
 */
class SQLiteHelp(val context: Context): SQLiteOpenHelper(context, DATABASE_NAME_InApp, null, DATABASE_VERSION_InApp) {

    var sqLiteDatabase : SQLiteDatabase ?= null

    private fun log(msg: String, e: Throwable? = null) {
        Log.e("className", msg, e)
    }

    override fun onCreate(db: SQLiteDatabase?) {

    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }


    init {
        // Overwrites the database file with the bundled asset copy while its connection is closed
        sqLiteDatabase = this.readableDatabase
        val inputStream: InputStream = context.assets.open("databases/estilossecondary.db")
        // readableDatabase runs first so that the file and its path exist before the copy.
        close()
        copyStyleDBToDatabase(sqLiteDatabase!!, inputStream)
        sqLiteDatabase = this.readableDatabase
    }

    fun copyStyleDBToDatabase(mSQLiteDatabase: SQLiteDatabase, inputStream: InputStream) {
        log("createDBFile : inputStream = $inputStream")
        try {
            val dbFile = context.getDatabasePath(DATABASE_NAME_InApp)
            log("createDBFile : dbFile.exists = " + dbFile.exists())
                // false truncates, so nothing from the old file remains past the copied length.
                val fos: FileOutputStream = FileOutputStream(mSQLiteDatabase.path, false)
                val buff = ByteArray(1024)
                var size = 0
                // Copies 1 KB at a time until read returns -1 at end of stream.
                while (inputStream.read(buff).also { size = it } > 0) {
                    fos.write(buff, 0, size)
                }
                fos.flush()
                fos.close()
                inputStream.close()
                log("createDBFile : after copy to = " + mSQLiteDatabase.path)
        } catch (e: FileNotFoundException) {
            log("createDBFile : fileNotFoundException = " + e.message)
        } catch (e: Exception) {
            log("createDBFile : " + e.message)
        }
        log("createDBFile : END")
    }

    override fun onConfigure(db: SQLiteDatabase?) {
        super.onConfigure(db)
        // With WAL off, every page lives in the main file that the copy overwrites.
        db?.disableWriteAheadLogging()
    }

}
