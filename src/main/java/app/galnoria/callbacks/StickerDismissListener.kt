/*
 * Handles two click roles by index. Index 0 closes the style dialog, and any other index loads a
 * native ad into the delete layout's container and then shows the delete dialog.
 */
package app.galnoria.callbacks

import android.view.View
import com.ralbero.galnoria.ads_libs.AppLovinUtils
import com.ralbero.galnoria.activities.StickerActivity

class StickerDismissListener(private val activity: StickerActivity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val host = activity
        when (index) {
            // Dismiss Style Dialog
            0 -> {

                host.styleAlertDialog.dismiss()
            }
            // Show Edit Dialog
            else -> {

                AppLovinUtils.showNativeAd(host.deleteBinding.flNative)
                host.deleteDialog.show()
            }
        }
    }
}
