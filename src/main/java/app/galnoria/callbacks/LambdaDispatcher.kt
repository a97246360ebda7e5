/*
 * Makes one callable object stand in for several single-argument callbacks. The selector given at
 * construction picks a branch in invoke, which casts the stored receiver and the incoming argument
 * to the types that branch expects. Most branches start an activity, pass on an Intent or update a
 * view, and return Unit. Selector 6 instead reads the whole estilosCustomizados table through the
 * receiver's DataConverter and returns the rows as a list of WordModel. Whoever creates the
 * dispatcher must pair receiver and selector correctly, because each branch casts without
 * checking.
 */
package app.galnoria.callbacks

import android.content.Intent
import android.graphics.Typeface
import androidx.sqlite.SQLiteConnection
import app.actions.TextStyleAction
import app.database.AppDaoImpl
import app.fragments.StickersFragment
import app.fragments.TextStyleArtFragment
import app.fragments.TextStyleFragment
import app.utils.handleText
import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.activities.StickerActivity
import com.ralbero.galnoria.activities.TextStickerActivity
import com.ralbero.galnoria.model.DataConverter
import com.ralbero.galnoria.model.StickersListModel
import com.ralbero.galnoria.model.WordModel

/** Serves several single-argument callbacks; [selector] picks which one runs on [receiver]. */
class LambdaDispatcher(
    val receiver: Any,
    val selector: Int,
) : (Any?) -> Any? {

    /**
     * A receiver or argument of the wrong type for the selector fails at the cast with
     * ClassCastException. A null arg makes every branch throw, since each one casts to a non-null
     * type.
     */
    override fun invoke(arg: Any?): Any? = when (selector) {
        0 -> { (receiver as MainActivity).intentLauncher.b(arg as Intent); Unit }
        1 -> { (receiver as StickerActivity).pickerLauncher.b(arg as Intent); Unit }
        // Applies the typeface passed in to the preview text of the text sticker screen.
        2 -> { (receiver as TextStickerActivity).binding.textPreview.setTypeface(arg as Typeface); Unit }
        3 -> {
            val model = arg as StickersListModel
            val fragment = receiver as StickersFragment
            // The chosen model travels to StickerActivity as the extra under the key stickerId.
            // requireContext throws if the fragment is not attached.
            fragment.startActivity(Intent(fragment.requireContext(), StickerActivity::class.java).putExtra("stickerId", model))
            Unit
        }
        4 -> {
            val text = arg as CharSequence
            val fragment = receiver as TextStyleArtFragment
            // The returned activity is unused, but the call throws IllegalStateException when the
            // fragment is not attached, so the text is handled only for an attached fragment.
            fragment.requireActivity()
            handleText(fragment, text.toString())
            Unit
        }
        5 -> {
            val text = arg as CharSequence
            val fragment = receiver as TextStyleFragment
            // Same attachment check as selector 4, done before the style action runs.
            fragment.requireActivity()
            TextStyleAction(text, fragment, 1).invoke()
            Unit
        }
        6 -> {
            val connection = arg as SQLiteConnection
            val converter: DataConverter = (receiver as AppDaoImpl).dataConverter
            // Reads every row with no filter or ordering, so rows come back in whatever order
            // SQLite returns them.
            val statement = connection.prepare("SELECT * from estilosCustomizados")
            try {
                // Each column is looked up by name once, before the loop, and the results are
                // reused as column positions for every row.
                val idIndex = com.zipoapps.premiumhelper.util.o_2.v(statement, "_id")
                val nickDefIndex = com.zipoapps.premiumhelper.util.o_2.v(statement, "nick_def")
                val nameDefIndex = com.zipoapps.premiumhelper.util.o_2.v(statement, "nombre_def")
                val upperMapIndex = com.zipoapps.premiumhelper.util.o_2.v(statement, "mapMay")
                val lowerMapIndex = com.zipoapps.premiumhelper.util.o_2.v(statement, "mapMin")
                val nameEsIndex = com.zipoapps.premiumhelper.util.o_2.v(statement, "nombre_es")
                val nickEsIndex = com.zipoapps.premiumhelper.util.o_2.v(statement, "nick_es")
                val nickPtIndex = com.zipoapps.premiumhelper.util.o_2.v(statement, "nick_pt")
                val namePtIndex = com.zipoapps.premiumhelper.util.o_2.v(statement, "nombre_pt")
                val nameInIndex = com.zipoapps.premiumhelper.util.o_2.v(statement, "nombre_in")
                val nickInIndex = com.zipoapps.premiumhelper.util.o_2.v(statement, "nick_in")
                val favouriteIndex = com.zipoapps.premiumhelper.util.o_2.v(statement, "favourite")
                val list = ArrayList<WordModel>()
                // step returns false once the rows run out, so an empty table gives an empty list.
                while (statement.step()) {
                    val id = statement.getLong(idIndex)
                    // Each text column is checked with isNull first, so a SQL NULL becomes a
                    // Kotlin null instead of being read as text.
                    val nickDef = if (statement.isNull(nickDefIndex)) null else statement.getText(nickDefIndex)
                    val nameDef = if (statement.isNull(nameDefIndex)) null else statement.getText(nameDefIndex)
                    val upperMapText = if (statement.isNull(upperMapIndex)) null else statement.getText(upperMapIndex)
                    // Both map columns go through the converter even when they are null; what it
                    // makes of null is up to DataConverter.
                    val upperMap = converter.toOptionValuesList(upperMapText)
                    val lowerMap = converter.toOptionValuesList(if (statement.isNull(lowerMapIndex)) null else statement.getText(lowerMapIndex))
                    val nameEs = if (statement.isNull(nameEsIndex)) null else statement.getText(nameEsIndex)
                    val nickEs = if (statement.isNull(nickEsIndex)) null else statement.getText(nickEsIndex)
                    val nickPt = if (statement.isNull(nickPtIndex)) null else statement.getText(nickPtIndex)
                    val namePt = if (statement.isNull(namePtIndex)) null else statement.getText(namePtIndex)
                    val nameIn = if (statement.isNull(nameInIndex)) null else statement.getText(nameInIndex)
                    val nickIn = if (statement.isNull(nickInIndex)) null else statement.getText(nickInIndex)
                    // Stored as an integer flag: 0 gives false, and 1 or any other nonzero value
                    // gives true.
                    val favourite = statement.getLong(favouriteIndex).toInt() != 0
                    list.add(WordModel(id, nickDef, nameDef, upperMap, lowerMap, nameEs, nickEs, nickPt, namePt, nameIn, nickIn, favourite))
                }
                // The list is the value of this when branch, so it is what invoke returns for
                // selector 6.
                list
            } finally {
                // Closing in finally releases the prepared statement even when a read or the
                // converter throws.
                statement.close()
            }
        }
        else -> { (receiver as y0.j_2).g = arg as H0.b; Unit }
    }
}
