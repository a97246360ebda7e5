/*
 * Builds a sticker from typed text, styled in an EditText by random colors, bundled asset fonts,
 * and alpha and size sliders. Saving draws that EditText into a bitmap and leaves it in
 * CroppedResultActivity.resultBitmap, a shared static slot. CroppedResultActivity is then started
 * with the pack id from the "id" extra. onCreate puts a lambda that finishes this activity into
 * CroppedResultActivity.onCropFinished, so this screen closes when that one reports a finished
 * crop. Four tab buttons highlight themselves through applyTint, while the color button only shows
 * or hides the color list.
 */
package com.ralbero.galnoria.activities

import app.adapter.FontListAdapter
import app.galnoria.callbacks.TextStickerAlphaListener
import app.galnoria.callbacks.TextStickerSizeListener
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import base.AppPreferences
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.ralbero.galnoria.R
import com.ralbero.galnoria.adapter.ColorsAdapter
import databinding.TextStickerBinding
import java.util.Random

class TextStickerActivity : AppPreferences()
{
	override val className = TextStickerActivity::class.java.name
	override fun getTag() = className
	
	val binding by lazy { TextStickerBinding.inflate(layoutInflater) }
	/**
	 * Pack id from the "id" extra, 0 when absent, passed on unchanged when saving.
	 */
	var stickerId = 0
	
	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		
		stickerId = intent.getIntExtra("id", 0)
		
