/*
 * Reacts to each value from the selected-font flow by working out the chosen WordModel and setting
 * its index in the shared words list as the adapter's selected position. The choice is the
 * Gson().b result for the value saved under selectedWordKey, or else the first entry of
 * accessibility.cachedWords. The list is then scanned, and the adapter is refreshed on the main
 * thread.
 */
package app.accessibility.tasks

import app.adapter.WordListAdapter
import app.preferences.PreferenceKeys
import c0.d_2
import com.google.gson.Gson
import com.ralbero.galnoria.model.WordModel
import com.ralbero.galnoria.services.ServiceAccessibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class FetchSelectedFontCollector(
    private val accessibility: ServiceAccessibility,
    private val adapter: WordListAdapter,
    private val words: java.util.ArrayList<WordModel>,
    private val scope: CoroutineScope,
) : FlowCollector<d_2> {

    override suspend fun emit(value: d_2) {
        handleWords(value)
    }

    private suspend fun handleWords(snapshot: d_2) {
        val savedWord = snapshot.b(PreferenceKeys.selectedWordKey)
        // With no result and an empty cache, selectedFont is null and the adapter is left
        // untouched.
        val selectedFont = Gson().b(WordModel::class.java, savedWord)
            ?: accessibility.cachedWords.getOrNull(0)

        if (selectedFont != null) {
            try {
                adapter.selectedPosition = -1
                // The last matching index wins: ids [4, 7, 7] with selected id 7 give 2. The
                // return below exits handleWords itself, so the refresh is skipped.
                words.withIndex().forEach { indexed ->
                    // Stop once the collecting scope is no longer active
                    if (!scope.isActive) return
                    val word = indexed.value
                    if (word?._id == selectedFont._id) {
                        adapter.selectedPosition = indexed.index
                    }
                }
                withContext(Dispatchers.Main) {
                    adapter.notifyDataSetChanged()
                }
            } catch (ex: java.util.ConcurrentModificationException) {
                ex.printStackTrace()
            }
        }
    }
}
