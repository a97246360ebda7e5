/*
 * Routes sticker-screen clicks by a fixed index to name editing, image-source choice, back
 * navigation or ad-gated pack deletion. Any other index, including 2, dismisses the delete dialog.
 */
package app.galnoria.callbacks

import android.view.View
import com.mankirat.approck.lib.admob.AdMobUtil
import com.ralbero.galnoria.activities.StickerActivity
import com.ralbero.galnoria.fragments.ChooseImageDialog

class StickerClickListener(private val activity: StickerActivity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val host = activity;
        when (index) {
            // Edit Name Dialog
            0 -> {
                // Showing a DialogFragment that is already added throws, so taps are ignored while
                // the dialog is open.
                if (!host.stickerList.isAdded) {
                    host.stickerList.show(host.supportFragmentManager, "EditStickerNameDialog")
                    host.stickerList.onSaveListeners = StickerNameCallback(host)
                }

            }
            // Choose Image Dialog
            1 -> {
                // Each tap builds a new chooser, and its file option leads to
                // StickerDialogProvider index 3, the gallery picker.
                host.stickerPreview = ChooseImageDialog()
                host.stickerPreview?.show(host.supportFragmentManager, "ChooseImagePicker")
                host.stickerPreview?.onCameraClickListeners = { StickerLazyInitializer(activity, 2).invoke() }
                host.stickerPreview?.onFileClickListeners = { StickerDialogProvider(activity, 3).invoke() }
                host.stickerPreview?.onTextClickListeners = { StickerLazyInitializer(activity, 3).invoke() }
            }
            // Back
            3 -> {
                host.onBackPressed()
            }
            // Delete the pack, through the click gate
            4 -> {
                // The options dialog opens through the callback of AdMobUtil.buttonClickCount
                // rather than directly.
                AdMobUtil.buttonClickCount(host) { StickerDialogProvider(host, 2).invoke() }
            }
            else -> {
                host.deleteDialog.dismiss()
            }
        }


    }
}
