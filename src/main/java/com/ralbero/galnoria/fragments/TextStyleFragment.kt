/*
 * Shows styled words in one of two modes, all stored words or favourites, and lets the user pick a
 * case style, type a preview word, mark favourites, share a word or open it in an editor screen.
 * The mode flag, both word lists and the onList hook live in the companion object, so they outlast
 * any single fragment instance. Each mode switch restyles the two buttons at once, then reads its
 * list from appDatabase on an IO coroutine and swaps it into the shared list on the main thread
 * before giving it to the word adapter. Typing in the edit box passes the text to
 * setAlphabetsPreviewWord and redraws every row.
 */
package com.ralbero.galnoria.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mankirat.approck.lib.admob.AdMobUtil
import com.ralbero.galnoria.R
import com.ralbero.galnoria.activities.StyleDetailsActivity
import com.ralbero.galnoria.adapter.TextStyleAdapter
import com.ralbero.galnoria.ads_libs.AppLovinUtils
import com.ralbero.galnoria.adapter.WordAdapter
import com.ralbero.galnoria.base.BaseFragment
import com.ralbero.galnoria.databinding.FragmentAlphabetsBinding
import com.ralbero.galnoria.model.WordModel
import com.ralbero.galnoria.utils.setAlphabetsPreviewWord
import com.ralbero.galnoria.utils.shareText
import com.ralbero.galnoria.utils.shareTextWhatsapp
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextStyleFragment : BaseFragment() {
    lateinit var binding: FragmentAlphabetsBinding
    override fun getClassName(): String = javaClass.name
    private val testStyleAdapter = TextStyleAdapter()
    /**
     * Labels handed to the style adapter in this order, so clickStyle reports a position into this
     * list; tapping "Abc" gives position 2.
     */
    private val txtStyleList = arrayListOf("Normal", "ABC", "Abc", "aBC", "AbC", "abc")
    /**
     * Public, so code outside the class can reach the same adapter.
     */
    val styleWordAdapter = WordAdapter()


    override fun onResume() {
        super.onResume()
        // Redraws every row when the fragment comes back, since the shared lists can change while
        // it is paused.
        styleWordAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlphabetsBinding.inflate(layoutInflater, container, false)
        // Resets the shared mode flag, so a fresh view opens on all styled words whatever mode an
        // earlier instance left.
        isFavSelected = false
        setAlphabetsPreviewWord("")

        styleWordAdapter.setContext(requireContext())
        binding.recyclerWordStyle.adapter = styleWordAdapter
        // Posting delays the redraw of the first row until the RecyclerView has processed its
        // pending layout.
        binding.recyclerWordStyle.post {
            styleWordAdapter.notifyItemChanged(0)
        }
        binding.recyclerTextStyle.adapter = testStyleAdapter
        testStyleAdapter.loadData(txtStyleList)

        if (isFavSelected) {
            styleWordAdapter.loadData(favAlphabets)
        } else {
            styleWordAdapter.loadData(albhabetsList)
        }

        // The database write runs on IO, and the list is re-read only in favourites mode, so an
        // item removed from favourites drops out of view at once and an empty result shows the
        // no-favourites message.
        styleWordAdapter.setFavouriteListeners { item ->
            AdMobUtil.buttonClickCount(requireActivity()) {
                CoroutineScope(Dispatchers.IO).launch {
                    appDatabase.update(item)
                    if (isFavSelected) {
                        CoroutineScope(Dispatchers.IO).launch {
                            val favs = appDatabase.getFavAlphabets()
                            withContext(Dispatchers.Main) {
                                // The fragment may have been detached while the read ran, and
                                // getString throws on a detached fragment.
                                if (!isAdded) return@withContext
                                // Clearing and refilling keeps the same list object that onList
                                // and the other loaders read.
                                favAlphabets.clear()
                                favAlphabets.addAll(favs)
                                styleWordAdapter.loadData(favAlphabets)
                                if (favAlphabets.isEmpty()) {
                                    binding.txtNoFavFound.text =
                                        getString(R.string.no_favourite_style)
                                    binding.txtNoFavFound.visibility = View.VISIBLE
                                } else {
                                    binding.txtNoFavFound.visibility = View.GONE
                                }


                            }
                        }
                    }

                }
            }

        }

        // Share and WhatsApp both pass through the ad click counter first, then log an event and
        // send the item's text.
        styleWordAdapter.setShareListeners { char ->
            AdMobUtil.buttonClickCount(requireActivity()) {
                firebaseLogEvents("Share_Copied_text")
                shareText(char.toString())
            }

        }
        styleWordAdapter.setWhatappsListeners { char ->
            AdMobUtil.buttonClickCount(requireActivity()) {
                firebaseLogEvents("Share_Copied_text_on_whatsapp")
                shareTextWhatsapp(char.toString())
            }

        }
        // The item goes to the editor as a Serializable extra with StyleType "text"; the screen
        // count is recorded after startActivity returns.
        styleWordAdapter.setOnEditorOpenListeners {
            firebaseLogEvents("open_single_style_text_editor")
            startActivity(
                Intent(requireActivity(), StyleDetailsActivity::class.java)
                    .putExtra("StyleModel", it as Serializable).putExtra("StyleType", "text")
            )
            AppLovinUtils.screenOpenCount(requireActivity())
        }
        // A style pick scrolls the strip to it, sets the adapter's style, then reloads whichever
        // mode is active so the rows show the new style.
        testStyleAdapter.clickStyle = { data, pos ->
            binding.recyclerTextStyle.scrollToPosition(pos)
            styleWordAdapter.updateStyle(data)

            if (isFavSelected) {
                setFavSelected()
            } else {
                setTextStyle()
            }
        }

        listeners()


        // Each keystroke updates the preview word; launching on Main queues the full redraw to run
        // after this text callback returns instead of inside it.
        binding.edtWords.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setAlphabetsPreviewWord(binding.edtWords.text.toString())

                CoroutineScope(Dispatchers.Main).launch {
                    styleWordAdapter.notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        // Reloads the list matching the current mode; as a companion field it keeps a reference to
        // this fragment's adapter after the view is created.
        onList = {
            if (isFavSelected) {
                styleWordAdapter.loadData(favAlphabets)
            } else {
                styleWordAdapter.loadData(albhabetsList)
            }
        }
        return binding.root

    }


    private fun listeners() {
        // Both mode buttons give their switch to AdMobUtil.buttonClickCount as a callback instead
        // of calling it directly.
        binding.btnFavouriteStyle.setOnClickListener {
            AdMobUtil.buttonClickCount(requireActivity()) {
                setFavSelected()
            }
        }
        binding.btnTextStyle.setOnClickListener {
            AdMobUtil.buttonClickCount(requireActivity()) { setTextStyle() }
        }
    }

    /**
     * The flag is set before the buttons and list change, so readers of isFavSelected see
     * all-words mode while the read is still running.
     */
    fun setTextStyle() {
        isFavSelected = false
        //remove fav button style and setup style button
        binding.btnFavouriteStyle.setTextColor(
            ContextCompat.getColor(
                requireActivity(), R.color.black
            )
        )
        binding.btnFavouriteStyle.setBackgroundResource(R.drawable.ic_strok_grey_whit)
        binding.btnTextStyle.setBackgroundResource(R.drawable.ic_bg_app_color_round)
        binding.btnTextStyle.setTextColor(
            ContextCompat.getColor(
                requireActivity(), R.color.white
            )
        )
        CoroutineScope(Dispatchers.IO).launch {

            // The words are read after about 100 ms and swapped into the list on the main thread.
            delay(100)
            val words = appDatabase.getStylishWord()
            withContext(Dispatchers.Main) {
                if (!isAdded) return@withContext
                albhabetsList.clear()
                albhabetsList.addAll(words)
                styleWordAdapter.loadData(albhabetsList)
                if (albhabetsList.isEmpty()) {
                    // This mode lists every styled word, so an empty result gets its own message
                    // instead of the no-favourite one.
                    binding.txtNoFavFound.text = getString(R.string.text_style_not_available)
                    binding.txtNoFavFound.visibility = View.VISIBLE
                } else {
                    binding.txtNoFavFound.visibility = View.GONE
                }


            }
        }
    }

    /**
     * Same flow as setTextStyle with the button looks swapped and getFavAlphabets in place of
     * getStylishWord, without the initial delay.
     */
    fun setFavSelected() {
        isFavSelected = true
        binding.btnFavouriteStyle.setBackgroundResource(R.drawable.ic_bg_app_color_round)
        binding.btnFavouriteStyle.setTextColor(
            ContextCompat.getColor(
                requireActivity(), R.color.white
            )
        )
        binding.btnTextStyle.setBackgroundResource(R.drawable.ic_strok_grey_whit)
        binding.btnTextStyle.setTextColor(
            ContextCompat.getColor(
                requireActivity(), R.color.black
            )
        )
        // Like setTextStyle, this reads in the background and swaps the list on the main thread.
        CoroutineScope(Dispatchers.IO).launch {

            val favs = appDatabase.getFavAlphabets()
            withContext(Dispatchers.Main) {
                if (!isAdded) return@withContext
                favAlphabets.clear();
                favAlphabets.addAll(favs)
                styleWordAdapter.loadData(favAlphabets)

                if (favAlphabets.isEmpty()) {
                    binding.txtNoFavFound.text = getString(R.string.no_favourite_style)
                    binding.txtNoFavFound.visibility = View.VISIBLE
                } else {
                    binding.txtNoFavFound.visibility = View.GONE
                }
            }
        }

    }

    /**
     * These fields belong to the class, not an instance, so every TextStyleFragment and any
     * outside caller see the same mode and lists.
     */
    companion object {

        /**
         * All styled words from getStylishWord, refilled in place by setTextStyle.
         */
        var albhabetsList = ArrayList<WordModel>()
        /**
         * True while favourites are shown; it chooses which list clickStyle, onList and the
         * favourite toggle reload.
         */
        var isFavSelected = false
        /**
         * Favourite words from getFavAlphabets, refilled in place by setFavSelected and by the
         * favourite toggle.
         */
        var favAlphabets = ArrayList<WordModel>()
        /**
         * Null until onCreateView assigns it, so callers need a safe call.
         */
        var onList: (() -> Unit)? = null

    }


}
