/*
 * A result screen fed through static fields: the crop screen sets resultBitmap and onCropFinished
 * before it starts this one. Save writes the bitmap as a PNG under filesDir/stickers on the IO
 * dispatcher, then hands the file's Uri to CroppedResultSaveTask. After that, onCropFinished runs
 * back on the main thread. The bitmap is released only when this screen finishes.
 */
package com.ralbero.galnoria.activities

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.galnoria.callbacks.CroppedResultSaveTask
import com.ralbero.galnoria.base.BaseActivity
import com.ralbero.galnoria.databinding.ActivityCropedResultBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the cropped image (resultBitmap) and saves it as a sticker file of the app's storage into
 * the pack of the "id" extra, or into a new default pack when the id is 0.
 */
class CroppedResultActivity : BaseActivity() {

    override val className = "CroppedResultActivity"

    private val binding by lazy { ActivityCropedResultBinding.inflate(layoutInflater) }
    @JvmField
    var stickerListId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Read once in onCreate; a missing extra gives 0.
        stickerListId = intent.getIntExtra("id", 0)
        binding.imgFullImage.setImageBitmap(resultBitmap)
        binding.imgClose.setOnClickListener { finish() }
        binding.imgSave.setOnClickListener { onSaveClick() }
    }

    private fun onSaveClick() {
        val bitmap = resultBitmap ?: return
        // The button is disabled before the work starts, so a second tap cannot write a second
        // file.
        binding.imgSave.isEnabled = false
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The name is the current time in milliseconds, so each save gets its own file
                // name.
                val file = File(filesDir, "stickers/${System.currentTimeMillis()}.png")
                file.parentFile?.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                @Suppress("UNCHECKED_CAST")
                (CroppedResultSaveTask(this@CroppedResultActivity, Uri.fromFile(file), null) as suspend CoroutineScope.() -> Unit)(this)
            }
            // This runs on the main thread only after withContext returns, that is, once the file
            // is written and the save task has returned.
            onCropFinished?.invoke()
        }
    }

    override fun onDestroy() {
        // isFinishing is false when the screen is only recreated, as on rotation, so the bitmap
        // survives for the new onCreate to show.
        if (isFinishing) resultBitmap = null
        super.onDestroy()
    }

    companion object {
        /** The image to save, set by the crop and text-sticker screens before they open this one. */
        @JvmField
        var resultBitmap: Bitmap? = null

        /** Closes the screen that led here once the sticker is saved. */
        @JvmField
        var onCropFinished: (() -> Unit)? = null

        /** Runs after a sticker is saved (the sticker tab reloads its packs). */
        @JvmField
        var onFinish: (() -> Unit)? = null

        fun setOnFinish(callback: () -> Unit) {
            onFinish = callback
        }
    }
}
