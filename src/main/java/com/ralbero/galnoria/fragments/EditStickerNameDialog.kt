/*
 * A bottom sheet lets the user edit one sticker pack's name, prefilled from the given model, with
 * a live character count shown against 30. Save hides the keyboard, closes the sheet and passes a
 * nonblank trimmed name to onSaveListeners together with the current time in milliseconds and the
 * model's id. A blank name only shows a toast. onSaveListeners is read when save is tapped, so
 * whatever listener is set at that moment receives the result.
 */
package com.ralbero.galnoria.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mankirat.approck.lib.admob.AdMobUtil
import com.ralbero.galnoria.databinding.DialogEditStickerNameBinding
import com.ralbero.galnoria.model.StickersListModel

class EditStickerNameDialog(
    val stickersListModel: StickersListModel? = null
) :
    BottomSheetDialogFragment() {

    lateinit var binding: DialogEditStickerNameBinding
    /**
     * Receives the trimmed name, the save time in milliseconds and the model id; when null, save
     * still closes the sheet but reports nothing.
     */
    var onSaveListeners: ((stickerPackName: String, stickerPackEmail: Long, stickerPackID: Int) -> Unit)? =
        null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DialogEditStickerNameBinding.inflate(layoutInflater)
        binding.edtStickers.setText(stickersListModel?.stickerName ?: "")
        // The count is the current length over 30, so a prefilled "Cats" shows "4/30"; untrimmed
        // text is counted, spaces included.
        binding.txtPendingWords.text = "${binding.edtStickers.text.toString().length}/30"
        // A copy that the system restores (after a rotation) has no model or save listener, so it closes.
        if (savedInstanceState != null) dismiss() else listeners()
        return binding.root
    }

    private fun listeners() {
        binding.edtStickers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The count is recomputed from the whole field on every change rather than from
                // the change arguments, so a paste or a bulk delete still leaves it exact.
                binding.txtPendingWords.text = "${binding.edtStickers.text.toString().length}/30"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.txtSave.setOnClickListener {
            // A name of only spaces trims to empty and is refused here, so the listener never
            // receives a blank name.
            if (binding.edtStickers.text.toString().trim() == "") {
                Toast.makeText(
                    requireContext(),
                    "Please fill sticker pack name",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(binding.txtSave.windowToken, 0)
                // The sheet closes before the listener runs, and the name is then read from the
                // binding; because the id is forced non-null, saving needs the dialog to have been
                // built with a model.
                dismiss()
                onSaveListeners?.invoke(
                    binding.edtStickers.text.toString().trim(),
                    System.currentTimeMillis(),
                    stickersListModel?.id!!
                )
            }
        }
        binding.txtCancel.setOnClickListener {
            // Hiding the keyboard and closing happen only inside the callback given to
            // AdMobUtil.buttonClickCount, not directly in the click handler.
            AdMobUtil.buttonClickCount(requireActivity()) {
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(binding.txtCancel.windowToken, 0)
                dismiss()
            }
        }
    }
}
