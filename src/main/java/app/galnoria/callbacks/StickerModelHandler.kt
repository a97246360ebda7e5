package app.galnoria.callbacks

import app.galnoria.helpers.ActionGate
import app.galnoria.utils.DialogHolder
import com.ralbero.galnoria.activities.StickerActivity
import com.ralbero.galnoria.model.StickersSubModel

class StickerModelHandler(private val activity: StickerActivity, private val index: Int) :
    (StickersSubModel) -> Unit {
    override fun invoke(model: StickersSubModel) {
        val host = activity
        when (index) {
            0 -> {

                // ActionGate decides whether StickerPreviewOpener runs for this model.
                ActionGate.proceed(host, StickerPreviewOpener(host, model))

            }

            else -> {

                // If the style dialog is already open, it is closed before the frame is prepared
                // and the dialog shown again.
                if (host.styleDialog.isShowing) {
                    host.styleDialog.dismiss()
                }
                DialogHolder.prepareView(host.stickerDialog.value.frameLayout)
                host.styleDialog.show()
            }


        }


    }
}
