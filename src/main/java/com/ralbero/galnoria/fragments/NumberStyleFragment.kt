/*
 * Shows number styles in a list that switches between all styles and favourites, and a typed word
 * is previewed in every row. The adapter is fed either numberList or favNumber. Both lists live in
 * the companion object with the isFavSelected flag, so they outlast a single view and can be
 * reloaded through MainActivity.updateAdapter. Favourite, share, WhatsApp and tab clicks go
 * through AdMobUtil.buttonClickCount first. Database reads run on Dispatchers.IO, and their
 * results are copied into the shared lists on the main thread only while the fragment is still
 * added.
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
import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.activities.StyleDetailsActivity
import com.ralbero.galnoria.adapter.NumberStyleAdapter
import com.ralbero.galnoria.ads_libs.AppLovinUtils
import com.ralbero.galnoria.base.BaseFragment
import com.ralbero.galnoria.databinding.FragmentNumberStyleBinding
import com.ralbero.galnoria.model.NumberModel
import com.ralbero.galnoria.utils.setNumberPrwviewWord
import com.ralbero.galnoria.utils.shareText
import com.ralbero.galnoria.utils.shareTextWhatsapp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NumberStyleFragment : BaseFragment() {
    override fun getClassName(): String = javaClass.name

    /**
     * Assigned in onCreateView, so reading it before the first view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNumberStyleBinding
    /**
     * Created with the fragment instance rather than the view, so later views of the same fragment
     * reuse this adapter and its listeners are reassigned each time.
     */
    val numberAdapter = NumberStyleAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNumberStyleBinding.inflate(layoutInflater, container, false)
        // Each new view starts on the all-styles tab, whatever tab was selected before.
        isFavSelected = false
        // Clears the preview word before binding; the text watcher below sets it again on every
        // edit.
        setNumberPrwviewWord("")
        binding.recyclerNumberStyle.adapter = numberAdapter
        if (isFavSelected) numberAdapter.loadData(favNumber) else numberAdapter.loadData(numberList)
//        ==========FavCHeckRemove=================
        numberAdapter.favouriteListeners = { item ->
            AdMobUtil.buttonClickCount(requireActivity()) {
                // Writes the item back first. Only when the favourites tab is showing is the
                // favourites list read again, so the visible list matches what is stored.
                CoroutineScope(Dispatchers.IO).launch {
                    appDatabase.update(item)
                    if (isFavSelected) {
                        CoroutineScope(Dispatchers.IO).launch {
                            val favs = appDatabase.getFavNumber()
                            // List, adapter and view changes must run on the main thread after the
                            // IO query finishes.
                            withContext(Dispatchers.Main) {
                                // The fragment may have been removed while the query ran, and
                                // getString or the binding would then refer to a detached
                                // fragment.
                                if (!isAdded) return@withContext
                                // Refills the same companion list object in place rather than
                                // replacing it, so other holders of that reference see the new
                                // contents.
                                favNumber.clear()
                                favNumber.addAll(favs)
                                numberAdapter.loadData(favNumber)
                                // An empty result, for example after the last favourite is toggled
                                // off, shows the no-favourites message instead of a blank list.
                                if (favNumber.isEmpty()) {
                                    binding.txtNoFavFound.text = getString(R.string.no_favourite_style)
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


        binding.edtWords.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s, then redraws every row so each style
                // previews the new text.
                setNumberPrwviewWord(binding.edtWords.text.toString())
                numberAdapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
//        ==========ShareWord=================
        numberAdapter.shareListeners = { data ->
            AdMobUtil.buttonClickCount(requireActivity()) {
                // The clicked item is shared as its toString() text.
                shareText(data = data.toString())
            }
        }
//        ==========ShareWhatsappWord=================
        numberAdapter.whatappsListeners = { data ->
            AdMobUtil.buttonClickCount(requireActivity()) {
                shareTextWhatsapp(data = data.toString())
            }
        }
//        ==========EdtMainTempWord=================
        numberAdapter.onEditClickListener = {
            startActivity(Intent(requireActivity(), StyleDetailsActivity::class.java).putExtra("StyleModel", it).putExtra("StyleType", "number"))
            AppLovinUtils.screenOpenCount(requireActivity())
        }

        listeners()

        // A static callback: assigning it replaces any earlier fragment's callback. Each call
        // reloads whichever list the current flag selects.
        MainActivity.updateAdapter = {
            if (isFavSelected) numberAdapter.loadData(favNumber) else numberAdapter.loadData(numberList)

        }

        return binding.root
    }

    private fun listeners() {

//        ==========FavouriteWord=================
        binding.btnFavouriteStyle.setOnClickListener {
            AdMobUtil.buttonClickCount(requireActivity()) {
                // The flag is set before any loading, so favourite toggles made from now on take
                // the re-query path.
                isFavSelected = true
                binding.btnTextStyle.setBackgroundResource(R.drawable.ic_strok_grey_whit)
                binding.btnFavouriteStyle.setBackgroundResource(R.drawable.ic_bg_app_color_round)
                binding.btnFavouriteStyle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                binding.btnTextStyle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))

                // Shows the full list while the query runs. The favourites then replace it: tab
                // click, numberList shown, favNumber fetched, favNumber shown.
                numberAdapter.loadData(numberList)
                CoroutineScope(Dispatchers.IO).launch {
                    val favs = appDatabase.getFavNumber()
                    withContext(Dispatchers.Main) {
                        if (!isAdded) return@withContext
                        favNumber.clear()
                        favNumber.addAll(favs)
                        numberAdapter.loadData(favNumber)
                        if (favNumber.isEmpty()) {
                            binding.txtNoFavFound.text = getString(R.string.no_favourite_style)
                            binding.txtNoFavFound.visibility = View.VISIBLE
                        } else {
                            binding.txtNoFavFound.visibility = View.GONE

                        }
                    }
                }

            }
        }


//        ==========TextWord=================
        binding.btnTextStyle.setOnClickListener {
            AdMobUtil.buttonClickCount(requireActivity()) {
                isFavSelected = false
                binding.btnFavouriteStyle.setBackgroundResource(R.drawable.ic_strok_grey_whit)
                binding.btnTextStyle.setBackgroundResource(R.drawable.ic_bg_app_color_round)
                binding.btnFavouriteStyle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                binding.btnTextStyle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))

                // Shows the cached list at once, then refreshes it from the database. An empty
                // result reuses txtNoFavFound to show the not-available message.
                numberAdapter.loadData(numberList)
                CoroutineScope(Dispatchers.IO).launch {
                    val numbers = appDatabase.getStylishNumber()
                    withContext(Dispatchers.Main) {
                        if (!isAdded) return@withContext
                        numberList.clear()
                        numberList.addAll(numbers)
                        numberAdapter.loadData(numberList)
                        if (numberList.isEmpty()) {
                            binding.txtNoFavFound.text = getString(R.string.number_style_not_available)
                            binding.txtNoFavFound.visibility = View.VISIBLE
                        } else {
                            binding.txtNoFavFound.visibility = View.GONE

                        }
                    }
                }


            }
        }

    }


    companion object {
        /**
         * Companion state is shared by every instance of this fragment and by MainActivity's
         * callback. In the code shown, it is changed only on the main thread.
         */
        var isFavSelected: Boolean = false
        var numberList = java.util.ArrayList<NumberModel>()

        var favNumber = java.util.ArrayList<NumberModel>()

    }
}
