package utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether every one of the permissions is granted. */
fun isPermissionGranted(context: Context, permissions: Array<String>) =
    permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
