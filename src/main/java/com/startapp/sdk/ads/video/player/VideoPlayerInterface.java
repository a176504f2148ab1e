/*
 * A video ad's player.
 */
package com.startapp.sdk.ads.video.player;

public interface VideoPlayerInterface {

    void setVideoLocation(String path);

    void seekTo(int position);

    interface ErrorListener {
        /**
         * The result becomes MediaPlayer's handled flag through NativeVideoPlayer.
         */
        boolean onError(MediaError mediaError);
    }

    /**
     * Holds the error's extra as text and the playback position in milliseconds. VideoMode retries
     * only a positive position with the IO extra.
     */
    class MediaError {
        private final String extra;
        private final int position;

        public MediaError(String extra, int position) {
            this.extra = extra;
            this.position = position;
        }

        public String getExtra() {
            return extra;
        }

        public int getPosition() {
            return position;
        }
    }
}
