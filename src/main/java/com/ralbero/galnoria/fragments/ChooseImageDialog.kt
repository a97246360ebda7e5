/*
 * A bottom sheet for choosing an image source from camera, gallery or text, where the host assigns
 * three nullable lambdas and each row calls its own. An unset lambda makes its row do nothing.
 */
package com.ralbero.galnoria.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbero.galnoria.databinding.DialogBottomChooseImageBinding

class ChooseImageDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomChooseImageBinding

    /**
     * These are plain fields, so a dialog the system recreates starts with all three null until
     * the host assigns them again.
     */
    var onCameraClickListeners: (() -> Unit)? = null
    var onFileClickListeners: (() -> Unit)? = null
    var onTextClickListeners: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomChooseImageBinding.inflate(layoutInflater)
        listeners()
        return binding.root
    }

    private fun listeners() {
        binding.clCamera.setOnClickListener {
            onCameraClickListeners?.invoke()
            dismiss()
        }

        binding.clGallery.setOnClickListener {
            onFileClickListeners?.invoke()
            dismiss()
        }

        // Unlike the other two rows, this one leaves the sheet open after calling back.
        binding.clText.setOnClickListener {
            onTextClickListeners?.invoke()
        }
    }
}
