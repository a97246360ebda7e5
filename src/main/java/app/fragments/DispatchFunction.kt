package app.fragments

import android.view.View
import com.ralbero.galnoria.fragments.TextStyleArtFragment
import com.ralbero.galnoria.services.ServiceAccessibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One callback type shared by two targets. Kind 0 expects a TextStyleArtFragment (the text-art tab
 * of com.ralbero.galnoria.fragments), a String and an Int. Kind 1 expects a ServiceAccessibility
 * and two Ints: it is the bubble's drag listener. Any other kind does nothing.
 */
class DispatchFunction(val target: Any, val kind: Int): (Any?, Any?) -> Unit {
	override fun invoke(p1: Any?, p2: Any?) {
		when (kind) {
			0 -> {
				val data = p1 as String
				p2 as Int
				val fragment = target as TextStyleArtFragment
				// throws if the fragment is no longer attached
				fragment.requireActivity()
				CoroutineScope(Dispatchers.IO).launch {
					TextStyleArtFragment.selectedStyle = data
					withContext(Dispatchers.Main) {
						// updateStyle clears the adapter's cached words, takes the style and
						// notifies.
						fragment.artAdapter?.updateStyle(data)
					}
				}
			}
			1 -> {
				val x = p1 as Int
				val y = p2 as Int
				val service = target as ServiceAccessibility
				// The bubble is shown and moved only while the style panel is closed, and the
				// pending hide job is then cancelled and cleared.
				if (service.binding.clMain.visibility == View.GONE) {
					service.binding.imgBubble.visibility = View.VISIBLE
					service.moveBubble(x, y)
					ServiceAccessibility.hideJob?.cancel()
					ServiceAccessibility.hideJob = null
				}
			}
		}
	}
}
