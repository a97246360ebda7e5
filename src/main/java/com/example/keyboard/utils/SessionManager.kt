/*
 * Wraps one private SharedPreferences file with typed read and write methods. Lists are stored as
 * one string joined with a fixed separator and split on read. Objects are stored as Gson JSON.
 * Writes use apply(), so they change the in-memory values at once and reach disk later.
 * getInstance keeps a single process-wide instance.
 */
package com.example.keyboard.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson

@Suppress("UNCHECKED_CAST")
class SessionManager(val context: Context, fileName: String) {
    private val preferences: SharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    companion object {
        private var instance: SessionManager? = null

        // Only the first call's fileName takes effect. Later calls return that instance even with
        // a different name.
        fun getInstance(context: Context, fileName: String = SharedPrefConstant.FILE_NAME): SessionManager {
            if (instance == null) instance =
                SessionManager(context, fileName)
            return instance ?: SessionManager(context, fileName)
        }
    }


    /*Read methods*/
    fun getInt(key: String, defaultValue: Int = 0) = preferences.getInt(key, defaultValue)
    /**
     * A missing key reads as "", which TextUtils.split turns into an empty list. Stored "3",
     * separator, "7" reads back as [3, 7]. A non-numeric element throws NumberFormatException.
     */
    fun getListInt(key: String) = ArrayList(TextUtils.split(preferences.getString(key, ""), "‚‗‚").toList()).map { it.toInt() } as ArrayList<Int>

    fun getLong(key: String, defaultValue: Long) = preferences.getLong(key, defaultValue)
    fun getListLong(key: String) = ArrayList(TextUtils.split(preferences.getString(key, ""), "‚‗‚").toList()).map { it.toLong() } as ArrayList<Long>

    fun getFloat(key: String) = preferences.getFloat(key, 0f)
    fun getListFloat(key: String) = ArrayList(TextUtils.split(preferences.getString(key, ""), "‚‗‚").toList()).map { it.toFloat() } as ArrayList<Float>

    fun getDouble(key: String) = getString(key, null).toDouble()
    fun getListDouble(key: String) = ArrayList(TextUtils.split(preferences.getString(key, ""), "‚‗‚").toList()).map { it.toDouble() } as ArrayList<Double>

    /**
     * A stored null or a missing key with a null default comes back as "".
     */
    fun getString(key: String, defaultValue: String? = null) = preferences.getString(key, defaultValue) ?: ""
    fun getListString(key: String) = ArrayList(TextUtils.split(preferences.getString(key, ""), "‚‗‚").toList()) as ArrayList<String>

    fun getBoolean(key: String, defaultValue: Boolean = false) = preferences.getBoolean(key, defaultValue)
    /**
     * Any element other than "true" becomes false.
     */
    fun getListBoolean(key: String) = getListString(key).map { if (it == "true") true else false } as ArrayList<Boolean>

    fun getListObject(key: String, mClass: Class<*>) = getListString(key).map { Gson().fromJson(it, mClass) } as ArrayList<Any>
    /**
     * A missing key passes "" to Gson, which returns null, so the !! throws.
     */
    fun <T> getObject(key: String, classOfT: Class<T>): T = Gson().fromJson(getString(key, null), classOfT)!!


    /*Write methods*/
    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()
    /**
     * Each element is written with its toString.
     */
    fun putListInt(key: String, intList: ArrayList<Int>) = preferences.edit().putString(key, TextUtils.join("‚‗‚", intList.toTypedArray())).apply()

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
    fun putListLong(key: String, longList: ArrayList<Long>) = preferences.edit().putString(key, TextUtils.join("‚‗‚", longList.toTypedArray())).apply()

    fun putFloat(key: String, value: Float) = preferences.edit().putFloat(key, value).apply()
    fun putListFloat(key: String, floatList: ArrayList<Float>) = preferences.edit().putString(key, TextUtils.join("‚‗‚", floatList.toTypedArray())).apply()

    /**
     * The double is stored as a string, so getDouble can parse it back.
     */
    fun putDouble(key: String, value: Double) = putString(key, value.toString())
    fun putListDouble(key: String, doubleList: ArrayList<Double>) = preferences.edit().putString(key, TextUtils.join("‚‗‚", doubleList.toTypedArray())).apply()

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
    /**
     * A string that contains the separator is split into several elements when read back.
     */
    fun putListString(key: String, stringList: ArrayList<String>) = preferences.edit().putString(key, TextUtils.join("‚‗‚", stringList.toTypedArray())).apply()

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    /**
     * The result is stored as strings, matching the "true" check in getListBoolean.
     */
    fun putListBoolean(key: String, boolList: ArrayList<Boolean>) = putListString(key, boolList.map { if (it) "true" else "false" } as ArrayList<String>)

    fun putListObject(key: String, objArray: ArrayList<Any>) = putListString(key, ArrayList(objArray.map { Gson().toJson(it) }))
    fun putObject(key: String, obj: Any) = putString(key, Gson().toJson(obj))

    fun remove(key: String) = preferences.edit().remove(key).apply()
    /**
     * This removes every key in the file, not just one feature's.
     */
    fun clear() = preferences.edit().clear().apply()

}
