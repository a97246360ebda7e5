/*
 * Hosts the text art tab: a row of six case options and a list of art styles. The style list, the
 * search results, the selected style and the search job live in the companion, where
 * StyleTextWatcher, DispatchFunction and MainActivity's refresh hook all reach them. onCreateView
 * wires the adapters and callbacks. onResume and the refresh hook both refill styles, from
 * searchResults while the search field has text and from the bundled json asset otherwise.
 */
package app.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.ArtStyleAdapter
import app.adapter.CategoryAdapter
import app.base.BaseFragment
import app.binding.TextStyleBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.model.ArtStyleModel
import java.io.IOException
import kotlinx.coroutines.Job

class TextStyleArtFragment : BaseFragment() {

	lateinit var binding: TextStyleBinding
	var adapter: ArtStyleAdapter? = null
	val categoryAdapter = CategoryAdapter()
	/**
	 * These strings fill the category row in this order.
	 */
	val textStyles = arrayListOf("Normal", "ABC", "Abc", "aBC", "AbC", "abc")

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = TextStyleBinding.inflate(layoutInflater, container, false)

		adapter = ArtStyleAdapter(requireContext())

		binding.rvTextStyles.adapter = categoryAdapter
		categoryAdapter.textStyleList.clear()
		categoryAdapter.textStyleList.addAll(textStyles)
		categoryAdapter.notifyDataSetChanged()

		binding.rvArtStyles.adapter = adapter
		binding.rvArtStyles.itemAnimator = null

		binding.etSearch.addTextChangedListener(StyleTextWatcher(this))

		// getOrNull makes a tap on a position outside the current list do nothing.
		adapter?.onItemClick = { position: Int ->
			adapter?.artStyles?.getOrNull(position)?.let {
				(requireActivity() as MainActivity).onArtStyleClicked(it)
			}
		}

		adapter?.onSelectionChanged = {
			selectedStyle = adapter?.currentStyle ?: ""
		}

		adapter?.onActionClick = { action: Int, position: Int ->
			adapter?.artStyles?.getOrNull(position)?.let {
				(requireActivity() as MainActivity).onArtStatusClicked(action, it)
			}
		}

		// Category taps pass a String and an Int, and kind 0 casts them to those types.
		categoryAdapter.onItemClick = DispatchFunction(this, 0)

		// MainActivity keeps this lambda, which captures this fragment and its binding.
		MainActivity.artStyleRefresh = {
			styles.clear()
			if (binding.etSearch.text.toString().isNotEmpty()) {
				styles.addAll(searchResults)
			} else {
				styles.addAll(loadStyles(requireContext()))
			}
			adapter?.updateList(styles)
		}

		return binding.root
	}

	override fun onResume() {
		super.onResume()
		styles.clear()
		// A non-empty search keeps its results when the fragment returns, instead of reloading the
		// asset.
		if (binding.etSearch.text.toString().isNotEmpty()) {
			styles.addAll(searchResults)
		} else {
			styles.addAll(loadStyles(requireContext()))
		}
		adapter?.updateList(styles)
		adapter?.apply {
			// Clears the item selection and restores the adapter's style from the companion.
			selectedItem = ""
			currentStyle = selectedStyle
			notifyDataSetChanged()
		}
	}

	companion object {
		/**
		 * These live in the companion, so they outlive any single fragment instance.
		 */
		var searchJob: Job? = null
		val styles = ArrayList<ArtStyleModel>()
		val searchResults = ArrayList<ArtStyleModel>()
		var selectedStyle: String = ""

		/**
		 * Reads json/art.json from the assets and parses it with Gson. The TypeToken carries the
		 * generic list type.
		 */
		fun loadStyles(context: Context): ArrayList<ArtStyleModel> {
			lateinit var jsonString: String
			try {
				jsonString = context.assets.open("json/art.json").bufferedReader().use { it.readText() }
			} catch (iOException: IOException) {
				iOException.printStackTrace()
			}
			val list: List<ArtStyleModel> = Gson().fromJson(
				jsonString,
				object : TypeToken<List<ArtStyleModel>>() {}.type
			)
			return list as ArrayList<ArtStyleModel>
		}
	}
}
