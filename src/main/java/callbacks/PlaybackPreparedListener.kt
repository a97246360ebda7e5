/*
 * Once the player is prepared, looping is switched on, so the video restarts at its end.
 */
package callbacks

import android.media.MediaPlayer

/**
 * The guide video as shown on the way into the app (no controls): it plays over and over until
 * the user closes it.
 */
class PlaybackPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = true
    }
}
