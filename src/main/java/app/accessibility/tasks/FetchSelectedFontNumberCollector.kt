/*
 * Mirrors the word collector for numbers. For each flow value it picks the NumberModel from the
 * Gson().b result for the value saved under selectedNumberKey, falling back to the first of
 * accessibility.cachedNumbers. It then marks that model's index in numbers as the adapter's
 * selected position and calls notifyDataSetChanged on the main thread.
 */
package app.accessibility.tasks

import app.adapter.NumberListAdapter
import app.preferences.PreferenceKeys
import c0.d_2
import com.google.gson.Gson
import com.ralbero.galnoria.model.NumberModel
import com.ralbero.galnoria.services.ServiceAccessibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class FetchSelectedFontNumberCollector(
    private val accessibility: ServiceAccessibility,
    private val adapter: NumberListAdapter,
    private val numbers: java.util.ArrayList<NumberModel>,
    private val scope: CoroutineScope,
) : FlowCollector<d_2> {

    override suspend fun emit(value: d_2) {
        handleNumbers(value)
    }

    private suspend fun handleNumbers(snapshot: d_2) {
        val savedNumber = snapshot.b(PreferenceKeys.selectedNumberKey)
        val selectedFont = Gson().b(NumberModel::class.java, savedNumber)
            ?: accessibility.cachedNumbers.getOrNull(0)

        if (selectedFont != null) {
            try {
                // Cleared first, so it stays -1 if no id matches. For example, ids [2, 5] with
                // selected id 9 leave -1.
                adapter.selectedPosition = -1
                numbers.withIndex().forEach { indexed ->
                    // Stop once the collecting scope is no longer active
                    if (!scope.isActive) return
                    if (indexed.value._id == selectedFont._id) {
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
