/*
 * Handles a pick of a style at a list position: scrolls there, applies the style to every word,
 * then refreshes favourites or all styles.
 */
package app.fragments

class ScrollAndFilterHandler(private val fragment: TextStyleFragment) :
    (String, Int) -> Unit {
    override fun invoke(item: String, position: Int) {
        fragment.binding.recyclerView.scrollToPosition(position)
        fragment.wordAdapter.style = item
        fragment.wordAdapter.notifyDataSetChanged()
        if (TextStyleFragment.favSelected) fragment.setFavSelected()
        else fragment.setTextStyle()
    }

}
