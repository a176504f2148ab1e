/*
 * Plays a video on MediaPlayer, reporting its errors to an ErrorListener.
 */
package com.startapp.sdk.ads.video.player;

import android.media.MediaPlayer;

import java.io.IOException;

public class NativeVideoPlayer implements VideoPlayerInterface {

    /**
     * The string form of this constant is the extra that VideoMode's retry check compares against,
     * while any other extra travels as its decimal text.
     */
    public enum MediaErrorExtra {
        MEDIA_ERROR_IO
    }

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final ErrorListener errorListener;

    public NativeVideoPlayer(ErrorListener errorListener) {
        this.errorListener = errorListener;
        // A playback error keeps its position, so a retry can seek back to it. The IO extra
        // becomes MEDIA_ERROR_IO's name and any other extra becomes its number as text. The
        // listener's boolean goes back to MediaPlayer as its handled flag.
        mediaPlayer.setOnErrorListener((player, what, extra) -> errorListener.onError(new MediaError(
                extra == MediaPlayer.MEDIA_ERROR_IO ? MediaErrorExtra.MEDIA_ERROR_IO.toString() : String.valueOf(extra),
                player.getCurrentPosition())));
    }

    @Override
    public void setVideoLocation(String path) {
        // Reset returns the player to its idle state, so the same MediaPlayer can take a data
        // source again when VideoMode retries.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // An unreadable source is reported at position 0, which fails VideoMode's position
            // check, so the ad closes instead of retrying.
            errorListener.onError(new MediaError(MediaErrorExtra.MEDIA_ERROR_IO.toString(), 0));
        }
    }

    @Override
    public void seekTo(int position) {
        mediaPlayer.seekTo(position);
    }
}
