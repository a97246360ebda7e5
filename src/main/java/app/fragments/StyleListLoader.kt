/*
 * Fills the shared style list and hands it, with the chosen style name, to the fragment's adapter.
 * Both live in companion state on TextStyleArtFragment. Loading runs on the caller's dispatcher,
 * and the adapter updates run on Main.
 */
package app.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StyleListLoader(
    private val fragment: TextStyleArtFragment,
    private val styleName: String
) {
    suspend fun load() {
        // Styles are only rebuilt while nothing is selected yet
        if (TextStyleArtFragment.selectedStyle == "") {
            TextStyleArtFragment.styles.clear()
            TextStyleArtFragment.styles.addAll(TextStyleArtFragment.loadStyles(fragment.requireContext()))
        }

        withContext(Dispatchers.Main) {
            // Setting this marks a selection, so later calls skip the reload: a first load("Bold")
            // rebuilds the styles, but a second load("Italic") reuses them.
            TextStyleArtFragment.selectedStyle = styleName
            fragment.adapter?.setStyles(TextStyleArtFragment.styles)
            // The adapter is nullable, so when it is absent this block is skipped and nothing is
            // redrawn.
            fragment.adapter?.let {
                it.lastStyle = ""
                it.selectedStyle = TextStyleArtFragment.selectedStyle
                it.notifyDataSetChanged()
            }
        }
    }
}
