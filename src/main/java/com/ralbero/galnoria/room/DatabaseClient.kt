package com.ralbero.galnoria.room

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.File

/**
 * The Room database of the Kotlin screens (schema 11 of app.database.WordStylesDatabaseDelegate).
 * When it is created, its letter and number styles are filled from the styles database.
 */
abstract class DatabaseClient : RoomDatabase() {

    abstract fun blueWordDAO(): BlueWordDAO

    /** Copies the styles of the bundled styles database (the asset SQLiteHelp copies) into the new Room tables. */
    private class FillFromStyles(val context: Context) : Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            val file = File(context.cacheDir, "bundled_styles.db")
            context.assets.open("databases/estilossecondary.db").use { input -> file.outputStream().use { input.copyTo(it) } }
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { styles ->
                copy(styles, db, "estilosCustomizados", "mapMay", "mapMin")
                copy(styles, db, "estilosCustomizadosNUM", "mapNum", "ejemplo")
            }
            file.delete()
        }

        private fun copy(from: SQLiteDatabase, to: SupportSQLiteDatabase, table: String, vararg maps: String) {
            val columns = arrayOf("nombre_def", "nick_def", "nombre_es", "nick_es", "nombre_pt", "nick_pt", "nombre_in", "nick_in", *maps)
            from.query(table, columns, null, null, null, null, "_id").use { cursor ->
                while (cursor.moveToNext()) {
                    val values = ContentValues()
                    columns.forEachIndexed { index, column -> values.put(column, cursor.getString(index)) }
                    values.put("favourite", 0)
                    to.insert(table, SQLiteDatabase.CONFLICT_IGNORE, values)
                }
            }
        }
    }

    companion object {
        @Volatile
        private var instance: DatabaseClient? = null

        operator fun invoke(context: Context): DatabaseClient = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, DatabaseClient::class.java, "words.db")
                .addCallback(FillFromStyles(context.applicationContext))
                .build().also { instance = it }
        }
    }
}
