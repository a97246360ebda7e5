/*
 * Runs a settings screen that stores three on/off keyboard options and lets the user pick a
 * background image. Toggle state lives in the "myPrefs" file and in each icon's tag; onCreate
 * seeds the tags from the stored values, and each click flips the tag and the preference together.
 * The background flow is a click, then a permission check, then an optional permission request
 * answered in onRequestPermissionsResult, and then the image picker started with request code
 * 2404. onActivityResult copies the chosen image as a PNG into Pictures/Keyboard and saves its URI
 * as "myUri" in the separate "MyPref" file, while the themes button just opens ThemesActivity.
 */
package com.example.keyboard.Activity

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import builder.ImagePickerBuilder
import com.example.keyboard.R
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.zipoapps.premiumhelper.PremiumHelper
import constant.PickerSource
import dialogs.ChooserDialog
import listeners.ProviderSelectListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

open class OtherSettings : AppCompatActivity() {
    lateinit var prefsGet: SharedPreferences
    lateinit var backgroundButton: ConstraintLayout
    lateinit var touchSoundIcon: ImageView
    lateinit var vibrateIcon: ImageView
    lateinit var autoCapIcon: ImageView
    /**
     * Editor on the "MyPref" file, used by onActivityResult; it is assigned in onCreate, which
     * runs before any picker result can arrive.
     */
    lateinit var prefsEditor: SharedPreferences.Editor
    /**
     * Editor on "myPrefs", shared by all three toggle handlers.
     */
    lateinit var prefsEditorCommit: SharedPreferences.Editor
    /**
     * Snapshot of the stored toggles taken once in onCreate; clicks update the tags and
     * preferences, not these fields.
     */
    var touchSoundsOn: Boolean = false
    var vibrateOn: Boolean = false
    var autoCapOn: Boolean = false
    lateinit var themesButton: ConstraintLayout

    companion object {
        /**
         * Example: API 28 asks for write and read storage, API 30 for write only, and API 33 or
         * later for the two media-read permissions. The click check and the permission request
         * both use this same list.
         */
        @JvmStatic
        fun requiredPermissions(): Array<String> {
            if (Build.VERSION.SDK_INT < 33) {
                return if (Build.VERSION.SDK_INT >= 29) arrayOf("android.permission.WRITE_EXTERNAL_STORAGE") else arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            }
            return arrayOf("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES")
        }
    }

