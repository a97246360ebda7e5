/*
 * Shows the stickers of one pack, whose StickersListModel arrives as the "stickerId" extra, in a
 * list backed by StickerSubAdapter. Each resume reloads that pack's stickers from appDatabase on
 * an IO coroutine. A pack found empty is deleted and the screen is left; otherwise the new list is
 * diffed into the adapter on the main thread. Clicks are routed to StickerClickListener and
 * StickerModelHandler with numeric codes, and the style and delete dialogs are built lazily
 * through createDialog.
 */
package com.ralbero.galnoria.activities

import app.adapter.StickerSubAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import app.galnoria.callbacks.StickerClickListener
import app.galnoria.callbacks.StickerModelHandler
import base.AppPreferences
import com.ralbero.galnoria.fragments.ChooseImageDialog
import com.ralbero.galnoria.fragments.EditStickerNameDialog
import com.ralbero.galnoria.fragments.StickerPreviewDialog
import com.ralbero.galnoria.databinding.DialogAskDeleteAllStickersBinding
import com.ralbero.galnoria.model.StickersListModel
import com.ralbero.galnoria.model.StickersSubModel
import databinding.StickerBinding
import databinding.StickerOptionsBinding
import databinding.StyleDialogBinding
import diff.StickerDiffCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerActivity : AppPreferences()
{
	override val className = StickerActivity::class.java.name
	override fun getTag() = className
	
	val binding by lazy { StickerBinding.inflate(layoutInflater) }
	var sticker: StickersListModel? = null
	val adapter by lazy { StickerSubAdapter() }
	val stickerItems: ArrayList<StickersSubModel> = arrayListOf()
	/**
	 * The lazy block reads sticker on first access, so touching this before onCreate assigns
	 * sticker would build the dialog with null.
	 */
	val stickerList by lazy { EditStickerNameDialog(sticker) }
	
	var stickerHost: StickerPreviewDialog? = null
	var stickerPreview: ChooseImageDialog? = null
	
	val optionsDialog by lazy { createDialog(optionsBinding.root) }
	val styleAlertDialog by lazy { createDialog(styleDialog.root) }
	val deleteDialog by lazy { createDialog(deleteBinding.root) }
	val optionsBinding by lazy { StickerOptionsBinding.inflate(layoutInflater) }
	val styleDialog by lazy { StyleDialogBinding.inflate(layoutInflater) }
	val deleteBinding by lazy { DialogAskDeleteAllStickersBinding.inflate(layoutInflater) }
	
	override fun onCreate(bundle: Bundle?)
	{
		super.onCreate(bundle)
		setContentView(binding.root)
		
		// The "stickerId" extra must hold a StickersListModel, because this cast has no fallback
		// for a missing or other-typed value.
		sticker = intent.extras?.get("stickerId") as StickersListModel
		binding.stickerList.adapter = adapter
		binding.stickerName.isSelected = true
		binding.stickerName.text = sticker?.stickerName ?: ""
		
		binding.addTextButton.setOnClickListener(StickerClickListener(this, 1))
		adapter.listener = StickerModelHandler(this, 0)
		binding.stickerListDialogButton.setOnClickListener(StickerClickListener(this, 0))
		binding.moreOptionsButton.setOnClickListener(this::moreOptionsButtonClick)
		binding.closeButton.setOnClickListener(this::closeButtonClickDialogHost)
		
		/**
		 * Dialogs
		 */
		styleDialog.apply button@
		{
			positiveButton.setOnClickListener(this@StickerActivity::applyStyleButtonClick)
			negativeButton.setOnClickListener(this@StickerActivity::cancelStyleButtonClick)
		}
		deleteBinding.txtConfirm.setOnClickListener(StickerClickListener(this, 4))
		deleteBinding.txtCancel.setOnClickListener(StickerClickListener(this, 2))
	}
	
	override fun onResume()
	{
		super.onResume()
		CoroutineScope(Dispatchers.IO).launch {
			// The list is cleared and refilled on every resume, so it mirrors the latest database
			// read; a pack id of 0 is used when sticker is null.
			stickerItems.clear()
			val items = appDatabase.getAllSubStickers(sticker?.id ?: 0)
			stickerItems.addAll(items)
			if (stickerItems.isEmpty())
			{
				appDatabase.getDeleteSticker(sticker?.id ?: 0)
			}
			withContext(Dispatchers.Main) {
				if (stickerItems.isEmpty()) onBackPressed()
				val adapterItems = adapter.items
				// The diff compares the adapter's current list with the new one before that list
				// is cleared; clearing first would compare against an empty list.
				val diffResult = DiffUtil.calculateDiff(StickerDiffCallback(adapterItems, stickerItems))
				adapterItems.clear()
				adapterItems.addAll(stickerItems)
				diffResult.dispatchUpdatesTo(adapter)
			}
		}
	}
	
	/**
	 * Sticker
	 */
	val imagePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPickResult)
	
	/**
	 * A picked image (a file) goes to the crop screen for this pack. onResume reloads the list when
	 * this screen comes back.
	 */
	private fun onPickResult(result: ActivityResult)
	{
		optionsDialog.dismiss()
		if (result.resultCode == Activity.RESULT_OK) startActivity(Intent(this, CustomCropActivity::class.java).putExtra("uri", result.data?.data?.path).putExtra("id", sticker?.id ?: 0))
	}
	
	private fun moreOptionsButtonClick(view: View)
	{
		styleAlertDialog.show()
	}
	
	private fun closeButtonClickDialogHost(view: View)
	{
		deleteDialog.show()
	}
	
	private fun applyStyleButtonClick(view: View)
	{
		styleAlertDialog.dismiss()
		// Every row is rebound after the style dialog is confirmed, so all rows redraw with
		// whatever the adapter reads now.
		adapter.notifyDataSetChanged()
	}
	
	private fun cancelStyleButtonClick(view: View)
	{
		styleAlertDialog.dismiss()
	}
	
	/**
	 * The given layout is wrapped in an AlertDialog with a transparent window, so only the
	 * layout's own background shows. Cancelling is turned off, so a back press or an outside tap
	 * does not close it and only the layout's buttons do.
	 */
	fun createDialog(layoutId: ConstraintLayout) = AlertDialog.Builder(this).run {
		setView(layoutId)
		create().apply {
			window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			setCancelable(false)
		}
	}
}
