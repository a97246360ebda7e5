/*
 * Shows number styles in a searchable RecyclerView list, backed by lists kept in the companion
 * object, so every instance of this fragment shares them. onCreateView wires the adapter: typing
 * updates a shared search query and redraws the list, the indexer refills the shared numbers list,
 * and the save callback writes the model on an IO coroutine through saveNumber. In favorites mode,
 * saveNumber reloads favorites from the database, then switches to the main thread to update the
 * adapter and the empty-state text.
 */
package app.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.MixedNumberAdapter
import app.base.BaseFragment
import app.galnoria.callbacks.MainCallbackDispatcher
import app.databinding.NumberStyleBinding
import app.util.Analytics
import app.util.DialogHolder
import com.ralbero.galnoria.R
import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.model.NumberModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NumberStyleFragment : BaseFragment() {
    companion object {
        var showFavorites = false
        var numbers = ArrayList<NumberModel>()
        val favoriteNumbers = ArrayList<NumberModel>()
    }


    lateinit var binding: NumberStyleBinding

    val adapter = MixedNumberAdapter()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NumberStyleBinding.inflate(layoutInflater, container, false)
        // Each new view starts in all-numbers mode with an empty search query, so the check below
        // takes the numbers branch.
        showFavorites = false
        DialogHolder.searchQuery = ""
        binding.recyclerView.adapter = adapter
        if (showFavorites) {
            adapter.setNumbers(favoriteNumbers)
        } else {
            adapter.setNumbers(numbers)
        }
        // The update runs on an IO coroutine because saveNumber does database work.
        adapter.interstitialAds = { model ->
            CoroutineScope(Dispatchers.IO).launch {
                saveNumber(model)
            }
        }
        binding.text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // After the shared query changes, the whole list is rebound so each row reflects
                // it.
                DialogHolder.searchQuery = binding.text.text.toString()
                adapter.notifyDataSetChanged()
                Analytics.logEvent("font_searched")
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // The shared list is cleared and refilled in place rather than reassigned.
        adapter.indexer = {
            numbers.clear()
            numbers.addAll(it)
        }
        adapter.onItemClick = {
            showFragment(it)
        }
        adapter.nativeAds = {}
        binding.apply {
            binding.button.setOnClickListener {
                // If no size is stored, the click does nothing.
                val size = UserPreference(context).nSize ?: return@setOnClickListener
                FontChanger.init(size, binding.root, this@NumberStyleFragment)
            }
            binding.button1.setOnClickListener {
                MainDispatcher(MainCallbackDispatcher(this@NumberStyleFragment) {
                    // The stored size is one more than the value passed back, so 0 is saved as 1.
                    UserPreference(context).nSize = it + 1
                    notifyNumberSizeDifferent()
                })
            }
        }
        MainActivity.callback = {
            if (isVisible) {
                binding.root.showSnack(it)
            }
        }
        return binding.root
    }

    private suspend fun saveNumber(model: NumberModel) {
        getDatabase().numberDao().update(model)
        if (showFavorites) {
            // Reload the favorites off the main thread, then refresh the list on it
            CoroutineScope(Dispatchers.IO).launch {
                // Clearing and refilling happen on the IO thread; views are touched only inside
                // the Main block below.
                favoriteNumbers.clear()
                favoriteNumbers.addAll(getDatabase().getFavoriteNumbers())
                withContext(Dispatchers.Main) {
                    adapter.setNumbers(favoriteNumbers)
                    // An empty result shows the empty_favorites text instead of a blank list.
                    if (favoriteNumbers.isEmpty()) {
                        val text =
                            getString(R.string.empty_favorites)
                        binding.emptyText.text = text
                        binding.emptyText.visibility = View.VISIBLE
                    } else {
                        binding.emptyText.visibility = View.GONE
                    }
                }
            }
        }
    }

}
