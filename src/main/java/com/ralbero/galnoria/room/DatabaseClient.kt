/*
 * Gives one database instance per process, opened on "words.db" through the application context,
 * and exposes its DAO.
 */
package com.ralbero.galnoria.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The Room database of the Kotlin screens (schema 11 of app.database.WordStylesDatabaseDelegate).
 * Its letter and number styles are filled by the start screen's import (StartActivity.importCustomStyles).
 */
abstract class DatabaseClient : RoomDatabase() {

    abstract fun blueWordDAO(): BlueWordDAO

    companion object {
        @Volatile
        private var instance: DatabaseClient? = null

        /**
         * Double-checked locking: the volatile field is read without the lock, and only a null
         * result takes the lock and checks again, so two threads racing on first use still build
         * one database.
         */
        operator fun invoke(context: Context): DatabaseClient = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, DatabaseClient::class.java, "words.db")
                .build().also { instance = it }
        }
    }
}
