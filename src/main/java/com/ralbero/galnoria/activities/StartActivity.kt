/*
 * Runs the launch screen: four seconds after onCreate it marks the activity started, runs a
 * network check on the IO dispatcher and starts the session jobs through onResumeCall. Each
 * onResume reloads favourite alphabets and stylish numbers into static fields of the two style
 * fragments, and restarts the session jobs only once started is set; onPause cancels them. The
 * jobs sit in the companion object, so every instance shares them. A companion helper copies
 * custom word and number styles from the SQLite tables behind dbHelper into appDatabase; it needs
 * dbHelper, which onCreate sets.
 */
package com.ralbero.galnoria.activities

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.os.Bundle
import app.galnoria.callbacks.StartNetworkCheckCoroutine
import app.binding.RootOnlyBinding
import com.ralbero.galnoria.fragments.NumberStyleFragment
import com.ralbero.galnoria.fragments.TextStyleFragment
import com.ralbero.galnoria.model.NumberModel
import com.ralbero.galnoria.model.WordModel
import com.ralbero.galnoria.room.SQLiteHelp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartActivity : Hilt_StartActivity() {

    override val className = "StartActivity"

    private val binding by lazy { RootOnlyBinding.inflate(layoutInflater) }
    var dbHelper: SQLiteHelp? = null
    /**
     * Guards onResume: the first resume comes before the four-second delay ends, so that coroutine
     * makes the first onResumeCall, and later resumes restart the jobs themselves.
     */
    private var started = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        dbHelper = SQLiteHelp(this)

        // A fresh scope, not tied to the activity, so onDestroy does not cancel this delay.
        CoroutineScope(Dispatchers.IO).launch {
            delay(4000)
            withContext(Dispatchers.Main) {
                started = true
                // Runs once per onCreate in its own IO scope, apart from the session jobs.
                CoroutineScope(Dispatchers.IO).launch { StartNetworkCheckCoroutine(this@StartActivity).run() }
                onResumeCall()
            }
        }
    }

    override fun onDestroy() {
        started = false
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops session updates while the screen is paused; onResume restarts them if started is
        // set.
        sessionJob?.cancel()
        sessionJob = null
        delayedJob?.cancel()
        delayedJob = null
    }

    override fun onResume() {
        super.onResume()

        CoroutineScope(Dispatchers.IO).launch {
            // Runs on every resume, whether or not started is set, and writes static fields that
            // the fragments read.
            TextStyleFragment.favAlphabets = appDatabase.getFavAlphabets()

            NumberStyleFragment.numberList = appDatabase.getStylishNumber()
        }

        if (started) {
            onResumeCall()
        }
    }

    /**
     * Restarts [sessionJob], which collects the session flow, and [delayedJob].
     */
    fun onResumeCall() {
        // Cancelling first keeps one collector running, since both the onCreate delay and onResume
        // call this method.
        sessionJob?.cancel()
        sessionJob = null
        sessionJob =
            CoroutineScope(Dispatchers.IO).launch {
                delay(1000)
                // An error in the flow is printed and ends collection. Each emitted value runs
                // UpdateSessionAction on the main thread; the value itself is not used.
                sessionManager.getDefaultValues().catch { it.printStackTrace() }.collect {
                    withContext(Dispatchers.Main) { UpdateSessionAction(this@StartActivity).run() }
                }
            }
        delayedJob?.cancel()
        delayedJob = null
        delayedJob =
            CoroutineScope(Dispatchers.IO).launch {
                delay(6000)
                withContext(Dispatchers.Main) {
                    @Suppress("UNUSED_VARIABLE")
                    val job = sessionJob
                }
            }
    }
    companion object {
        /**
         * Static, so a pause in one StartActivity instance cancels jobs started by another.
         */
        var sessionJob: Job? = null
        var delayedJob: Job? = null
        /**
         * Read by BaseActivity.isPremium() beside the purchases: the start screen grants no premium,
         * so only a purchase makes the user premium.
         */
        fun isSplashEnd() = false

        /**
         * Copies the custom word and number styles from the SQLite tables into the Room database,
         * skipping styles whose name is already stored.
         */
        public fun importCustomStyles(activity: StartActivity) {
            var c: Cursor
            try {
                // Reads every row and column of the table. If dbHelper or its database is null the
                // cast throws, and only SQLiteException is caught below.
                c = activity.dbHelper?.sqLiteDatabase?.query("estilosCustomizados", null, null, null, null, null, null) as Cursor

                while (c.moveToNext()) {

                    val model = WordModel (
                        0,
                        c.getString(c.getColumnIndexOrThrow("nick_def")),
                        c.getString(c.getColumnIndexOrThrow("nombre_def")),
                        c.getString(c.getColumnIndexOrThrow("mapMay")).split("\t"),
                        c.getString(c.getColumnIndexOrThrow("mapMin")).split("\t"),
                        c.getString(c.getColumnIndexOrThrow("nombre_es")),
                        c.getString(c.getColumnIndexOrThrow("nick_es")),
                        c.getString(c.getColumnIndexOrThrow("nick_pt")),
                        c.getString(c.getColumnIndexOrThrow("nombre_pt")),
                        c.getString(c.getColumnIndexOrThrow("nombre_in")),
                        c.getString(c.getColumnIndexOrThrow("nick_in")),
                        false
                    )

                    // The stored names are fetched again for each row, so a style already saved by
                    // name is skipped and running the import again adds nothing.
                    if (!activity.appDatabase.getAllNames().contains(model.DB_COL_NAME)) {
                        activity.appDatabase.insert(model)
                    }
                }
                // An SQLiteException, such as a missing table, ends the word import without a
                // message, and the number import below still runs.
                c.close()


            }  catch (e: SQLiteException) {

            }


            try {
                c = activity.dbHelper?.sqLiteDatabase?.query("estilosCustomizadosNUM", null, null, null, null, null, null) as Cursor

                while (c.moveToNext()) {

                    val model = NumberModel (
                        0,
                        c.getString(c.getColumnIndexOrThrow("nick_def")),
                        c.getString(c.getColumnIndexOrThrow("nombre_def")),
                        c.getString(c.getColumnIndexOrThrow("mapNum")).split("\t"),
                        c.getString(c.getColumnIndexOrThrow("mapNum")).split("\t"),
                        c.getString(c.getColumnIndexOrThrow("nombre_es")),
                        c.getString(c.getColumnIndexOrThrow("nick_es")),
                        c.getString(c.getColumnIndexOrThrow("nick_pt")),
                        c.getString(c.getColumnIndexOrThrow("nombre_pt")),
                        c.getString(c.getColumnIndexOrThrow("nombre_in")),
                        c.getString(c.getColumnIndexOrThrow("nick_in")),
                        false
                    )

                    // Number names are checked apart from word names, so a word style and a number
                    // style may share a name.
                    if (!activity.appDatabase.getAllNumberNames().contains(model.DB_COL_NAME)) {
                        activity.appDatabase.insert(model)
                    }
                }
                c.close()
            }  catch (e: SQLiteException) {

            }
        }
    }
}
