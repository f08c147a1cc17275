/*
 * When playback completes, this restarts the player and sets it to loop from then on.
 */
package app.camera2

import android.media.MediaPlayer

internal object LoopCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        mediaPlayer.start()
        mediaPlayer.isLooping = true
    }
}
