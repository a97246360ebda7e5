/*
 * Collects the repository's selected-font flow into a FetchSelectedFontCollector that updates the
 * word list's selection.
 */
package app.accessibility.tasks

import app.adapter.WordListAdapter
import com.ralbero.galnoria.model.WordModel
import com.ralbero.galnoria.services.ServiceAccessibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class FetchSelectedFontContinuation(
    private val accessibility: ServiceAccessibility,
    private val adapter: WordListAdapter,
    private val words: java.util.ArrayList<WordModel>,
) {
    /**
     * Suspends while the flow emits. An upstream error is printed and ends collection quietly.
     * Scope only lets the collector stop its scan.
     */
    suspend fun fetch(scope: CoroutineScope) {
        accessibility.repository().selectedFontFlow()
            .catch { ex -> ex.printStackTrace() }
            .collect(FetchSelectedFontCollector(accessibility, adapter, words, scope))
    }
}
