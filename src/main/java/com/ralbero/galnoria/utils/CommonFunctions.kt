/*
 * Turns typed text into styled Unicode by mapping letters and digits through per-style lookup
 * tables, and keeps the user's style choices in SessionManager storage. Favourite lists, default
 * style ids, excluded apps, a click counter and the last styles-database timestamp all live under
 * fixed session keys. The list methods read and write those keys. The SQL readers mark each style
 * row as favourite or default by comparing ids with those stored values. When Firebase Storage has
 * a newer styles database, the local file is replaced and reopened, and afterNewDb then rebuilds
 * the stored favourites from the new tables. The companion object caches one shared instance and
 * holds small UI and locale helpers.
 */
package com.ralbero.galnoria.utils

import com.example.keyboard.utils.SessionManager
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.os.ConfigurationCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.storage.FirebaseStorage
import com.ralbero.galnoria.R
import com.ralbero.galnoria.pojo.ExcludedAppModel
import com.ralbero.galnoria.pojo.StyleModel

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.text.Normalizer
import java.util.Locale
import java.util.concurrent.TimeUnit

class CommonFunctions(
    val context: Context,
    private val sessionManager: SessionManager
) {

    /**
     * Sends each message to two places: Logcat at error level with the optional throwable, and the
     * Crashlytics breadcrumb log, where it is prefixed with the tag.
     */
    private fun log(msg: String, throwable: Throwable? = null) {
        Log.e(TAG, msg, throwable)
        FirebaseCrashlytics.getInstance().log("$TAG :  $msg")
    }

    /**
     * return true if internet is connected
     */
    fun isNetworkConnected(context: Context): Boolean {
        // A safe cast, so a missing service gives null and the method returns false instead of
        // throwing.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // API 23 and above read capabilities of the active network. Older versions fall back to
        // the deprecated NetworkInfo type check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager?.run {
                getNetworkCapabilities(activeNetwork)?.run {
                    // Only Wi-Fi or cellular transports count as connected. Any other transport,
                    // or no active network, ends at the final return false.
                    if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        )
                    ) {
                        return true
                    }
                }
            } ?: return false
        } else {
            connectivityManager?.run {
                activeNetworkInfo?.let {
                    if (it.type == ConnectivityManager.TYPE_WIFI || it.type == ConnectivityManager.TYPE_MOBILE) {
                        return true
                    }
                }
            } ?: return false
        }
        return false
    }

    fun showAlert(
        activity: Activity,
        title: String? = "",
        msg: String? = "",
        isCancelable: Boolean = false,
        positiveButtonTime: Int,
        success: () -> Unit
    ) {
        // The dialog is not cancelable by default, so the user can only close it with OK or the
        // optional auto-press timer.
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(isCancelable)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
            success()
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        // A time of zero or less shows a plain dialog. A positive time starts a countdown that
        // presses OK by itself. It is wired before show() because the timer is started from the
        // on-show listener.
        if (positiveButtonTime > 0)
            showAlertTimer(alertDialog, positiveButtonTime, success)
        alertDialog.show()
    }

    private fun showAlertTimer(alertDialog: AlertDialog, timeInSec: Int, success: () -> Unit) {
        // Seconds are turned into milliseconds for CountDownTimer; for example, 5 becomes 5000.
        val AUTO_DISMISS_MILLIS = timeInSec.times(1000)
        alertDialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialogInterface: DialogInterface) {
                val button = (dialogInterface as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                // The original label is captured once so each tick rebuilds the text from it
                // instead of appending to the already-changed text.
                val positiveButtonText = button.text
                object : CountDownTimer(AUTO_DISMISS_MILLIS.toLong(), 100L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The label shows whole seconds rounded up. With 2950 ms left, toSeconds
                        // gives 2 and the +1 gives "OK (3)".
                        button.text = String.format(
                            Locale.getDefault(), "%s (%d)",
                            positiveButtonText,
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
                        )
                    }

                    override fun onFinish() {
                        // If the user already pressed OK, the dialog is gone and success is not
                        // called a second time.
                        if ((dialogInterface as AlertDialog).isShowing) {
                            success()
                            dialogInterface.dismiss()
                        }
                    }
                }.start()
            }
        })
    }

    fun replaceLastWord(input: String, alphabetStyleModel: StyleModel?, numberStyleModel: StyleModel?): String {
        // Splits on single spaces, so runs of spaces produce empty pieces that are kept. Kotlin's
        // split always returns at least one element, so the last index is valid even for an empty
        // input.
        val split = input.split(" ".toRegex()).toTypedArray()
        val last = if (split.isNotEmpty()) split[split.size - 1] else input
        // Only the final word is styled, with the space feature on. Earlier words are rejoined
        // unchanged.
        split[split.size - 1] = convertWord(last, true, alphabetStyleModel, numberStyleModel)
        val modifiedText = StringBuilder()
        for (s in split)
            // Every piece, including the last, is followed by one space. For example, "hi yo"
            // returns "hi " plus the styled "yo" plus a trailing space.
            modifiedText.append("$s ")
        return modifiedText.toString()
    }

    fun getFavAlphabetList(fullAlphabetsList: ArrayList<StyleModel>): ArrayList<StyleModel> {
        // Reads the stored favourites. A missing or wrongly typed value becomes an empty list.
        val favAlphabetList = sessionManager.getListObject(
            "favourite_alphabets",
            StyleModel::class.java
        ) as? ArrayList<StyleModel> ?: ArrayList()
        val defaultId = sessionManager.getLong("default_alphabet_id", -1L)
        for (i in 0 until favAlphabetList.size)
            // The default flag is recomputed from the stored default id rather than trusted from
            // the saved objects.
            favAlphabetList[i].isDefault = favAlphabetList[i]._id == defaultId
        val list = ArrayList<StyleModel>()
        // The result follows the order of the full list, not the order in which favourites were
        // saved. Favourites whose id is absent from the full list are dropped.
        for (i in 0 until fullAlphabetsList.size) {
            for (j in 0 until favAlphabetList.size) {
                if (fullAlphabetsList[i]._id == favAlphabetList[j]._id)
                    list.add(favAlphabetList[j])
            }
        }
        return list
    }

    fun getFavNumbersList(fullNumbersList: ArrayList<StyleModel>): ArrayList<StyleModel> {
        val favNumbersList = sessionManager.getListObject(
            "favourite_numbers",
            StyleModel::class.java
        ) as? ArrayList<StyleModel> ?: ArrayList()
        // Same filtering as for alphabets, but it reads the default-number key under its stored
        // name.
        val defaultId = sessionManager.getLong("default_number_ide", -1L)
        for (i in 0 until favNumbersList.size)
            favNumbersList[i].isDefault = favNumbersList[i]._id == defaultId
        val list = ArrayList<StyleModel>()
        for (i in 0 until fullNumbersList.size) {
            for (j in 0 until favNumbersList.size) {
                if (fullNumbersList[i]._id == favNumbersList[j]._id)
                    list.add(favNumbersList[j])
            }
        }
        return list
    }

    fun getExcludedAppList(): ArrayList<ExcludedAppModel> {
        // The excluded-app list round-trips through the same session key that putExcludedAppList
        // writes.
        return sessionManager.getListObject(
            "excluded_list",
            ExcludedAppModel::class.java
        ) as? ArrayList<ExcludedAppModel> ?: ArrayList()
    }

    fun putExcludedAppList(list: ArrayList<ExcludedAppModel>) {
        sessionManager.putListObject("excluded_list", list as ArrayList<Any>)
    }

    /**
     * Matches on exact package name only. An empty list gives false.
     */
    fun excludeListContains(list: ArrayList<ExcludedAppModel>, packageName: String): Boolean {
        for (model in list) {
            if (model.packageName == packageName)
                return true
        }
        return false
    }

    fun convertWord(text: String, spaceFeature : Boolean, alphabetStyleModel: StyleModel?, numberStyleModel: StyleModel?): String {
        var word = text
        // Accent stripping is on unless the stored flag is false.
        val quitaAcentosFlag = sessionManager.getBoolean("quitaAcentos", true)
        if (quitaAcentosFlag) {
            // NFKD splits letters into a base letter plus combining marks, and also folds
            // compatibility forms. Removing U+0300–U+036F then leaves only the base letter, so "é"
            // becomes "e" and can be found in the a–z table.
            val nfdNormalizedString = Normalizer.normalize(word, Normalizer.Form.NFKD)
            word = nfdNormalizedString.replace("[\\u0300-\\u036f]".toRegex(), "")
        }

        val mainWord = word
        val wordArray = mainWord.toCharArray()
        var wordFilter = ""
        for (char in wordArray)
            // Works per UTF-16 unit. Characters outside ASCII letters, digits and space pass
            // through unchanged, so surrogate pairs are rebuilt as they were.
            wordFilter += replaceSingleChar(char, spaceFeature, alphabetStyleModel, numberStyleModel)
        return wordFilter
    }

    private fun replaceSingleChar(singleChar: Char, spaceFeature :Boolean, alphabetStyleModel: StyleModel?, numberStyleModel: StyleModel?): String {
        // Starts as one space. A space character with the space feature off keeps this value, so
        // it stays a single space.
        var charFilter = " "
        when (singleChar) {
            in 'A'..'Z' -> {
                //letter is capital
                charFilter = if (alphabetStyleModel != null && alphabetStyleModel.alphabetCaps.size == 26) {
                    // The letter's offset picks its table entry; for example, 'C' minus 'A' is
                    // index 2. The table is used only when it has exactly 26 entries, which guards
                    // the index.
                    alphabetStyleModel.alphabetCaps[singleChar.code - 'A'.code]
                } else
                    singleChar.toString()
            }

            in 'a'..'z' -> {
                //letter is small
                charFilter = if (alphabetStyleModel != null && alphabetStyleModel.alphabetSmall.size == 26) {
                    // Same mapping for lower case; for example, 'z' gives index 25.
                    alphabetStyleModel.alphabetSmall[singleChar.code - 'a'.code]
                } else
                    singleChar.toString()
            }

            in '0'..'9' -> {
                //digit is a number
                charFilter = if (numberStyleModel != null && numberStyleModel.numbers.size == 10) {
                    // Digits need exactly 10 entries; for example, '7' maps to numbers[7].
                    numberStyleModel.numbers[singleChar.code - '0'.code]
                } else
                    singleChar.toString()
            }

            ' ' -> {
                if(spaceFeature){
                    charFilter = ""
                    // The space is repeated by the stored "espacios" count, which defaults to 1. A
                    // count below 1 gives an empty range, so the space is removed.
                    for (i in 1..sessionManager.getInt("espacios", 1))
                        charFilter += " "
                }
            }
            else -> {
                charFilter = singleChar.toString()
            }
        }
        return charFilter
    }

    fun countCal(googleAds: GoogleAds) {
        // Counts calls in persistent storage, so the count survives restarts.
        var count = sessionManager.getInt("click_count", 0)
        count += 1
        // The tenth call shows an interstitial and resets to 0. For example, a stored 9 becomes
        // 10, the ad is requested and 0 is saved.
        count = if (count == 10) {
            googleAds.interstitialAd(context, false, false)
            0
        } else
            count
        log("countCal = $count")
        sessionManager.putInt("click_count", count)
    }


    /********//*****************************************DB***************************************************/

    fun getFirebaseDBFile(
        context: Activity,
        sqLiteDB: SQLiteDB,
        SuccessListener: (isUpdateFound: Boolean) -> Unit
    ) {
        log("fontsDBFileSet")

        // The progress dialog is built up front but only shown when a newer file is actually
        // found.
        val loadingText = context.getString(R.string.fonts_loading)
        val loadingAlert = getProgressAlertDialog(context, loadingText)

        val fontsDBRef = FirebaseStorage.getInstance()
            .getReferenceFromUrl("gs://storage-bucket.example/fonts_db/estilos.db")
        // Two-step check: the small metadata request decides whether the full database download is
        // needed.
        fontsDBRef.metadata.addOnSuccessListener { storageMetadata ->
            log(
                "fontsDBFileSet : metadata.addOnSuccessListener : updatedTimeMillis = ${storageMetadata.updatedTimeMillis} : " +
                        "DB_UPDATE_TIME_MILLIS = ${sessionManager.getLong("font_db_updated_time", 0L)}"
            )
            // Compares the server's update time with the last installed one. The stored value
            // defaults to 0, so the first run always downloads.
            if (storageMetadata.updatedTimeMillis > sessionManager.getLong("font_db_updated_time", 0L)) {
                //new DB file found in firebase
                if (!context.isFinishing) loadingAlert.show()

                // Downloads into app-private storage, overwriting any earlier download of the same
                // name.
                val localFile = File(context.filesDir, "estilos.db")
                log("fontsDBFileSet : metadata.addOnSuccessListener : localFile = $localFile ")
                fontsDBRef.getFile(localFile).addOnSuccessListener {
                    log("fontsDBFileSet : getFile.addOnSuccessListener : taskSnapshot?.storage?.path = ${it?.storage?.path}")
                    // A null open database lands in the throw inside this success callback, and no
                    // result callback runs.
                    sqLiteDB.sqLiteDatabase?.let { db ->
                        // The file is replaced while no connection holds it, then opened again.
                        db.close()
                        sqLiteDB.copyStyleDBToDatabase(db, FileInputStream(localFile))
                        // Reopens through the helper so later queries read the new file.
                        // afterNewDb must come after this, because it queries the reopened
                        // database.
                        sqLiteDB.sqLiteDatabase = sqLiteDB.readableDatabase
                        afterNewDb(sqLiteDB.sqLiteDatabase!!)
                        if (loadingAlert.isShowing && !context.isFinishing) loadingAlert.dismiss()
                        SuccessListener(true)
                        // The timestamp is saved only after a successful install, so a failed or
                        // cancelled download is retried on the next call.
                        sessionManager.putLong("font_db_updated_time", storageMetadata.updatedTimeMillis)
                    } ?: throw NullPointerException()
                }.addOnFailureListener { exception ->
                    log("fontsDBFileSet : getFile.addOnFailureListener : exception = ${exception.message}")
                    // Every failure or cancel path closes the dialog when it is safe and reports
                    // false, so the caller always gets exactly one result.
                    if (loadingAlert.isShowing && !context.isFinishing) loadingAlert.dismiss()
                    SuccessListener(false)
                }.addOnCanceledListener {
                    log("fontsDBFileSet : getFile.addOnCanceledListener")
                    if (loadingAlert.isShowing && !context.isFinishing) loadingAlert.dismiss()
                    SuccessListener(false)
                }.addOnCompleteListener {
                    log("fontsDBFileSet : getFile.addOnCompleteListener")
                }
            } else {
                // No newer file on the server also reports false. Callers cannot tell this apart
                // from a failure.
                SuccessListener(false)
                //no new update in DB file
            }
        }.addOnFailureListener {
            log("fontsDBFileSet : metadata.addOnFailureListener : exception = ${it?.message}")
            if (loadingAlert.isShowing && !context.isFinishing) loadingAlert.dismiss()
            SuccessListener(false)
        }.addOnCanceledListener {
            log("fontsDBFileSet : metadata.addOnCanceledListener")
            if (loadingAlert.isShowing && !context.isFinishing) loadingAlert.dismiss()
            SuccessListener(false)
        }.addOnCompleteListener {
            log("fontsDBFileSet : metadata.addOnCompleteListener")
        }
    }

    fun createFontDB(mContext: Context, mSQLiteDatabase: SQLiteDatabase, inputStream: InputStream) {
        log("createDBFile : inputStream = $inputStream")
        try {
            // The existence check looks at "custom.db" in the app's databases folder, while the
            // copy writes to the open database's own path.
            val dbFile = mContext.getDatabasePath("custom.db")
            log("createDBFile : dbFile.exists = ${dbFile.exists()}")
            if (!dbFile.exists()) {
                // Opens the target with append set to false, so any existing content at that path
                // is truncated.
                val outputStream = FileOutputStream(mSQLiteDatabase.path, false)
                val mBuffer = ByteArray(1024)
                var mLength= inputStream.read(mBuffer)
                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                while (mLength > 0) {
                    outputStream.write(mBuffer, 0, mLength)
                    mLength= inputStream.read(mBuffer)
                }
                //Close the streams
                outputStream.flush()
                outputStream.close()
                // The input stream is closed only on this copy path. When the file already exists,
                // it is left open for the caller.
                inputStream.close()
                log("createDBFile : after copy to = ${mSQLiteDatabase.path}")
            }
        } catch (ex: FileNotFoundException) {
            // Errors are logged and swallowed, so callers get no signal that the copy failed.
            log("createDBFile : fileNotFoundException = ${ex.message}")
        } catch (exception: Exception) {
            log("createDBFile : ${exception.message}")
        }
        log("createDBFile : END")
    }

    private fun afterNewDb(sqLiteDatabase: SQLiteDatabase) {
        // Updating the list of favourite alphabet
        val favAlphabetList = ArrayList<Any>()
        // The full-list readers flag a row as favourite when its id is among the stored
        // favourites. Saved ids that are missing from the new tables drop out, and kept ones are
        // replaced by fresh rows.
        getAlphabetFullList(sqLiteDatabase).forEach {
            if (it.isFavourite)
                favAlphabetList.add(it)
        }
        sessionManager.putListObject("favourite_alphabets", favAlphabetList)
        // Updating the list of favourite Numbers
        val favNumbersList = ArrayList<Any>()
        getNumbersFullList(sqLiteDatabase).forEach {
            if (it.isFavourite)
                favNumbersList.add(it)
        }
        sessionManager.putListObject("favourite_numbers", favNumbersList)
    }

    fun getDefaultAlphabet(sqLiteDatabase: SQLiteDatabase): StyleModel? {
        // Returns the first row whose id equals the stored default id. Returns null when nothing
        // matches or the table could not be read.
        getAlphabetFullList(sqLiteDatabase).forEach {
            if (it.isDefault)
                return it
        }
        return null
    }

    fun getDefaultNumber(sqLiteDatabase: SQLiteDatabase): StyleModel? {
        getNumbersFullList(sqLiteDatabase).forEach {
            if (it.isDefault)
                return it
        }
        return null
    }

    // this function return index of id in given list, return -1 if not exist.
    private fun idIndexInFavouriteAlphabets(favAlphabetList: ArrayList<StyleModel>, id: Long): Int {
        log("idIndexInFavouriteAlphabets")
        // The loop continues after a hit, so the result comes from the last matching element's
        // indexOf. The result is -1 only when no element has the id.
        var index = -1
        favAlphabetList.forEach {
            if (it._id == id)
                index = favAlphabetList.indexOf(it)
        }
        return index
    }

    // this function return index of id in given list, return -1 if not exist.
    private fun idIndexInFavouriteNumbers(favAlphabetList: ArrayList<StyleModel>, id: Long): Int {
        log("idIndexInFavouriteNumbers")
        // Same id search as for alphabets, used on the number favourites.
        var index = -1
        favAlphabetList.forEach {
            if (it._id == id)
                index = favAlphabetList.indexOf(it)
        }
        return index
    }

    fun changeFavouriteAlphabet(styleModel: StyleModel) {
        // Toggles membership by id and saves at once. For example, stored ids [3, 7]: toggling 7
        // gives [3], and toggling 5 gives [3, 5].
        val favAlphabetList = sessionManager.getListObject(
            "favourite_alphabets",
            StyleModel::class.java
        ) as? ArrayList<StyleModel> ?: ArrayList()
        val indexInFavouriteAlphabets = idIndexInFavouriteAlphabets(favAlphabetList, styleModel._id)
        if (indexInFavouriteAlphabets == -1)
            favAlphabetList.add(styleModel)
        else
            favAlphabetList.removeAt(indexInFavouriteAlphabets)
        sessionManager.putListObject("favourite_alphabets", favAlphabetList as ArrayList<Any>)
    }

    fun changeFavouriteNumber(styleModel: StyleModel) {
        // Same toggle-and-save as changeFavouriteAlphabet, using the number favourites key.
        val favNumbersList = sessionManager.getListObject(
            "favourite_numbers", StyleModel::class.java
        ) as? ArrayList<StyleModel> ?: ArrayList()
        val indexInFavouriteNumbers = idIndexInFavouriteNumbers(favNumbersList, styleModel._id)
        if (indexInFavouriteNumbers == -1)
            favNumbersList.add(styleModel)
        else
            favNumbersList.removeAt(indexInFavouriteNumbers)
        sessionManager.putListObject("favourite_numbers", favNumbersList as ArrayList<Any>)
    }

    fun shareText(msg: String = "") {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        // NEW_TASK is needed because the stored context may not be an Activity, and Android
        // requires this flag to start an activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun shareTextWhatsapp(msg: String = "") {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // Restricting the intent to one package makes startActivity throw
        // ActivityNotFoundException when that app is missing. The catch turns that into a toast.
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, context.getString(R.string.nf_whatsapp), Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        /**
         * A companion property, so it is shared by every caller in the process.
         */
        var alphabetsPreviewWord: String = ""
        private var instance: CommonFunctions? = null
        private const val TAG = "CommonFunctions"

        /**
         * The first call fixes the context and session manager. Later calls return the cached
         * instance and ignore their arguments.
         */
        fun getInstance(context: Context, sessionManager: SessionManager): CommonFunctions {
            if (instance == null)
                instance = CommonFunctions(context, sessionManager)
            // The Elvis fallback only satisfies nullability of the mutable field; after the
            // assignment above it is not reached in single-threaded use.
            return instance ?: CommonFunctions(context, sessionManager)
        }

        fun getProgressAlertDialog(context: Activity, msg: String): AlertDialog {
            val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_data_loading, null)
            inflate.findViewById<TextView>(R.id.tv_msg).text = msg
            // Not cancelable, so the caller must dismiss it itself, as getFirebaseDBFile does on
            // every exit path.
            return AlertDialog.Builder(context).setView(inflate).setCancelable(false).create()
        }

        fun preventDoubleClick(view: View) {
            // Blocks further clicks for 500 ms and then turns them back on from the view's message
            // queue.
            view.isClickable = false
            view.postDelayed({ view.isClickable = true }, 500)
        }

        val systemLanguageCode: String
            get() {
                // Reads the device's system configuration rather than the app's, and takes only
                // the first locale in the list.
                val systemLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
                return systemLocale!!.language
            }

        fun getStyleName(styleModel: StyleModel): String{
            // Picks a localized name by language code. Any other language falls back to the
            // default name column.
            return when(systemLanguageCode){
                "es" -> styleModel.nameES
                "pt" -> styleModel.namePT
                "in" -> styleModel.nameIN
                else -> styleModel.name
            }
        }
    }



    /***************************************************DB SQL*******************************************************/

    fun getAlphabetFullList(sqLiteDatabase: SQLiteDatabase): ArrayList<StyleModel> {
        log("getAlphabetList")
        // Favourites are loaded once per call and matched against every row.
        val favAlphabetList = sessionManager.getListObject(
            "favourite_alphabets",
            StyleModel::class.java
        ) as? ArrayList<StyleModel> ?: ArrayList()
        val list = ArrayList<StyleModel>()
        try {
            // Queries the whole table with no filter or ordering, so rows come back in the
            // database's own order.
            val cursor = sqLiteDatabase.query(
                "estilosCustomizados",
                null,
                null,
                null,
                null,
                null,
                null
            )
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndex("_id"))
                // Each map column is one tab-separated string holding one glyph per letter.
                // replaceSingleChar uses a table only if it splits into exactly 26 parts.
                val smallLC = cursor.getString(cursor.getColumnIndex("mapMin")).split("\t")
                val capsUC = cursor.getString(cursor.getColumnIndex("mapMay")).split("\t")
                // The third list is filled from the same capitals column as the second.
                val allCap = cursor.getString(cursor.getColumnIndex("mapMay")).split("\t")
                val name = cursor.getString(cursor.getColumnIndex("nombre_def"))
                val nick = cursor.getString(cursor.getColumnIndex("nick_def"))
                val nameES = cursor.getString(cursor.getColumnIndex("nombre_es"))
                val nickES = cursor.getString(cursor.getColumnIndex("nick_es"))
                val nameIN = cursor.getString(cursor.getColumnIndex("nombre_in"))
                val nickIN = cursor.getString(cursor.getColumnIndex("nick_in"))
                val namePT = cursor.getString(cursor.getColumnIndex("nombre_pt"))
                val nickPT = cursor.getString(cursor.getColumnIndex("nick_pt"))
                val isfav = idIndexInFavouriteAlphabets(
                    favAlphabetList,
                    cursor.getLong(cursor.getColumnIndex("_id"))
                ) != -1
                // A row is the default when its id equals the stored default id. The -1 fallback
                // means no row matches until a default has been saved.
                val isDef = sessionManager.getLong("default_alphabet_id", -1L) == cursor.getLong(
                    cursor.getColumnIndex("_id")
                )
                list.add(
                    StyleModel(id, smallLC, capsUC, allCap, name, nick, nameES, nickES, nameIN, nickIN, namePT, nickPT, isfav, isDef)
                )
            }
            cursor.close()
        } catch (exception: SQLiteException) {
        }
        // A SQLiteException is swallowed, so the caller gets the rows read so far, or an empty
        // list if the query itself failed.
        return list
    }

    fun getNumbersFullList(sqLiteDatabase: SQLiteDatabase): ArrayList<StyleModel> {
        log("getNumbersList")
        val favList = sessionManager.getListObject(
            "favourite_numbers",
            StyleModel::class.java
        ) as? ArrayList<StyleModel> ?: ArrayList()
        val list = ArrayList<StyleModel>()
        try {
            val cursor = sqLiteDatabase.query(
                "estilosCustomizadosNUM",
                null,
                null,
                null,
                null,
                null,
                null
            )
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndex("_id"))
                // The digit column splits into the per-digit glyph list, and it must give exactly
                // 10 parts to be used. All three list fields are filled from this same column.
                val number = cursor.getString(cursor.getColumnIndex("mapNum")).split("\t")
                val cir1 = cursor.getString(cursor.getColumnIndex("mapNum")).split("\t")
                val cir2 = cursor.getString(cursor.getColumnIndex("mapNum")).split("\t")
                val name = cursor.getString(cursor.getColumnIndex("nombre_def"))
                val nick = cursor.getString(cursor.getColumnIndex("nick_def"))
                val nameES = cursor.getString(cursor.getColumnIndex("nombre_es"))
                val nickES = cursor.getString(cursor.getColumnIndex("nick_es"))
                val nameIN = cursor.getString(cursor.getColumnIndex("nombre_in"))
                val nickIN = cursor.getString(cursor.getColumnIndex("nick_in"))
                val namePT = cursor.getString(cursor.getColumnIndex("nombre_pt"))
                val nickPT = cursor.getString(cursor.getColumnIndex("nick_pt"))
                val isfav = idIndexInFavouriteNumbers(
                    favList,
                    cursor.getLong(cursor.getColumnIndex("_id"))
                ) != -1
                // The default number is matched through the same stored key that getFavNumbersList
                // reads.
                val isDef = sessionManager.getLong("default_number_ide", -1L) == cursor.getLong(
                    cursor.getColumnIndex("_id")
                )
                list.add(
                    StyleModel(id, number, cir1, cir2, name, nick, nameES, nickES, nameIN, nickIN, namePT, nickPT, isfav, isDef)
                )
            }
            cursor.close()
        } catch (exception: SQLiteException) {
        }
        // As with alphabets, a read error yields a partial or empty list rather than an exception.
        return list
    }

}
