/*
 * Rebuilds the shared art style list with the text typed into the fragment's search field whenever
 * it changes. Each change cancels the search job stored in TextStyleArtFragment's companion and
 * launches a new one on the main dispatcher. Results go into the companion's searchResults, then
 * replace styles, and the adapter is given them.
 */
package app.fragments

import android.text.Editable
import android.text.TextWatcher
import app.analytics.AppLogger
import com.ralbero.galnoria.model.ArtStyleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StyleTextWatcher(val fragment: TextStyleArtFragment): TextWatcher {

	override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
	}

	override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
		val job = TextStyleArtFragment.searchJob
		// The new job is dispatched rather than run inline, so a job from an earlier keystroke
		// that has not started yet never runs its body.
		job?.cancel()
		TextStyleArtFragment.searchJob = null
		TextStyleArtFragment.searchJob = CoroutineScope(Dispatchers.Main).launch {
			// Clear previous search results
			TextStyleArtFragment.searchResults.clear()

			// Rebuild every art style with the typed text
			for (index in 0 until TextStyleArtFragment.styles.size) {
				// Reads the field itself, not charSequence, so every model gets the field's
				// current text.
				val inputText = fragment.binding.etSearch.text.toString()
				val startStyle =
					TextStyleArtFragment.styles[index].startStyle
				val endStyle = TextStyleArtFragment.styles[index].endStyle
				// Each style keeps its start and end markers and takes the typed text. For
				// example, 3 styles and "hi" give 3 results, each with text "hi".
				TextStyleArtFragment.searchResults.add(ArtStyleModel(startStyle, endStyle, inputText))
			}

			// Update the adapter data on the main thread
			withContext(Dispatchers.Main) {
				// styles becomes a copy of the results, so the next search loops over the same
				// number of entries.
				TextStyleArtFragment.styles.clear()
				TextStyleArtFragment.styles.addAll(TextStyleArtFragment.searchResults)
				fragment.adapter?.updateList(TextStyleArtFragment.searchResults)
				AppLogger.logEvent("font_searched")
			}
		}
	}

	override fun afterTextChanged(editable: Editable?) {

	}
}
