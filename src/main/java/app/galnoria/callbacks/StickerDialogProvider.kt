/*
 * Builds or performs sticker-screen dialog work chosen by index and returns the result as Any. The
 * cases are a dialog on the style binding's root (0), an inflated StyleDialogBinding (1), the
 * options dialog plus a background coroutine (2), the gallery image picker (3), or a new
 * StickerSubAdapter (any other index). Indices 2 and 3 act and return Unit.
 */
package app.galnoria.callbacks

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import app.adapter.StickerSubAdapter
import app.galnoria.utils.DialogHolder
import builder.ImagePickerBuilder
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.ralbero.galnoria.activities.StickerActivity
import constant.PickerSource
import databinding.StickerOptionsBinding
import databinding.StyleDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StickerDialogProvider(private val activity: StickerActivity, private val index: Int) :
    () -> Any {
    override fun invoke(): Any {
        val host = activity
        return when (index) {
            // Dialog built on the sticker binding's root layout
            0 -> {

                host.createDialog(host.styleDialog.root)
            }
            // Binding inflation
            1 -> {

                StyleDialogBinding.inflate(host.layoutInflater)
            }
            // Show the dialog, then start the work on IO
            2 -> {

                // DialogHolder keeps one shared dialog, so any earlier one is dismissed before it
                // is replaced.
                DialogHolder.currentDialog?.dismiss()
                val binding = StickerOptionsBinding.inflate(host.layoutInflater)
                val builder = androidx.appcompat.app.AlertDialog.Builder(host)
                builder.setView(binding.root)
                DialogHolder.currentDialog = builder.create()
                // ColorDrawable(0) is fully transparent, which lets the inflated layout's own
                // background show.
                DialogHolder.currentDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                DialogHolder.currentDialog?.show()

                CoroutineScope(Dispatchers.IO).launch {
                    StickerDeleteCoroutine(host)
                }

                Unit
            }
            // Pick image from gallery
            3 -> {

                // Because the dialog is dismissed first when it is showing and then shown again,
                // the options dialog ends up visible in either case.
                if (host.optionsDialog.isShowing) {
                    host.optionsDialog.dismiss()
                }
                host.optionsDialog.show()
                val picker = ImagePickerBuilder(host)
                picker.source = PickerSource.GALLERY
                picker.setMaxSize(1024)
                // The picker settings travel to ImagePickerActivity as intent extras from
                // toBundle(), and the result comes back through imagePickerLauncher.
                host.imagePickerLauncher.launch(Intent(host, ImagePickerActivity::class.java).putExtras(picker.toBundle()))
                Unit
            }
            else -> {

                StickerSubAdapter()
            }
        }
    }
}
