/*
 * Opens the app's SQLite database through SQLiteOpenHelper and, on first run, overwrites its file
 * with a database bundled in the assets. The companion hands out one shared instance. Building it
 * opens the database; if the first-time preference is true or unset, it closes the helper, streams
 * the asset over the open database's file path, and opens it again. The helper callbacks create no
 * tables, so the schema and data come only from the copied file.
 */
package com.ralbero.galnoria.utils

import com.example.keyboard.utils.SessionManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class SQLiteDB(
    private val context: Context,
    private val sessionManager: SessionManager,
    private val commonFunctions: CommonFunctions
) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_NAME = "custom.db"
        private const val DATABASE_VERSION = 10

        private var instance: SQLiteDB? = null

        /**
         * Returns the cached instance when one exists, so the arguments given on later calls are
         * ignored.
         */
        fun getInstance(
            context: Context,
            sessionManager: SessionManager,
            commonFunctions: CommonFunctions
        ): SQLiteDB =
            instance ?: SQLiteDB(context, sessionManager, commonFunctions).also { instance = it }
    }

    private val className = "StyleDB"

    var sqLiteDatabase: SQLiteDatabase? = null

    init {
        log("init")
        // Reading readableDatabase opens or creates the file and runs onConfigure, then onCreate
        // or onUpgrade, so a database path exists before any copy.
        sqLiteDatabase = readableDatabase

        if (sessionManager.getBoolean(SharedPrefConstant.IS_APP_FIRST_TIME, true)) {
            // The reference is kept before close() so its file path is still known for the copy
            // while the helper's handle is released.
            val openedDatabase = sqLiteDatabase!!
            close()
            copyStyleDBToDatabase(
                openedDatabase,
                context.assets.open("estilossecondary.db")
            )
            // Reopening makes the helper read the copied contents.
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
        // With write-ahead logging off, the database content stays in the single file that the
        // copy replaces.
        db?.disableWriteAheadLogging()
    }

    fun copyStyleDBToDatabase(mSQLiteDatabase: SQLiteDatabase, inputStream: InputStream) {
        log("createDBFile : inputStream = $inputStream")
        try {
            val dbFile = context.getDatabasePath(DATABASE_NAME)
            log("createDBFile : dbFile.exists = ${dbFile.exists()}")
            // append = false truncates the existing file, so the asset replaces it completely.
            val out: OutputStream = FileOutputStream(mSQLiteDatabase.path, false)
            // Transfer bytes from in to out
            val buffer = ByteArray(1024)
            var length: Int
            // The loop stops at end of stream, where read returns -1.
            while (inputStream.read(buffer).also { length = it } > 0) {
                out.write(buffer, 0, length)
            }
            out.flush()
            out.close()
            inputStream.close()
            log("createDBFile : after copy to = ${mSQLiteDatabase.path}")
        } catch (fileNotFoundException: FileNotFoundException) {
            log("createDBFile : fileNotFoundException = ${fileNotFoundException.message}")
        } catch (e: Exception) {
            log("createDBFile : ${e.message}")
        }
        log("createDBFile : END")
    }

    /**
     * Every message is logged at error level under the StyleDB tag.
     */
    private fun log(msg: String, e: Throwable? = null) = Log.e(className, msg, e)

}
