/*
 * Edits a style name: each change in styleEditText is mirrored into renameText, and a long press
 * on renameText copies it back into the field. Cancel and the toolbar's up button leave the
 * screen, the remove button clears the field, and OK shows renameDialog.
 */
package com.ralbero.galnoria.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import base.AppPreferences
import app.binding.StyleDetailsBinding
import utils.DialogHolder

class StyleDetailsActivity : AppPreferences()
{
	override val className = StyleDetailsActivity::class.java.name
	override fun getTag() = className
	
	private val binding by lazy { StyleDetailsBinding.inflate(layoutInflater) }
	private val renameDialog by lazy { AlertDialog.Builder(this).create() }
	
	override fun onCreate(saveInstanceState: Bundle?)
	{
		super.onCreate(saveInstanceState)
		setContentView(binding.root)
		
		DialogHolder.bind(binding.styleNameLayout)
		
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.show()
		
		// Any StyleType other than "text", a missing extra included, limits typing to the ten
		// digits.
		if (intent.getStringExtra("StyleType") != "text") binding.styleEditText.keyListener = DigitsKeyListener.getInstance("0123456789")
		
		binding.styleEditText.addTextChangedListener(object : TextWatcher
		{
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			
			override fun afterTextChanged(s: Editable?)
			{
				binding.renameText.text = s
			}
		})
		binding.cancelButton.setOnClickListener { onBackPressed() }
		binding.renameText.setOnLongClickListener {
			binding.styleEditText.setText(binding.renameText.text)
			// Returning true consumes the long press, so no click follows it.
			true
		}
		binding.okButton.setOnClickListener { renameDialog.show() }
		binding.removeButton.setOnClickListener { binding.styleEditText.text?.clear() }
	}
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean
	{
		// The up arrow arrives as android.R.id.home and leaves like the cancel button.
		if (item.itemId == android.R.id.home) onBackPressed()
		return super.onOptionsItemSelected(item)
	}
}
