/*
 * Saves a bitmap as a PNG in a Pictures subfolder and builds a Uri for a camera capture file, with
 * isAtLeastQ29 choosing the path in both. On API 29 and above, saveImage inserts a MediaStore
 * record and writes through the content resolver. Below that, it writes a file directly, then asks
 * the media scanner to index it. The authority suffix is appended to the package name, and
 * FileProvider.getUriForFile throws unless a provider with that authority is declared.
 */
package com.example.keyboard.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object Extension {
// ---------------------------------------------------------------------------------------------------
// ---------------------------------------------   CONSTANTS   ---------------------------------------------
// ---------------------------------------------------------------------------------------------------

    const val authority = ".cropper.fileprovider"
    const val CROP_LIB_CACHE = "CROP_LIB_CACHE"

    /**
     * Returns a content Uri on API 29+ and a file Uri below. There is only a finally and no catch,
     * so an IOException from the insert or the compress step reaches the caller.
     */
    fun saveImage(
        context: Context, bitmap: Bitmap, folderName: String, fileName: String
    ): Uri? {
        // These are declared outside the try so the finally can close the stream. file stays null
        // on the API 29+ path, and that is what skips the media scan below.
        var fos: OutputStream? = null
        var imageUri: Uri? = null
        var file: File? = null

        try {
            if (isAtLeastQ29()) {
                //this code only will work on android 10 and above

                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                // For example, folderName "Styles" gives the relative path "Pictures/Styles".
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + folderName
                )
                //if the folder name does not exists it will automatically create the folder

                val imageUri1 = context.contentResolver
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    ?: throw IOException("Failed to create new MediaStore record.")

                // openOutputStream can return null. The fos!! before compress then throws
                // NullPointerException.
                fos = context.contentResolver.openOutputStream(imageUri1)
                imageUri = imageUri1

            } else {
                //this code will be workable for the android 9 and below
                val imagesDir = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ).toString() + File.separator + folderName
                )

                // mkdir creates only the last directory level and its result is ignored. If it
                // fails, FileOutputStream throws FileNotFoundException.
                if (!imagesDir.exists()) imagesDir.mkdir()
                // Only this branch appends ".png", so fileName "img1" becomes img1.png. The API
                // 29+ branch passes the display name as given.
                file = File(imagesDir, "$fileName.png")

                fos = FileOutputStream(file)
            }
            // PNG is lossless, so Bitmap.compress ignores the quality value of 100.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos!!))
                throw IOException("Failed to save bitmap.")

            fos.flush();

        } finally {
            // The stream is closed even when compress fails, before the exception propagates.
            fos?.close()
        }

        if (file != null) {

            // The callbacks are null, so the scan runs in the background and this method does not
            // wait for it.
            MediaScannerConnection.scanFile(
                context, arrayOf(file.toString()), null, null
            );
            imageUri = Uri.fromFile(file)
        }


        return imageUri
    }

    fun isAtLeastQ29(): Boolean {
        // Q is API level 29.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * The name is fixed as pickImageResult.jpeg, so each capture overwrites the last one. It
     * falls back to a plain file Uri if FileProvider rejects the authority or the path.
     */
    fun getCaptureImageOutputUriContent(context: Context): Uri {
        // Both calls can return null when external storage is unavailable. The !! in the try then
        // throws, the catch repeats the same !!, and a NullPointerException leaves the method.
        val imageDir: File? = if (isAtLeastQ29()) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            context.externalCacheDir;
        }
        val outputFileUri: Uri = try {
            // With package "com.example.keyboard", the authority is
            // "com.example.keyboard.cropper.fileprovider".
            FileProvider.getUriForFile(
                context, context.packageName + authority, File(
                    imageDir!!.path, "pickImageResult.jpeg"
                )
            );
        } catch (e: Exception) {
            Uri.fromFile(File(imageDir!!.path, "pickImageResult.jpeg"));
        }
        return outputFileUri
    }
}
