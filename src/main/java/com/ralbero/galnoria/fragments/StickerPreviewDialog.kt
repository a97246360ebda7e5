/*
 * Shows one sticker in a bottom sheet, with its image loaded by Glide and buttons to go back,
 * share, delete or save it. The sticker comes through the secondary constructor and the delete
 * callback is set by the caller; both live only in memory, so a copy the system restores closes
 * itself. Share and save disable the action buttons until their ad-gated callbacks finish. Save
 * decodes the image on an IO coroutine, writes it, then touches the UI on the main thread only if
 * the fragment is still attached.
 */
package com.ralbero.galnoria.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mankirat.approck.lib.admob.AdMobUtil
import com.ralbero.galnoria.databinding.DialogPreviewStickerBinding
import com.ralbero.galnoria.model.StickersSubModel
import com.example.keyboard.utils.Extension
import com.ralbero.galnoria.ads_libs.AppLovinUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerPreviewDialog() : BottomSheetDialogFragment() {
    lateinit var stickersListModel: StickersSubModel
    /**
     * The framework recreates fragments through the empty constructor, which leaves
     * stickersListModel unset, and reading it would then throw.
     */
    constructor(stickersListModel: StickersSubModel) : this() { this.stickersListModel = stickersListModel }
    private lateinit var binding: DialogPreviewStickerBinding
    /**
     * When this is null, delete only closes the sheet.
     */
    var onDeleteListeners: ((StickersSubModel) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Must be assigned before listeners runs, because it reads every view from binding.
        binding = DialogPreviewStickerBinding.inflate(layoutInflater)
        // A copy that the system restores (after a rotation) has no sticker or delete listener, so it closes.
        if (savedInstanceState != null) dismiss() else listeners()
        return binding.root
    }

    private fun listeners() {
        binding.imgBack.setOnClickListener {
            AdMobUtil.buttonClickCount(requireActivity()) {
                dismiss()
            }
        }
        Glide.with(binding.imgPreview).load(stickersListModel.stickerImage)
            .into(binding.imgPreview)
        binding.clShare.setOnClickListener {
            // Buttons are disabled before the ad callback is queued, so repeated taps cannot start
            // a second share while one is pending.
            enableViews(false)
            AdMobUtil.buttonClickCount(requireActivity()) {
                // Relax the VM policy so the image URI can be handed to other apps
                val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
                StrictMode.setVmPolicy(builder.build())
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/jpeg"
                val imageUri = Uri.parse(stickersListModel.stickerImage)
                share.putExtra(Intent.EXTRA_STREAM, imageUri)
                startActivity(Intent.createChooser(share, "Share Sticker"))
                dismiss()
                enableViews(true)
            }
        }
        binding.clDelete.setOnClickListener {
            // The callback gets the model before dismissal, so the caller can drop it from its own
            // data.
            onDeleteListeners?.invoke(stickersListModel)
            dismiss()
        }
        binding.clSave.setOnClickListener {
            enableViews(false)
            // Nothing is saved until this callback is invoked.
            AppLovinUtils.showInterstitial(requireActivity()) {
                // The context is captured on the main thread, because requireContext throws once
                // the fragment has detached during the background work.
                val context = requireContext()
                CoroutineScope(Dispatchers.IO).launch {
                    val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(
                        context.contentResolver,
                        Uri.parse(stickersListModel.stickerImage)
                    )
                    // Millisecond timestamps keep names apart, for example "stickers" followed by
                    // the current epoch milliseconds.
                    val name = "stickers${System.currentTimeMillis()}"
                    Extension.saveImage(context, bitmap, "Saved stickers", name)
                    withContext(Dispatchers.Main) {
                        // If the sheet was closed meanwhile, requireActivity would throw, so the
                        // toast and re-enable are skipped even though the image was still written.
                        if (isAdded) {
                            Toast.makeText(requireActivity(), "Image Saved Successfully", Toast.LENGTH_SHORT).show()
                            enableViews(true)
                        }
                    }
                }
            }
        }
    }

    private fun enableViews(isEnable: Boolean) {
        binding.clSave.isEnabled = isEnable
        binding.clDelete.isEnabled = isEnable
        binding.clShare.isEnabled = isEnable
    }
}
