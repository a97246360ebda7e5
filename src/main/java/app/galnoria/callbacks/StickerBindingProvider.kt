/*
 * For index 0, returns a dialog that wraps the edit dialog binding's root layout, and for any
 * other index returns a newly inflated ThreeTextBinding.
 */
package app.galnoria.callbacks

import com.ralbero.galnoria.activities.StickerActivity
import app.binding.ThreeTextBinding

class StickerBindingProvider(private val activity: StickerActivity, private val index: Int) :
    () -> Any {
    /**
     * Callers must cast the Any result to the type that their index produces.
     */
    override fun invoke(): Any {
        val host = activity
        return when (index) {
            // Dialog built on the binding's root layout
            0 -> {

                host.createDialog(host.editDialogBinding.value.rootLayout)
            }
            // Binding inflation
            else -> {

                ThreeTextBinding.inflate(host.layoutInflater)
            }
        }


    }
}
