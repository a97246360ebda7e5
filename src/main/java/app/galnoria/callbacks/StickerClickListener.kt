package app.galnoria.callbacks

import android.view.View
import app.galnoria.ui.ImagePickerFragment
import com.ralbero.galnoria.activities.StickerActivity

class StickerClickListener(private val activity: StickerActivity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val host = activity;
        when (index) {
            // Edit Name Dialog
            0 -> {
                // The isAdded check keeps a repeat tap from showing the same fragment twice, which
                // would throw.
                if (!host.stickerList.isAdded) {
                    host.stickerList.show(host.supportFragmentManager, "EditStickerNameDialog")
                    // show() commits asynchronously, so a listener set right after it is still in
                    // place before the dialog is built.
                    host.stickerList.listener = StickerNameListener(host)
                }

            }
            // Choose Image Dialog
            1 -> {
                // A new picker is made on each tap, so the callbacks below are attached to this
                // instance only.
                host.stickerPreview = ImagePickerFragment()
                host.stickerPreview?.show(host.supportFragmentManager, "ChooseImagePicker")
                host.stickerPreview?.onFirstOptionClick = StickerLazyInitializer(activity, 2)
                host.stickerPreview?.onGalleryClick = StickerDialogProvider(activity, 3)
                host.stickerPreview?.onLastOptionClick = StickerLazyInitializer(activity, 3)
            }
            else -> {
                host.editDialog.dismiss()
            }
        }


    }
}
