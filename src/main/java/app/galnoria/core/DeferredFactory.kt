/*
 * Produces one lazily requested value per call, picked by the integer kind: an opened database
 * handle, a new open helper, a wrapped array, a checked view binding for one of three activities,
 * the style model carried by an intent, or a started background load. The receiver is cast to the
 * type each kind expects, so a mismatched pair throws ClassCastException. Binding kinds inflate a
 * layout, look up every required child in a fixed order, and fail naming the first one that is
 * missing.
 */
package app.galnoria.core

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.slider.RangeSlider
import com.google.android.material.textview.MaterialTextView
import com.ralbero.galnoria.activities.HelpActivity
import com.ralbero.galnoria.activities.StartActivity
import com.ralbero.galnoria.activities.StyleDetailsActivity
import com.ralbero.galnoria.activities.TextStickerActivity
import com.ralbero.galnoria.model.NumberModel
import com.ralbero.galnoria.model.WordModel
import com.zipoapps.ads.PhShimmerBannerAdView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.binding.ToolbarListBinding
import app.binding.RootOnlyBinding
import app.binding.MaterialButtonBinding
import app.collections.ArrayHelper
import app.dbhelper.LazyOpenHelper
import app.fragments.FontGridAdapter
import app.storage.DatabaseDriver
import app.views.ViewFinder

/**
 * Lazily computed value chosen by [kind]: database handles, open helpers,
 * view bindings of the activities, the style model of an intent, or a background load.
 */
