/*
 * Opens the app's custom.db through SQLiteOpenHelper. While the SessionManager first-time flag is
 * true, it overwrites that file with a database bundled in assets and reopens it. onCreate and
 * onUpgrade only log, so every table comes from the copied asset. This class reads the flag but
 * never sets it. getInstance keeps one lazily created helper for the process.
 */
package com.example.keyboard.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

class SQLiteDB(private val context: Context, private val sessionManager: SessionManager) :
    SQLiteOpenHelper(context, "custom.db", null, 10) {
    private val className: String = "StyleDB"
    /**
     * Holds the handle opened in init and is reassigned after the copy.
     */
    var sqLiteDatabase: SQLiteDatabase? = null

    init {
        log("init")
        // Opening first makes sure the database file exists, so its path can be the copy target.
        sqLiteDatabase = readableDatabase
        if (sessionManager.getBoolean(SharedPrefConstant.IS_APP_FIRST_TIME, true)) {
            // Closes the open connection before its file is overwritten. Afterwards the closed
            // object is used only for its path.
            close()
            copyStyleDBToDatabase(sqLiteDatabase!!, context.assets.open("databases/estilossecondary.db"))
            // This reopens on the copied file. SQLiteOpenHelper compares its user_version with 10:
            // version 0 goes to onCreate, a lower one to onUpgrade, and a higher one to the
            // default onDowngrade, which throws.
            sqLiteDatabase = readableDatabase
        }
    }

    override fun onCreate(db: SQLiteDatabase?) {
        log("onCreate")
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        log("onUpgrade : oldVersion = $oldVersion : newVersion = $newVersion")
    }

    override fun onConfigure(db: SQLiteDatabase?) {
        super.onConfigure(db)
        log("onConfigure")
        // With WAL off, writes go straight to the single database file that the copy replaces.
        db?.disableWriteAheadLogging()
    }

    /**
     * Copies in 1 KB chunks and truncates the target first because append is false. Every
     * exception is logged and swallowed, so init goes on to reopen whatever file is left.
     */
    fun copyStyleDBToDatabase(mSQLiteDatabase: SQLiteDatabase, inputStream: InputStream) {
        log("createDBFile : inputStream = $inputStream")
        try {
            // dbFile is used only to log whether the file exists.
            val dbFile: File = context.getDatabasePath("custom.db")
            log("createDBFile : dbFile.exists = ${dbFile.exists()}")

            val myInput: InputStream = inputStream
            val myOutput = FileOutputStream(mSQLiteDatabase.path, false)
            val buffer = ByteArray(1024)
            var length: Int
            // read returns -1 at end of stream, which ends the loop.
            while (myInput.read(buffer).also { length = it } > 0) {
                myOutput.write(buffer, 0, length)
            }
            myOutput.flush()
            myOutput.close()
            myInput.close()

            log("createDBFile : after copy to = ${mSQLiteDatabase.path}")

        } catch (e: FileNotFoundException) {
            log("createDBFile : fileNotFoundException = ${e.message}")
        } catch (e: Exception) {
            log("createDBFile : ${e.message}")
        }

        log("createDBFile : END")
    }

    private fun log(msg: String, e: Throwable? = null) {
        // Every message, including normal progress, is logged at error level under the tag
        // StyleDB.
        Log.e(className, msg, e)
    }

    companion object {
        private var instance: SQLiteDB? = null
        /**
         * This is not synchronized. The first caller's context and SessionManager are kept, and
         * arguments from later calls are ignored.
         */
        fun getInstance(context: Context, sessionManager: SessionManager): SQLiteDB {
            if (instance == null) instance =
                SQLiteDB(context, sessionManager)
            return instance ?: SQLiteDB(context, sessionManager)
        }
    }
}
