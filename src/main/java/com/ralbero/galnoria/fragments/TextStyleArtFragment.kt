/*
 * Shows a list of decorated text art entries, loaded from a bundled JSON asset and rebuilt around
 * whatever the user types, and lets the user copy or share each entry. State lives in
 * companion-object fields shared by all instances: list feeds the art adapter, listEdTxt holds the
 * entries built from typed text, and selectedStyle holds the chosen case label. onCreateView must
 * run first, because it inflates the binding and creates artAdapter before listeners() wires both
 * recycler views, the text watcher and the callbacks. onResume refills list from listEdTxt or the
 * asset, depending on whether the input field has text.
 */
package com.ralbero.galnoria.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mankirat.approck.lib.admob.AdMobUtil
import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.adapter.ArtAdapter
import com.ralbero.galnoria.adapter.TextStyleAdapter
import com.ralbero.galnoria.base.BaseFragment
import com.ralbero.galnoria.databinding.FragmentTextStyleArtBinding
import com.ralbero.galnoria.model.ArtStyleModel
import com.ralbero.galnoria.utils.copyText
import com.ralbero.galnoria.utils.shareText
import com.ralbero.galnoria.utils.shareTextWhatsapp

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextStyleArtFragment : BaseFragment() {
    private val className: String = javaClass.name
    override fun getClassName(): String {
        return className
    }

    private val textStyleAdapter: TextStyleAdapter = TextStyleAdapter()

    companion object {
        // Holds the running rebuild coroutine so that each keystroke can cancel the one before it.
        private var job: Job? = null
        var list = ArrayList<ArtStyleModel>()
        var listEdTxt = ArrayList<ArtStyleModel>()
        // clickStyle reloads list from the asset only while this still equals the empty string, so
        // only on the first style pick.
        var selectedStyle = ""
    }

    /**
     * Labels shown by the style adapter; the tapped label is what clickStyle stores in
     * selectedStyle.
     */
    private val txtStyleList = arrayListOf("Normal", "ABC", "Abc", "aBC", "AbC", "abc")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTextStyleArtBinding.inflate(layoutInflater, container, false)
        artAdapter = ArtAdapter(requireContext())
        listeners()
        // Hook that lets MainActivity reload the adapter from the shared list without holding a
        // reference to this fragment.
        MainActivity.updateAdapterStyle = {
            artAdapter?.loadData(list)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        list.clear()
        // When the field still has text, the typed-text entries are reused instead of the asset
        // entries, so coming back to the fragment keeps the user's words.
        if (binding.edtWords.text.toString().isNotEmpty()) {
            list.addAll(listEdTxt)
        } else {
            list.addAll(getArtStyle(requireContext()))
        }
        artAdapter?.loadData(list)
        artAdapter?.updateStyle(selectedStyle)
    }

    internal var artAdapter: ArtAdapter? = null
    internal lateinit var binding: FragmentTextStyleArtBinding


    /**
     * Reads the whole asset into one string and lets Gson parse it as a list of ArtStyleModel
     * through the TypeToken.
     */
    internal fun getArtStyle(context: Context): ArrayList<ArtStyleModel> {
        lateinit var jsonString: String
        try {
            jsonString = context.assets.open("json/art.json").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val type = object : TypeToken<List<ArtStyleModel>>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    private fun listeners() {
        binding.recyclerTextStyle.adapter = textStyleAdapter
        textStyleAdapter.loadData(txtStyleList)
        binding.recyclerArt.adapter = artAdapter
        // With no item animator, each reload repaints the rows without change animations.
        binding.recyclerArt.itemAnimator = null
        binding.edtWords.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancelling first means only the newest keystroke's job can publish entries.
                job?.cancel()
                job = null
                // Rebuild every art style around the typed text off the main thread
                val styles = ArrayList(list)
                // A null sequence is treated as empty text.
                val text = s?.toString() ?: ""
                // The coroutine reads only the snapshot taken above on the main thread, never the
                // shared list itself, which the main thread may clear meanwhile.
                job = CoroutineScope(Dispatchers.IO).launch {
                    val built = ArrayList<ArtStyleModel>()
                    for (i in styles.indices) {
                        // Lets a job that a newer keystroke has cancelled stop mid-loop rather
                        // than finish building stale entries.
                        ensureActive()
                        built.add(
                            ArtStyleModel(
                                styles[i].startStyle,
                                styles[i].endStyle,
                                text
                            )
                        )
                    }
                    // The shared lists are swapped and the adapter reloaded on the main thread,
                    // after the new entries are fully built in the background.
                    withContext(Dispatchers.Main) {
                        listEdTxt.clear()
                        listEdTxt.addAll(built)
                        list.clear()
                        list.addAll(listEdTxt)
                        artAdapter?.loadData(listEdTxt)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Each of the three callbacks passes its action as a lambda to AdMobUtil.buttonClickCount,
        // which logs a Firebase event and then shares or copies the entry's text.
        artAdapter?.whatsappListeners = { char ->
            AdMobUtil.buttonClickCount(requireActivity()) {
                firebaseLogEvents("share_text_style_art_on_whatsapp")
                shareTextWhatsapp(char.toString())
            }
        }
        artAdapter?.copyListeners = { char ->
            AdMobUtil.buttonClickCount(requireActivity()) {
                firebaseLogEvents("copy_text_art_style")
                copyText(
                    requireContext(),
                    char.toString()
                )
            }
        }
        artAdapter?.shareListeners = { char ->
            AdMobUtil.buttonClickCount(requireActivity()) {
                firebaseLogEvents("share_text_style_art")
                shareText(char.toString())
            }
        }
        textStyleAdapter.clickStyle = { data, _ ->
            AdMobUtil.buttonClickCount(requireActivity()) {
                // On the first pick, the asset entries replace list even when typed-text entries
                // were showing.
                CoroutineScope(Dispatchers.IO).launch {
                    if (selectedStyle == "") {
                        list.clear()
                        list.addAll(getArtStyle(requireContext()))
                    }
                    withContext(Dispatchers.Main) {
                        // Set on the main thread, so that onResume, which also runs there,
                        // reapplies the same label.
                        selectedStyle = data
                        artAdapter?.loadData(list)
                        artAdapter?.updateStyle(selectedStyle)
                    }
                }
            }
        }
    }
}
