/*
 * Plays the bundled guide video and decides where to go afterwards. onCreate applies a preference
 * update on an IO coroutine, notes whether the screen came from settings, and installs a
 * close-click listener and a layout listener. onResume reloads and starts the video, adding a
 * media controller only in the settings case. PlaybackExitLauncher then either finishes (settings
 * case) or picks the next screen by permission state and passes a network check result to
 * NextScreenCallback.
 */
package com.ralbero.galnoria.activities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.MediaController
import androidx.datastore.preferences.core.edit
import base.AppPreferences
import callbacks.ControllerPreparedListener
import app.galnoria.callbacks.ModelInsertTask
import callbacks.NextScreenCallback
import callbacks.PlaybackPreparedListener
import app.clicks.DialogApplyClick
import com.example.keyboard.Activity.OtherSettings
import com.ralbero.galnoria.R
import com.ralbero.galnoria.databinding.ActivityVideoBinding
import com.ralbero.galnoria.utils.datastore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import utils.ConnectivityCheck
import utils.PreferenceUpdate
import utils.isPermissionGranted

class VideoActivity : AppPreferences() {
    /**
     * Read by onResume, which adds the controller, and by PlaybackExitLauncher, which finishes
     * instead of moving on.
     */
    var fromSettings = false
    override fun getTag() = className
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The scope is not tied to the activity, so the datastore edit is not cancelled when the
        // activity is destroyed.
        CoroutineScope(Dispatchers.IO).launch {
            val store = sessionManager
            store.context.datastore.edit(PreferenceUpdate(2))
        }

        intent?.let { startIntent ->
            if (startIntent.getBooleanExtra("from_setting", false)) {
                fromSettings = true
            }
        }
        binding.ivClose.setOnClickListener(DialogApplyClick(this, 10))
        binding.clVideo.viewTreeObserver?.addOnGlobalLayoutListener(ModelInsertTask(this))
    }

    override fun onDestroy() {
        binding.videoView.stopPlayback()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val packageName = packageName
        // Runs on every resume, so the video is loaded again each time the activity returns to the
        // foreground.
        val uri = Uri.parse("android.resource://$packageName/${R.raw.galnoria_guide}")
        binding.videoView.setVideoURI(uri)
        binding.videoView.start()
        binding.videoView.setOnPreparedListener(PlaybackPreparedListener())
        if (fromSettings) {
            val mediaController = MediaController(this)
            mediaController.show()
            binding.videoView.setMediaController(mediaController)
            // Replaces the listener set above, because a VideoView keeps only one prepared
            // listener.
            binding.videoView.setOnPreparedListener(ControllerPreparedListener())
        }
    }

    override val className = "VideoActivity"
    val binding by lazy { ActivityVideoBinding.inflate(layoutInflater) }


    /**
     * launch() moves to the main thread because check() reads the VideoView and may finish the
     * activity.
     */
    class PlaybackExitLauncher(private val activity: VideoActivity) {
        suspend fun launch() {
            withContext(Dispatchers.Main) {
                check()
            }
        }

        private fun check() {
            // Example: a position of 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, so the
            // text is "2 min, 5 sec".
            val duration =
                activity.binding.videoView.currentPosition.toLong().let {
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(it)
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(it) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(it)
                    )
                    "%d min, %d sec".format(minutes, seconds)
                }

            Bundle().apply {
                putString("tutorial_video_played_duration", duration)
            }

            val clazzName =
                if (isPermissionGranted(activity, OtherSettings.requiredPermissions())) MainActivity::class.java
                else PermissionActivity::class.java

            if (activity.fromSettings) {
                activity.finish()
            } else {
                // The callback is given false directly when no usable network exists; otherwise
                // ConnectivityCheck receives it on an IO coroutine.
                val onResult = NextScreenCallback(0, activity, clazzName)
                val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Without an active network the callback gets false right away
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    // && binds tighter than ||, so this is true when capabilities are null or lack
                    // all of Wi-Fi, Ethernet and cellular.
                    if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    ) {
                        onResult(false)
                        return
                    }
                } else {
                    // Before Q the older activeNetworkInfo is used, and a network that is still
                    // connecting counts as present.
                    val activeNetworkInfo = manager.activeNetworkInfo
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                        onResult(false)
                        return
                    }
                }
                CoroutineScope(Dispatchers.IO).launch(block = ConnectivityCheck(onResult))
            }
        }
    }
}
