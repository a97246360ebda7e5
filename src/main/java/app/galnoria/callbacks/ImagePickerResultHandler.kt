/*
 * Turns an activity result into MainActivity's next step, with one instance per caseIndex so the
 * same class serves both the return from the permission screen and the return from the image
 * picker. For a picked image it dismisses the activity's loading dialog and works out a file path.
 * A path from the documents provider is resolved through MediaStore, and any other path is taken
 * as it stands. That path is then sent to CustomCropActivity.
 */
package app.galnoria.callbacks

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.example.keyboard.Activity.OtherSettings
import com.ralbero.galnoria.activities.CustomCropActivity
import com.ralbero.galnoria.activities.MainActivity
import utils.isPermissionGranted

/**
 * Case 0 only re-checks the picker's permissions and calls onPermissionsGranted when all of them are
 * held. Other indices process a picked image and open the crop screen.
 */
class ImagePickerResultHandler(val activity: MainActivity, val caseIndex: Int):ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when(caseIndex){
            0->{
                with(activity) {
                    if (isPermissionGranted(this, OtherSettings.requiredPermissions())) {
                        onPermissionsGranted()
                    }
                }
            }
            else->{
                val capturedImageURI: String
                // The loading dialog is dismissed before the result code is checked, so it also
                // closes when the user cancels.
                activity.loadingDialog.dismiss()
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    val filePath: String? = data?.data?.path
                    // Only paths containing "/document/" take the MediaStore lookup.
                    if (filePath != null && filePath.contains("/document/")) {
                        Log.i("ImagePickerResult", true.toString())

                        // The returned path is appended to the media documents authority to
                        // rebuild a document Uri, and its document id is read from that Uri.
                        val wholeID = DocumentsContract.getDocumentId(
                            Uri.parse("content://com.android.providers.media.documents/" + data?.data?.path)
                        )
                        Log.i("ImagePickerResult : ", "wholeID"+wholeID)

                        // Document ids have a "type:number" form, so "image:42" gives "42". An id
                        // with no colon has no element 1, and getOrElse then uses the whole id.
                        val id: String = wholeID!!
                               .split(":")
                                .toTypedArray().getOrElse(1) { wholeID }

                        val column = arrayOf(MediaStore.Images.Media.DATA)

                        // where id is equal to
                        val sel: String = MediaStore.Images.Media._ID + "=?"
                        // Only the DATA column is requested, for the row whose _ID equals the id,
                        // which is passed as a selection argument.
                        val cursor: Cursor? = activity.contentResolver.query(
                                   MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                   column, sel, arrayOf(id), null
                        )

                        val columnIndex: Int = cursor!!.getColumnIndex(column[0])

                        // When no row matches, an empty string becomes the path passed on.
                        capturedImageURI = if (cursor.moveToFirst()) {
                            cursor.getString(columnIndex)
                        } else {
                            ""
                        }

                        cursor.close()
                    } else {
                        // The raw Uri path is used here; with no data Uri, toString() yields the
                        // text "null".
                        capturedImageURI = data?.data?.path.toString()
                    }

                    Log.i("ImagePickerResult : ", capturedImageURI)
                    // The crop screen gets the path as the "uri" extra and 0 as the "id" extra.
                    activity.startActivity(
                        Intent(activity, CustomCropActivity::class.java)
                            .putExtra("uri", capturedImageURI).putExtra("id", 0)
                    )
                }
            }
        }
    }
}
