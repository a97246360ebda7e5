/*
 * Once the player is prepared, looping is switched off, so playback stops at the end.
 */
package callbacks

import android.media.MediaPlayer

/**
 * The guide video opened from the settings, with playback controls: it plays once, and the
 * controls replay or seek it.
 */
class ControllerPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = false
    }
}
