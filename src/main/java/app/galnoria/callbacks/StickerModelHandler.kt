/*
 * Reacts to a chosen sticker model by index. Index 0 opens its preview through
 * AdMobUtil.buttonClickCount, while any other index ignores the model and reopens the style dialog
 * with a native ad in its frame.
 */
package app.galnoria.callbacks

import com.mankirat.approck.lib.admob.AdMobUtil
import com.ralbero.galnoria.ads_libs.AppLovinUtils
import com.ralbero.galnoria.activities.StickerActivity
import com.ralbero.galnoria.model.StickersSubModel

class StickerModelHandler(private val activity: StickerActivity, private val index: Int) :
    (StickersSubModel) -> Unit {
    override fun invoke(model: StickersSubModel) {
        val host = activity
        when (index) {
            0 -> {

                AdMobUtil.buttonClickCount(host) { StickerPreviewOpener(host, model).invoke() }

            }

            else -> {

                // Closing an open style dialog first means show() always starts from a dismissed
                // state.
                if (host.styleAlertDialog.isShowing) {
                    host.styleAlertDialog.dismiss()
                }
                AppLovinUtils.showNativeAd(host.styleDialog.frameLayout)
                host.styleAlertDialog.show()
            }


        }


    }
}
