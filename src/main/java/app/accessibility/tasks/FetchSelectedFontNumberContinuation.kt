/*
 * Feeds the repository's selected-font flow into a FetchSelectedFontNumberCollector for the number
 * list.
 */
package app.accessibility.tasks

import app.adapter.NumberListAdapter
import com.ralbero.galnoria.model.NumberModel
import com.ralbero.galnoria.services.ServiceAccessibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class FetchSelectedFontNumberContinuation(
    private val accessibility: ServiceAccessibility,
    private val adapter: NumberListAdapter,
    private val numbers: java.util.ArrayList<NumberModel>,
) {
    /**
     * Returns only when the flow completes. Exceptions from upstream are printed by catch rather
     * than thrown to the caller.
     */
    suspend fun fetch(scope: CoroutineScope) {
        accessibility.repository().selectedFontFlow()
            .catch { ex -> ex.printStackTrace() }
            .collect(FetchSelectedFontNumberCollector(accessibility, adapter, numbers, scope))
    }
}
