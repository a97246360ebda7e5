/*
 * Shows one word list fed from one of two database queries, with a row of style labels and a
 * search box above it. setFavSelected loads rows from getAll and setTextStyle loads rows from
 * getStyled. Each restyles the two buttons, sets the shared favSelected flag and reads on the IO
 * dispatcher. On the main thread it refills a companion list, hands that list to the word adapter
 * and shows an empty message when it has no rows. The companion lists and flag belong to the
 * class, so they outlive any single view.
 */
package app.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.galnoria.callbacks.LambdaDispatcher
import app.galnoria.callbacks.MainCallbackDispatcher
import app.galnoria.callbacks.WordListCompanion
import app.clicks.DialogApplyClick
import app.util.Analytics
import app.util.DialogHolder
import com.ralbero.galnoria.R
import com.ralbero.galnoria.model.WordModel
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextStyleFragment : app.base.BaseFragment() {
    /**
     * Assigned only in onCreateView, so the loaders, updateWord and the text watcher must not run
     * before it.
     */
    lateinit var binding: app.binding.WordListBinding
    val styleAdapter = app.adapter.CategoryAdapter()
    /**
     * Copied into styleAdapter.items on every view creation, replacing whatever the adapter held.
     */
    val styleNames = arrayListOf("Normal", "ABC", "Abc", "aBC", "AbC", "abc")
    val wordAdapter = app.adapter.WordListAdapter2()

    companion object {
        var callback: WordListCompanion? = null
        // True while the list shows getAll rows; updateWord reloads only in that mode.
        var favSelected = false
        var styledWords = arrayListOf<WordModel>()
        val favoriteWords = arrayListOf<WordModel>()
    }

    fun setFavSelected() {
        favSelected = true
        binding.button.setBackgroundResource(R.drawable.selected_button)
        binding.button.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_blue))
        binding.button1.setBackgroundResource(R.drawable.unselected_button)
        binding.button1.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.button_text_color
            )
        )
        // The rows are loaded on the IO thread and the list is replaced on the main thread; the
        // adapter is then given this same list instance.
        CoroutineScope(Dispatchers.IO).launch {
            val words = database().getAll()

            withContext(Dispatchers.Main) {
                // The read can finish after the fragment is detached; getString needs an attached
                // context and would throw, so the update is dropped.
                if (!isAdded) return@withContext
                favoriteWords.clear()
                favoriteWords.addAll(words)
                wordAdapter.setWords(favoriteWords)
                // An empty result keeps the adapter on the empty list and shows the no_favorites
                // text instead of the list content.
                if (favoriteWords.isEmpty()) {
                    binding.emptyView.text = getString(R.string.no_favorites)
                    binding.emptyView.setVisibility(View.VISIBLE)
                } else
                    binding.emptyView.setVisibility(View.GONE)
            }
        }
    }

    fun setTextStyle() {
        favSelected = false
        binding.button.setTextColor(ContextCompat.getColor(requireActivity(), R.color.button_text_color))
        binding.button.setBackgroundResource(R.drawable.unselected_button)
        binding.button1.setBackgroundResource(R.drawable.selected_button)
        binding.button1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_blue))
        CoroutineScope(Dispatchers.IO).launch {
            delay(100)
            val words = database().getStyled()
            withContext(Dispatchers.Main) {
                if (!isAdded) return@withContext
                styledWords.clear()
                styledWords.addAll(words)
                wordAdapter.setWords(styledWords)
                // Same shape as the favorites branch, but with the no_history text.
                if (styledWords.isEmpty()) {
                    binding.emptyView.text = getString(R.string.no_history)
                    binding.emptyView.setVisibility(View.VISIBLE)
                } else
                    binding.emptyView.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Writes the model first, so the reload below reads the updated row. The reload is launched in
     * its own coroutine, so this returns before the list is refreshed.
     */
    suspend fun updateWord(model: WordModel) {
        database().wordDao().update(model)
        if (favSelected) {
            CoroutineScope(Dispatchers.IO).launch {
                favoriteWords.clear()
                favoriteWords.addAll(database().getAll())
                withContext(Dispatchers.Main) {
                    wordAdapter.setWords(favoriteWords)
                    if (favoriteWords.isEmpty()) {
                        binding.emptyView.text = getString(R.string.no_favorites)
                        binding.emptyView.setVisibility(View.VISIBLE)
                    } else
                        binding.emptyView.setVisibility(View.GONE)

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            app.binding.WordListBinding.inflate(layoutInflater, container, false)
        // Every new view starts in the getStyled mode with an empty search query, whatever the
        // previous view left behind.
        favSelected = false
        DialogHolder.searchQuery = ""
        // Fails early when the fragment is not attached to a context.
        requireContext()

        binding.wordList.adapter = wordAdapter
        binding.styleList.adapter = styleAdapter

        // Queued on the list view, so it runs on the main thread after this method returns.
        binding.wordList.post(
            app.runnables.MultiTaskRunnable(this, 20)
        )
        // Clearing first means repeated view creations do not append the labels again.
        styleAdapter.items.clear()
        styleAdapter.items.addAll(styleNames)
        styleAdapter.notifyDataSetChanged()

        if (favSelected)
            wordAdapter.setWords(styledWords)
        else
            wordAdapter.setWords(favoriteWords)

        wordAdapter.clickListener = WordClickHandler(this, 0)
        wordAdapter.favouriteListener = MainCallbackDispatcher(this, 6)
        wordAdapter.speakListener = LambdaDispatcher(this, 5)
        wordAdapter.deleteListener = WordClickHandler(this, 1)
        styleAdapter.onSelected = ScrollAndFilterHandler(this)

        binding.button.setOnClickListener(DialogApplyClick(this, 16))
        binding.button1.setOnClickListener(app.clicks.ButtonClickListener(this, 12))
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field rather than s, storing the whole current text after each change.
                // The adapter keeps its list; only a redraw is requested, and one analytics event
                // is sent per change.
                DialogHolder.searchQuery = binding.searchText.text.toString()
                CoroutineScope(Dispatchers.Main).launch {
                    wordAdapter.notifyDataSetChanged()
                }
                Analytics.track("font_searched")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Replaced on each view creation and held statically, so it keeps pointing at this
        // fragment until the next creation.
        callback = WordListCompanion(this, 10)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Redraws the current rows on return without querying the database again.
        wordAdapter.notifyDataSetChanged()
    }
}