		colors.clear()
		// Builds 21 fully opaque colors, and nextInt(256) gives each channel a value from 0 to
		// 255. The list is cleared first, so it holds exactly these 21.
		for (i in 0 until 21)
		{
			val random = Random()
			val color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))
			colors.add(color)
		}
		binding.colorsList.adapter = colorAdapter
		// Both adapters' own lists are refilled in place and then refreshed in full.
		val colorItems = colorAdapter.colorList
		colorItems.clear()
		colorItems.addAll(colors)
		colorAdapter.notifyDataSetChanged()
		
		binding.fontsPane.adapter = fontAdapter
		val fontItems = fontAdapter.fontPaths
		fontItems.clear()
		fontItems.addAll(fontPaths)
		fontAdapter.notifyDataSetChanged()
		
		/**
		 * Buttons
		 */
		applyTint(binding.addTextIcon, binding.styleIcon, binding.fontIcon, binding.changeIcon, binding.addTextLabel, binding.styleLabel, binding.fontLabel, binding.changeLabel)
		binding.addTextButton.setOnClickListener {
			applyTint(binding.addTextIcon, binding.styleIcon, binding.fontIcon, binding.changeIcon, binding.addTextLabel, binding.styleLabel, binding.fontLabel, binding.changeLabel)
		}
		binding.styleButton.setOnClickListener {
			applyTint(binding.styleIcon, binding.addTextIcon, binding.fontIcon, binding.changeIcon, binding.styleLabel, binding.addTextLabel, binding.fontLabel, binding.changeLabel)
		}
		binding.colorButton.setOnClickListener {
			binding.colorsList.visibility = if (binding.colorsList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
		}
		binding.fontButton.setOnClickListener {
			applyTint(binding.fontIcon, binding.addTextIcon, binding.styleIcon, binding.changeIcon, binding.fontLabel, binding.addTextLabel, binding.styleLabel, binding.changeLabel)
		}
		binding.changeButton.setOnClickListener {
			applyTint(binding.changeIcon, binding.addTextIcon, binding.styleIcon, binding.fontIcon, binding.changeLabel, binding.addTextLabel, binding.styleLabel, binding.fontLabel)
		}
		
		/**
		 * Slider
		 */
		binding.alphaSlider.setValues(1f)
		binding.alphaSlider.addOnChangeListener(TextStickerAlphaListener(this))
		binding.textSizeSlider.valueFrom = 0f
		binding.textSizeSlider.valueTo = 64f
		binding.textSizeSlider.setValues(16f)
		binding.textSizeSlider.addOnChangeListener(TextStickerSizeListener(this))
		
		/**
		 * EditText
		 */
		val customTypeface = Typeface.createFromAsset(assets, fontPaths[0])
		binding.stickerEditText.typeface = customTypeface
		
		binding.closeButton.setOnClickListener { onBackPressed() }
		// The text as it shows becomes the sticker, saved into the pack of "id" on the next screen:
		// without the cursor and the hint, with the view's alpha (which View.draw leaves out).
		binding.saveButton.setOnClickListener {
			val text = binding.stickerEditText
			val hintColors = text.hintTextColors
			text.isCursorVisible = false
			text.setHintTextColor(Color.TRANSPARENT)
			// createBitmap needs a laid-out view with a nonzero width and height. The layer alpha
			// converts the view's 0 to 1 alpha to 0 to 255, so 0.5 gives (0.5 * 255).toInt() =
			// 127. The hint colors are saved and restored and the cursor is turned back on, so the
			// field looks as before once it is drawn.
			CroppedResultActivity.resultBitmap = Bitmap.createBitmap(text.width, text.height, Bitmap.Config.ARGB_8888).also {
				val canvas = Canvas(it)
				canvas.saveLayerAlpha(0f, 0f, it.width.toFloat(), it.height.toFloat(), (text.alpha * 255).toInt())
				text.draw(canvas)
				canvas.restore()
			}
			text.setHintTextColor(hintColors)
			text.isCursorVisible = true
			startActivity(Intent(this, CroppedResultActivity::class.java).putExtra("id", stickerId))
		}
		
		
		/**
		 * Listeners
		 */
		CroppedResultActivity.onCropFinished = { finish() }
		colorAdapter.onColorSelect = { color -> binding.stickerEditText.setTextColor(color) }
		fontAdapter.onFontSelected = { typeface -> binding.stickerEditText.typeface = typeface }
	}
	
	override fun onResume()
	{
		super.onResume()
		firebaseLogEvents("x   TextSticker")
		binding.stickerEditText.requestFocus()
		binding.stickerEditText.isFocusableInTouchMode = true
	}
	
	private val colors = arrayListOf<Int>()
	private val colorAdapter by lazy { ColorsAdapter() }
	private val fontAdapter by lazy { FontListAdapter() }
	/**
	 * Paths are relative to the app's assets folder. All nine go to the font list, and the first
	 * is the typeface the field starts with.
	 */
	private val fontPaths = arrayListOf("fonts/delimax.ttf", "fonts/blacklisted.ttf", "fonts/gunplayd.ttf", "fonts/gunplayn.ttf", "fonts/maiden.ttf", "fonts/kiss _andfont.ttf", "fonts/santacalra_black.ttf", "fonts/skratch_punk.ttf", "fonts/vcr_osd.ttf")
	
	/**
	 * The first icon and label take the accent color and the other three take white70, and
	 * MULTIPLY scales each icon's pixels by that color. Each caller passes its own views first, so
	 * the tapped tab lights up and the rest dim.
	 */
	private fun applyTint(
			button0: ShapeableImageView,
			button1: ShapeableImageView,
			button2: ShapeableImageView,
			button3: ShapeableImageView,
			label0: MaterialTextView,
			label1: MaterialTextView,
			label2: MaterialTextView,
			label3: MaterialTextView
	)
	{
		button0.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.MULTIPLY)
		button1.setColorFilter(ContextCompat.getColor(this, R.color.white70), PorterDuff.Mode.MULTIPLY)
		button2.setColorFilter(ContextCompat.getColor(this, R.color.white70), PorterDuff.Mode.MULTIPLY)
		button3.setColorFilter(ContextCompat.getColor(this, R.color.white70), PorterDuff.Mode.MULTIPLY)
		label0.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
		label1.setTextColor(ContextCompat.getColor(this, R.color.white70))
		label2.setTextColor(ContextCompat.getColor(this, R.color.white70))
		label3.setTextColor(ContextCompat.getColor(this, R.color.white70))
	}
}
