package com.ralbero.galnoria.activities

import app.adapter.StickerSubAdapter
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
import base.AppPreferences
import com.ralbero.galnoria.model.StickersListModel
import com.ralbero.galnoria.model.StickersSubModel
import databinding.DeleteStickerBinding
import databinding.StickerBinding
import databinding.StickerOptionsBinding
import databinding.StyleDialogBinding
import diff.StickerDiffCallback
import app.fragments.StickerBottomSheet
import fragments.StickerListDialog
import fragments.StickerPreviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the sub-stickers of one sticker, which arrives as a StickersListModel in the "stickerId"
 * extra.
 */
class StickerActivity : AppPreferences()
{
	private val className = StickerActivity::class.java.name
	override fun getTag() = className
	
	private val binding by lazy { StickerBinding.inflate(layoutInflater) }
	private var sticker: StickersListModel? = null
	private val adapter by lazy { StickerSubAdapter() }
	private val stickerItems: ArrayList<StickersSubModel> = arrayListOf()
	private val stickerList by lazy { StickerListDialog() }
	
	private var stickerHost: StickerBottomSheet? = null
	private var stickerPreview: StickerPreviewFragment? = null
	
	/**
	 * The three dialogs and their bindings are lazy, so each view is inflated on first show and
	 * reused after that.
	 */
	private val optionsDialog by lazy { createDialog(optionsBinding.root) }
	private val styleAlertDialog by lazy { createDialog(styleDialog.root) }
	private val deleteDialog by lazy { createDialog(deleteBinding.root) }
	private val optionsBinding by lazy { StickerOptionsBinding.inflate(layoutInflater) }
	private val styleDialog by lazy { StyleDialogBinding.inflate(layoutInflater) }
	private val deleteBinding by lazy { DeleteStickerBinding.inflate(layoutInflater) }
	
	override fun onCreate(bundle: Bundle?)
	{
		super.onCreate(bundle)
		setContentView(binding.root)
		
		// The extra must be present: casting a missing value with a non-null `as` throws.
		sticker = intent.extras?.get("stickerId") as StickersListModel
		binding.stickerList.adapter = adapter
		// A marquee-ellipsized TextView only scrolls while it is selected.
		binding.stickerName.isSelected = true
		binding.stickerName.text = sticker?.stickerName ?: ""
		
		binding.addTextButton.setOnClickListener(this::addTextButtonClick)
		adapter.listener = this::onStickerModelClick
		binding.stickerListDialogButton.setOnClickListener(this::stickerListDialogButtonClick)
		binding.moreOptionsButton.setOnClickListener(this::moreOptionsButtonClick)
		binding.closeButton.setOnClickListener(this::closeButtonClickDialogHost)
		
		/**
		 * Dialogs
		 */
		styleDialog.apply button@
		{
			// Inside apply, `this` is the binding, so the handlers have to name the activity
			// explicitly.
			positiveButton.setOnClickListener(this@StickerActivity::applyStyleButtonClick)
			negativeButton.setOnClickListener(this@StickerActivity::cancelStyleButtonClick)
		}
	}
	
	override fun onResume()
	{
		super.onResume()
		// Reloads the sub-stickers from the database on every resume, off the main thread, using
		// id 0 when there is no sticker.
		CoroutineScope(Dispatchers.IO).launch {
			stickerItems.clear()
			val items = appDatabase().subStickerDao().getSubStickers(sticker?.id ?: 0)
			stickerItems.addAll(items as ArrayList<StickersSubModel>)
			// If a sticker has no sub-stickers left, its row is deleted and the screen closes.
			if (stickerItems.isEmpty())
			{
				appDatabase().subStickerDao().deleteSticker(sticker?.id ?: 0)
				onBackPressed()
			}
			withContext(Dispatchers.Main) {
				if (stickerItems.isEmpty()) onBackPressed()
				val adapterItems = adapter.items
				// The diff must be calculated before adapterItems is replaced. Otherwise both
				// lists are identical and no updates are dispatched.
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
	private val pickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPickResult)
	
	/**
	 * The result contents are ignored. onResume reloads the list when this screen comes back.
	 */
	private fun onPickResult(result: ActivityResult)
	{
		adapter.notifyDataSetChanged()
	}
	
	private fun addTextButtonClick(view: View)
	{
		// TextStickerActivity reads this value from "id", defaulting to 0.
		pickerLauncher.launch(Intent(this, TextStickerActivity::class.java).putExtra("id", sticker?.id ?: 0))
	}
	
	private fun onStickerModelClick(item: StickersSubModel)
	{
		optionsDialog.show()
	}
	
	private fun stickerListDialogButtonClick(view: View)
	{
		stickerList.show(supportFragmentManager, stickerList.tag)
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
		adapter.notifyDataSetChanged()
	}
	
	private fun cancelStyleButtonClick(view: View)
	{
		styleAlertDialog.dismiss()
	}
	
	/**
	 * A transparent window lets the layout draw its own background. Non-cancelable dialogs close
	 * only through their own buttons.
	 */
	private fun createDialog(layoutId: ConstraintLayout) = AlertDialog.Builder(this).run {
		setView(layoutId)
		create().apply {
			window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			setCancelable(false)
		}
	}
}
