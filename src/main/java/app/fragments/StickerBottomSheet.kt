/*
 * Shows one sticker's image in a bottom sheet and passes taps on its clear, add and apply buttons,
 * with that sticker's model, to an optional handler. The model comes in through the secondary
 * constructor and the handler through the listener field, and both must be set before the sheet is
 * created. An instance that the system recreates closes itself at once.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.binding.StickerSheetBinding
import app.galnoria.callbacks.StickerModelHandler
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbero.galnoria.model.StickersSubModel

class StickerBottomSheet(): BottomSheetDialogFragment() {
	lateinit var stickersListModel: StickersSubModel
	/**
	 * Only this constructor fills the model that onCreateView reads. The no-argument one leaves it
	 * unset.
	 */
	constructor(stickersListModel: StickersSubModel) : this() { this.stickersListModel = stickersListModel }

	/**
	 * While this is null, button taps do nothing.
	 */
	var listener: StickerModelHandler? = null
	lateinit var binding: StickerSheetBinding

	/**
	 * Calling this before onCreateView throws, because binding is lateinit.
	 */
	fun setButtonsEnabled(isEnabled: Boolean) {
		binding.btnApply.isEnabled = isEnabled
		binding.btnAdd.isEnabled = isEnabled
		binding.btnClear.isEnabled = isEnabled
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Asks the dialog window, if there is one yet, to resize when the soft keyboard opens.
		dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

		binding = StickerSheetBinding.inflate(layoutInflater)
		// A copy that the system restores (after a rotation) has no model or listener, so it closes.
		if (savedInstanceState != null) {
			dismiss()
			return binding.root
		}

		// Tapping the sticker image closes the sheet.
		binding.ivSticker.setOnClickListener { dismiss() }

		Glide.with(binding.ivSticker)
			.load(stickersListModel.stickerImage)
			.into(binding.ivSticker)

		binding.btnClear.setOnClickListener { listener?.onClearClicked(stickersListModel) }

		binding.btnAdd.setOnClickListener { listener?.onAddClicked(stickersListModel) }

		binding.btnApply.setOnClickListener { listener?.onApplyClicked(stickersListModel) }
		return binding.root
	}
}