    /**
     * Only a successful picker result is handled; cancellations and other request codes do nothing
     * beyond the super call.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 2404 must match the request code used in both places that start the picker.
        if (resultCode == Activity.RESULT_OK && requestCode == 2404) {
            // The returned URI's path is used directly as a file path, not resolved through the
            // content resolver, and intent.data!! throws if the intent carries no data.
            val path = if (intent != null) intent.data!!.path else ""
            var stream: OutputStream? = null
            var bitmap: Bitmap?
            try {
                // A failed read leaves bitmap null; the bitmap!! below then throws inside the try,
                // where the stream is closed and the error rethrown.
                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.fromFile(File(path!!)))
            } catch (e: IOException) {
                e.printStackTrace()
                bitmap = null
            }
            // The name is "keyboard" plus the current time in milliseconds, so each save gets a
            // fresh name; only the pre-29 branch appends ".png".
            val str = "keyboard" + System.currentTimeMillis()
            var uri: Uri? = null
            var file: File? = null
            try {
                // From API 29 the image is written through a MediaStore record with a relative
                // path, so file stays null and uri holds the content URI.
                if (Build.VERSION.SDK_INT >= 29) {
                    val contentResolver = this.contentResolver
                    val contentValues = ContentValues()
                    contentValues.put("_display_name", str)
                    contentValues.put("mime_type", "image/png")
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "Keyboard")
                    uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    // insert can return null, and turning that into an IOException sends it
                    // through the same catch as other failures.
                    if (uri == null) {
                        throw IOException("Failed to create new MediaStore record.")
                    }
                    stream = contentResolver.openOutputStream(uri)
                } else {
                    // Before API 29 the file is written directly under the public Pictures
                    // directory; mkdir creates only the Keyboard folder itself, not missing
                    // parents.
                    val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "Keyboard")
                    if (!directory.exists()) {
                        directory.mkdir()
                    }
                    file = File(directory, "$str.png")
                    stream = FileOutputStream(file)
                }
                // PNG is lossless, so the quality value 100 does not change the output.
                if (!bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, stream!!)) {
                    throw IOException("Failed to save bitmap.")
                }
                stream.flush()
            } catch (th: Throwable) {
                stream?.close()
                throw th
            }
            // Reached only on success, so stream is non-null here.
            stream!!.close()
            // Only the pre-29 path sets file: it is passed to the media scanner, and its file URI
            // replaces the still-null uri.
            if (file != null) {
                MediaScannerConnection.scanFile(this, arrayOf(file.toString()), null, null)
                uri = Uri.fromFile(file)
            }
            // commit writes synchronously; the stored string is a content URI on API 29 and later
            // and a file URI before that.
            this.prefsEditor.putString("myUri", uri.toString())
            this.prefsEditor.commit()
            Log.i("onActivityResult: ", "data   $path")
            Toast.makeText(this, getString(R.string.bgSet), Toast.LENGTH_SHORT).show()
        }
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_other_settings)
        // This editor is used only for the background uri.
        this.prefsEditor = applicationContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
        findViewById<ImageView>(R.id.prev_btn_other).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@OtherSettings.onBackPressed()
            }
        })
        this.backgroundButton = findViewById(R.id.background_btn)
        this.themesButton = findViewById(R.id.themes_button)
        this.backgroundButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Called before the permission check, so it runs on every click, including clicks
                // that end in a permission request.
                PremiumHelper.getInstance().ignoreNextAppStart()
                val other: Activity = this@OtherSettings
                // The first missing permission triggers a request for the whole list and ends the
                // click. The picker opens here only when every permission is already granted;
                // otherwise onRequestPermissionsResult resumes the flow under code 808080.
                for (str in OtherSettings.requiredPermissions()) {
                    if (ContextCompat.checkSelfPermission(other, str) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(other, OtherSettings.requiredPermissions(), 808080)
                        return
                    }
                }
                val imagePickerBuilder = ImagePickerBuilder(other)
                imagePickerBuilder.source = PickerSource.GALLERY
                imagePickerBuilder.setMaxSize(512)
                imagePickerBuilder.crop = true
                // The chooser dialog is used only if the builder reports source BOTH; otherwise
                // the picker activity starts directly with the builder's settings as extras.
                if (imagePickerBuilder.source == PickerSource.BOTH) {
                    ChooserDialog.show(other, ProviderSelectListener(imagePickerBuilder))
                } else {
                    val intent = Intent(other, ImagePickerActivity::class.java)
                    intent.putExtras(imagePickerBuilder.toBundle())
                    // 2404 is the request code that onActivityResult filters on.
                    other.startActivityForResult(intent, 2404)
                }
            }
        })
        this.themesButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val other: Context = this@OtherSettings
                other.startActivity(Intent(other.applicationContext, ThemesActivity::class.java))
            }
        })
        val sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        this.prefsGet = sharedPreferences
        this.prefsEditorCommit = sharedPreferences.edit()
        // Each toggle reads as off when its key has never been stored.
        this.touchSoundsOn = this.prefsGet.getBoolean("touchsounds", false)
        this.vibrateOn = this.prefsGet.getBoolean("vibrate", false)
        this.autoCapOn = this.prefsGet.getBoolean("autocap", false)
        this.touchSoundIcon = findViewById(R.id.touch_sound_button)
        this.vibrateIcon = findViewById(R.id.vibrate_button)
        this.autoCapIcon = findViewById(R.id.auto_cap_button)
        // The click handlers below decide from these tags, so they start from the saved values.
        this.touchSoundIcon.tag = if (this.touchSoundsOn) "on" else "off"
        this.vibrateIcon.tag = if (this.vibrateOn) "on" else "off"
        this.autoCapIcon.tag = if (this.autoCapOn) "on" else "off"
        // The icon image is set from the stored value.
        if (!this.touchSoundsOn) {
            this.touchSoundIcon.setImageResource(R.drawable.off_button_settings)
        } else if (this.touchSoundsOn) {
            this.touchSoundIcon.setImageResource(R.drawable.on_button_settings)
        }
        if (!this.vibrateOn) {
            this.vibrateIcon.setImageResource(R.drawable.off_button_settings)
        } else if (this.vibrateOn) {
            this.vibrateIcon.setImageResource(R.drawable.on_button_settings)
        }
        if (!this.autoCapOn) {
            this.autoCapIcon.setImageResource(R.drawable.off_button_settings)
        } else if (this.autoCapOn) {
            this.autoCapIcon.setImageResource(R.drawable.on_button_settings)
        }
        // Each click inverts the current tag: an "on" tag stores false and shows the off image,
        // and any other tag stores true and shows the on image. The preference is committed before
        // the view is updated.
        this.touchSoundIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (this@OtherSettings.touchSoundIcon.tag.equals("on")) {
                    this@OtherSettings.prefsEditorCommit.putBoolean("touchsounds", false)
                    this@OtherSettings.prefsEditorCommit.commit()
                    this@OtherSettings.touchSoundIcon.tag = "off"
                    this@OtherSettings.touchSoundIcon.setImageResource(R.drawable.off_button_settings)
                    return
                }
                this@OtherSettings.prefsEditorCommit.putBoolean("touchsounds", true)
                this@OtherSettings.prefsEditorCommit.commit()
                this@OtherSettings.touchSoundIcon.tag = "on"
                this@OtherSettings.touchSoundIcon.setImageResource(R.drawable.on_button_settings)
            }
        })
        // Same flip pattern, applied to the "vibrate" key.
        this.vibrateIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (this@OtherSettings.vibrateIcon.tag.equals("on")) {
                    this@OtherSettings.prefsEditorCommit.putBoolean("vibrate", false)
                    this@OtherSettings.prefsEditorCommit.commit()
                    this@OtherSettings.vibrateIcon.tag = "off"
                    this@OtherSettings.vibrateIcon.setImageResource(R.drawable.off_button_settings)
                    return
                }
                this@OtherSettings.prefsEditorCommit.putBoolean("vibrate", true)
                this@OtherSettings.prefsEditorCommit.commit()
                this@OtherSettings.vibrateIcon.tag = "on"
                this@OtherSettings.vibrateIcon.setImageResource(R.drawable.on_button_settings)
            }
        })
        // Same flip pattern for the "autocap" key; like the others, it commits synchronously on
        // every tap.
        this.autoCapIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (this@OtherSettings.autoCapIcon.tag.equals("on")) {
                    this@OtherSettings.prefsEditorCommit.putBoolean("autocap", false)
                    this@OtherSettings.prefsEditorCommit.commit()
                    this@OtherSettings.autoCapIcon.tag = "off"
                    this@OtherSettings.autoCapIcon.setImageResource(R.drawable.off_button_settings)
                    return
                }
                this@OtherSettings.prefsEditorCommit.putBoolean("autocap", true)
                this@OtherSettings.prefsEditorCommit.commit()
                this@OtherSettings.autoCapIcon.tag = "on"
                this@OtherSettings.autoCapIcon.setImageResource(R.drawable.on_button_settings)
            }
        })
    }

    /**
     * Resumes the background-image flow after the request made by the background button.
     */
    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 808080) {
            // Counts granted entries, and the picker starts only if the count equals the array
            // length. An empty result array gives 0 of 0 and also passes, while any denial ends
            // the flow with no message.
            val length = grantResults.size
            var granted = 0
            for (index in 0 until length) {
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    granted++
                }
            }
            if (granted == length) {
                // Repeats the click handler's picker setup and request code 2404, so the result
                // reaches the same branch of onActivityResult.
                val imagePickerBuilder = ImagePickerBuilder(this)
                imagePickerBuilder.source = PickerSource.GALLERY
                imagePickerBuilder.setMaxSize(512)
                imagePickerBuilder.crop = true
                if (imagePickerBuilder.source == PickerSource.BOTH) {
                    ChooserDialog.show(this, ProviderSelectListener(imagePickerBuilder))
                    return
                }
                val intent = Intent(this, ImagePickerActivity::class.java)
                intent.putExtras(imagePickerBuilder.toBundle())
                startActivityForResult(intent, 2404)
            }
        }
    }
}
