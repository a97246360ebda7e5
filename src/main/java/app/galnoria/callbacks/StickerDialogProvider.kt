package app.galnoria.callbacks

import android.graphics.drawable.ColorDrawable
import app.galnoria.ui.StickerAdapter
import app.galnoria.utils.DialogHolder
import com.ralbero.galnoria.activities.StickerActivity
import app.binding.SimpleRootBinding
import app.binding.ThreeTextBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One class serves several lazy initializers and callbacks, selected by index. Callers must cast
 * the returned Any.
 */
class StickerDialogProvider(private val activity: StickerActivity, private val index: Int) :
    () -> Any {
    override fun invoke(): Any {
        val host = activity
        return when (index) {
            // Dialog built on the sticker binding's root layout
            0 -> {

                host.createDialog(host.stickerDialog.value.rootLayout)
            }
            // Binding inflation
            1 -> {

                ThreeTextBinding.inflate(host.layoutInflater)
            }
            // Show the dialog, then start the work on IO
            2 -> {

                // DialogHolder keeps only one dialog, so the earlier one is dismissed before it is
                // replaced.
                DialogHolder.currentDialog?.dismiss()
                val binding = SimpleRootBinding.inflate(host.layoutInflater)
                val builder = androidx.appcompat.app.AlertDialog.Builder(host)
                builder.setView(binding.rootLayout)
                DialogHolder.currentDialog = builder.create()
                // ColorDrawable(0) is transparent, so only the inflated layout is visible.
                DialogHolder.currentDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                DialogHolder.currentDialog?.show()

                // The delete runs off the main thread while the dialog stays shown.
                CoroutineScope(Dispatchers.IO).launch {
                    StickerDeleteCoroutine(host).run()
                }

                // This branch returns Unit because it is used only for its side effects.
                Unit
            }
            // Pick image from gallery
            3 -> {

                // If the size dialog is already showing, it is dismissed and then shown again
                // rather than stacked.
                if (host.sizeDialog.isShowing) {
                    host.sizeDialog.dismiss()
                }
                host.sizeDialog.show()
                val picker = d2.a_2(host)
                picker.a = e2.a_2.GALLERY
                picker.a(1024)
                picker.b(MainCallbackDispatcher(host, 2))
                Unit
            }
            else -> {

                StickerAdapter(host.stickers)
            }
        }
    }
}