class DeferredFactory(val receiver: Any, val kind: Int) : () -> Any? {
    /**
     * Each call recomputes its value and stores nothing, so a caller that needs a single instance
     * must keep the result itself.
     */
    override fun invoke(): Any? {
        val a = receiver
        when (kind) {
            // Kind 0 takes no name from outside and always asks the opener for ":memory:".
            0 -> return (a as DatabaseDriver.Opener).open(":memory:")
            1 -> {
                val f = a as LazyOpenHelper
                // A null name or a cleared no-backup flag passes the name through unchanged;
                // otherwise it becomes an absolute path under noBackupFilesDir, e.g. "cache.db"
                // turns into that directory plus "/cache.db".
                return if (f.name == null || !f.useNoBackupDirectory) {
                    // Every call builds a fresh helper with a new ReferenceHolder.
                    LazyOpenHelper.OpenHelper(f.context, f.name, LazyOpenHelper.ReferenceHolder(), f.callback, f.allowDataLossOnRecovery)
                } else {
                    val path = File(f.context.noBackupFilesDir, f.name!!).absolutePath
                    // Whichever helper was built gets the write-ahead-logging flag before it is
                    // returned.
                    LazyOpenHelper.OpenHelper(f.context, path, LazyOpenHelper.ReferenceHolder(), f.callback, f.allowDataLossOnRecovery)
                }.also{ sqliteOpenHelper->
                    sqliteOpenHelper.setWriteAheadLoggingEnabled(f.writeAheadLoggingEnabled)
                }
            }
            // Kind 2 hands the receiver, cast to an object array, to ArrayHelper.wrap.
            2 -> return ArrayHelper.wrap(a as Array<Any?>)
            3 -> {
                // Inflated with no parent and attachToRoot false, so the returned root is detached
                // and the caller must attach it.
                val view = (a as HelpActivity).layoutInflater.inflate(2131558433, null, false)
                // id always holds the ID currently being looked up, so when a lookup returns null
                // and run exits, the exception below names exactly that view.
                var id = 2131362663
                run {
                    // The progress bar is only checked for presence; the binding never receives
                    // it.
                    if ((ViewFinder.findById(2131362663, view) as ProgressBar?) == null) return@run
                    id = 2131362687
                    val recyclerView = ViewFinder.findById(2131362687, view) as RecyclerView? ?: return@run
                    id = 2131362916
                    val toolbar = ViewFinder.findById(2131362916, view) as Toolbar? ?: return@run
                    id = 2131363011
                    val textView = ViewFinder.findById(2131363011, view) as MaterialTextView? ?: return@run
                    // Reached only after all four lookups succeed; the root itself is cast to
                    // ConstraintLayout.
                    return ToolbarListBinding(view as ConstraintLayout, recyclerView, toolbar, textView)
                }
                // Any failed lookup ends here; e.g. if the toolbar is absent, id was just set to
                // its ID, so its resource name is reported.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            4 -> {
                // Kind 4 follows the same check-then-bind pattern, but RootOnlyBinding keeps only
                // the root.
                val view = (a as StartActivity).layoutInflater.inflate(2131558443, null, false)
                var id = 2131361942
                run {
                    if ((ViewFinder.findById(2131361942, view) as LottieAnimationView?) == null) return@run
                    id = 2131362646
                    if ((ViewFinder.findById(2131362646, view) as TextView?) == null) return@run
                    // Both children must exist even though neither is stored.
                    return RootOnlyBinding(view as ConstraintLayout)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            // A StyleType of "text" selects WordModel; any other value, a missing extra included,
            // falls to NumberModel, and both branches read the same StyleModel extra.
            5 -> return if ((a as StyleDetailsActivity).getIntent().getStringExtra("StyleType") == "text") a.getIntent().extras?.get("StyleModel") as WordModel else a.getIntent().extras?.get("StyleModel") as NumberModel
            6 -> {
                // Kind 6 performs 22 lookups: three are only checked, and the other 19 plus the
                // root go to the binding.
                val view = (a as TextStickerActivity).layoutInflater.inflate(2131558448, null, false)
                var id = 2131361984
                run {
                    if ((ViewFinder.findById(2131361984, view) as PhShimmerBannerAdView?) == null) return@run
                    id = 2131362069
                    if ((ViewFinder.findById(2131362069, view) as ConstraintLayout?) == null) return@run
                    id = 2131362071
                    val layout = ViewFinder.findById(2131362071, view) as ConstraintLayout? ?: return@run
                    id = 2131362074
                    val layout1 = ViewFinder.findById(2131362074, view) as ConstraintLayout? ?: return@run
                    id = 2131362075
                    // When adding a view, set id before its lookup, or a failure would report the
                    // previous view's name.
                    if ((ViewFinder.findById(2131362075, view) as ConstraintLayout?) == null) return@run
                    id = 2131362081
                    val layout2 = ViewFinder.findById(2131362081, view) as ConstraintLayout? ?: return@run
                    id = 2131362085
                    val layout3 = ViewFinder.findById(2131362085, view) as ConstraintLayout? ?: return@run
                    id = 2131362329
                    val view1 = ViewFinder.findById(2131362329, view) as ShapeableImageView? ?: return@run
                    id = 2131362331
                    val view2 = ViewFinder.findById(2131362331, view) as ShapeableImageView? ?: return@run
                    id = 2131362341
                    val view3 = ViewFinder.findById(2131362341, view) as ShapeableImageView? ?: return@run
                    id = 2131362348
                    val view4 = ViewFinder.findById(2131362348, view) as ShapeableImageView? ?: return@run
                    id = 2131362355
                    val view5 = ViewFinder.findById(2131362355, view) as ShapeableImageView? ?: return@run
                    id = 2131362363
                    val view6 = ViewFinder.findById(2131362363, view) as ShapeableImageView? ?: return@run
                    id = 2131362669
                    val slider = ViewFinder.findById(2131362669, view) as RangeSlider? ?: return@run
                    id = 2131362670
                    val slider1 = ViewFinder.findById(2131362670, view) as RangeSlider? ?: return@run
                    id = 2131362686
                    val view7 = ViewFinder.findById(2131362686, view) as RecyclerView? ?: return@run
                    id = 2131362694
                    val view8 = ViewFinder.findById(2131362694, view) as RecyclerView? ?: return@run
                    id = 2131362966
                    val view9 = ViewFinder.findById(2131362966, view) as MaterialTextView? ?: return@run
                    id = 2131362976
                    val view10 = ViewFinder.findById(2131362976, view) as MaterialTextView? ?: return@run
                    id = 2131362987
                    val view11 = ViewFinder.findById(2131362987, view) as MaterialTextView? ?: return@run
                    id = 2131362998
                    val view12 = ViewFinder.findById(2131362998, view) as MaterialTextView? ?: return@run
                    id = 2131363006
                    val text = ViewFinder.findById(2131363006, view) as AppCompatEditText? ?: return@run
                    // Arguments follow lookup order and must stay in step with the constructor's
                    // parameter positions.
                    return MaterialButtonBinding(view as ConstraintLayout, layout, layout1,
                        layout2, layout3, view1, view2, view3,
                        view4, view5, view6, slider, slider1,
                        view7, view8, view9, view10, view11,
                        view12, text)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            7 -> {
                val adapter = (a as FontGridAdapter)
                // Kind 7 starts the load on Dispatchers.IO in a fresh scope and returns Unit at
                // once; the job is not kept, so nothing here can cancel it.
                CoroutineScope(Dispatchers.IO).launch(block = FontGridAdapter.LoadTask(adapter))
                return Unit
            }
            else -> {
                // The remaining kinds only assert the receiver's type: the cast throws
                // ClassCastException on a mismatch, and nothing else happens.
                a as androidx.room.c_2
                return Unit
            }
        }
    }
}
