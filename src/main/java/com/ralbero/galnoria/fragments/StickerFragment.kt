/*
 * Shows the user's saved stickers in a list, or an empty-state prompt when none exist.
 * onCreateView builds the view, wires the adapter, banner and click handlers, then registers a
 * finish callback with CroppedResultActivity. Each reload reads all stickers from appDatabase on
 * an IO coroutine, then switches to the main thread to toggle the empty-state views and hand the
 * list to the adapter. Reloads run on every onResume and whenever that callback fires, so binding
 * must already be set.
 */
package com.ralbero.galnoria.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralbero.galnoria.activities.CroppedResultActivity
import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.activities.StickerActivity
import com.ralbero.galnoria.adapter.StickersAdapter
import com.ralbero.galnoria.base.BaseFragment
import com.ralbero.galnoria.databinding.FragmentStickerBinding
import com.ralbero.galnoria.model.StickersListModel
import com.ralbero.galnoria.ads_libs.AppLovinUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerFragment : BaseFragment() {
    private val className = this::class.java.name
    override fun getClassName(): String {
        return className
    }
    /**
     * Set in onCreateView; the reload coroutines read it, so a reload before that point throws.
     */
    lateinit var binding : FragmentStickerBinding
    var stickersAdapter : StickersAdapter? = null
    /**
     * Null until the first reload finishes; each reload replaces it with a fresh database result.
     */
    var stickersList : ArrayList<StickersListModel>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStickerBinding.inflate(layoutInflater,container,false)
        stickersAdapter = StickersAdapter(requireContext())
        AppLovinUtils.loadBanner(binding.flBanner)
        binding.recyclerStickers.adapter = stickersAdapter
        // The empty-state image starts image picking through the host, which this cast requires to
        // be MainActivity.
        binding.imgStickers.setOnClickListener { (requireActivity() as MainActivity).showImageChooser() }
        // The adapter passes the tapped sticker's id, forwarded as the "stickerId" extra, and the
        // ad screen-open counter is then bumped.
        stickersAdapter?.onClickListeners = {
            startActivity(Intent(requireContext(), StickerActivity::class.java).putExtra("stickerId",it))
            AppLovinUtils.screenOpenCount(requireActivity())
        }

        // Runs the same reload as onResume when a crop finishes.
        CroppedResultActivity.setOnFinish {
            CoroutineScope(Dispatchers.IO).launch {
                stickersList = appDatabase.getAllStickers()
                withContext(Dispatchers.Main){
                    // A null or empty result both show the three empty-state views; any stickers
                    // hide them.
                    if (stickersList.isNullOrEmpty()){
                        binding.imgStickers.visibility= View.VISIBLE
                        binding.txtNoStickers.visibility= View.VISIBLE
                        binding.txtTapCenter.visibility= View.VISIBLE
                    }else{
                        binding.imgStickers.visibility= View.GONE
                        binding.txtNoStickers.visibility= View.GONE
                        binding.txtTapCenter.visibility= View.GONE
                    }
                    // A null result becomes an empty list, so the adapter always receives a list.
                    stickersAdapter?.loadData(stickersList ?: arrayListOf())
                }
            }
        }
        return binding.root
    }

    override fun onResume() {

        super.onResume()

        // Reloads on every resume, so stickers added while this screen was hidden appear on
        // return.
        CoroutineScope(Dispatchers.IO).launch {
            stickersList = appDatabase.getAllStickers()
            withContext(Dispatchers.Main){
                if (stickersList.isNullOrEmpty()){
                    binding.imgStickers.visibility= View.VISIBLE
                    binding.txtNoStickers.visibility= View.VISIBLE
                    binding.txtTapCenter.visibility= View.VISIBLE
                }else{
                    binding.imgStickers.visibility= View.GONE
                    binding.txtNoStickers.visibility= View.GONE
                    binding.txtTapCenter.visibility= View.GONE
                }
                stickersAdapter?.loadData(stickersList ?: arrayListOf())
            }
        }

    }

}
