/*
 * Stores the app's settings (first-launch, tutorial and video flags, dark mode, word spacing,
 * accents, preview, default alphabet and number strings) in a Preferences DataStore and reads them
 * back as a stream. Each suspend setter runs its own edit transaction that writes one key, so
 * setters need no call order. Readers collect getDefaultValues, which emits the whole preferences
 * snapshot after every change.
 */
package com.ralbero.galnoria.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keep this delegate at top level so the process holds one DataStore for "galnoRiaKey"; two
 * active DataStores on the same file make DataStore throw IllegalStateException.
 */
val Context.datastore : DataStore<Preferences> by preferencesDataStore("galnoRiaKey")


class SessionManager(val context: Context) {

    // The quoted names are the keys stored on disk, and some differ from the Kotlin names
    // (showTutorial is saved as "TUTORIALOpen"). Renaming a quoted name loses the values already
    // saved; renaming only the val does not.
    companion object{
        val firstTimeOpen = booleanPreferencesKey("firstTimeOpen")
        val askAccessibilityDialog = booleanPreferencesKey("askAccessibility")
        val isChangesFromSpaceBar = booleanPreferencesKey("isChangesFromSpaceBar")
        val darkMode = intPreferencesKey("darkMode")
        val spaceBetweenWords = intPreferencesKey("spaceBetweenWord")
        val isAccen = booleanPreferencesKey("isAccents")
        val isEnablePreview = booleanPreferencesKey("isEnablePreview")
        val storeAlphaDefault = stringPreferencesKey("storeAlphaDefault")
        val storeNumberDefault = stringPreferencesKey("storeNumberDefault")
        val showTutorial = booleanPreferencesKey("TUTORIALOpen")
        val playVideo = booleanPreferencesKey("playVideo")
    }

    // edit applies its block atomically and suspends until the change is written to disk. If the
    // write throws, the exception reaches the caller and the stored value stays as it was.
    suspend fun lastFirstTime(isFirstTime : Boolean){
        context.datastore.edit { preferences->
            preferences[firstTimeOpen] = isFirstTime
        }
    }

    suspend fun setPlayVideo(play : Boolean){
        context.datastore.edit { preferences->
            preferences[playVideo] = play
        }
    }

    suspend fun showOrHideTutorial(show : Boolean){
        context.datastore.edit { preferences->
            preferences[showTutorial] = show
        }
    }

    suspend fun isChangesFromSpaceBar(isChangesFromSpaceBars : Boolean){
        context.datastore.edit { preferences->
            preferences[isChangesFromSpaceBar] = isChangesFromSpaceBars
        }
    }

    // Any Int is accepted and stored as is, so code that reads darkMode must handle every value.
    suspend fun darkMode(darkModes : Int){
        context.datastore.edit { preferences->
            preferences[darkMode] = darkModes
        }
    }

    suspend fun storeAlphabetDefaults(value : String){
        context.datastore.edit { preferences->
            preferences[storeAlphaDefault] = value
        }
    }

    suspend fun storeNumberDefaults(value : String){
        context.datastore.edit { preferences->
            preferences[storeNumberDefault] = value
        }
    }

    suspend fun spaceBetweenWords(spaceBetweens : Int){
        context.datastore.edit { preferences->
            preferences[spaceBetweenWords] = spaceBetweens
        }
    }

    suspend fun isAccents(accents : Boolean){
        context.datastore.edit { preferences->
            preferences[isAccen] = accents
        }
    }

    suspend fun isEnablePreview(isEnablePreviews : Boolean){
        context.datastore.edit { preferences->
            preferences[isEnablePreview] = isEnablePreviews
        }
    }

    // A key that was never written reads as null in each emitted snapshot, so callers must supply
    // their own defaults.
    fun getDefaultValues(): Flow<Preferences> {
        return context.datastore.data.map { data-> data }
    }


}
