/*
 * Plays a video ad and closes it on an error that its RetryingErrorListener doesn't retry.
 */
package com.startapp.sdk.ads.video;

import android.app.Activity;

import com.startapp.sdk.ads.video.player.NativeVideoPlayer;
import com.startapp.sdk.ads.video.player.VideoPlayerInterface;

public class VideoMode {

    boolean playing;
    boolean retryEnabled = true;
    int retryCount;
    int maxRetries = 2;
    final VideoPlayerInterface videoPlayer = new NativeVideoPlayer(new RetryingErrorListener(this));
    private final Activity activity;
    private final VideoAdDetails adDetails;

    public VideoMode(Activity activity, VideoAdDetails adDetails) {
        this.activity = activity;
        this.adDetails = adDetails;
    }

    public void play() {
        playing = true;
        videoPlayer.setVideoLocation(adDetails.getLocalVideoPath());
    }

    VideoAdDetails getAdDetails() {
        return adDetails;
    }

    void prepareRetry() {
        playing = true;
    }

    void handleVideoError(VideoPlayerInterface.MediaError mediaError) {
        activity.finish();
    }

    /**
     * Reacts to a video playback error either by reloading the ad's local video and seeking back to
     * where it failed, or by passing the error to the VideoMode's error handling.
     */
    static final class RetryingErrorListener implements VideoPlayerInterface.ErrorListener
    {
        private VideoMode videoMode;
    
        RetryingErrorListener(final VideoMode videoMode) {
            this.videoMode = videoMode;
        }
    
        @Override
        public final boolean onError(final VideoPlayerInterface.MediaError mediaError) {
            videoMode.playing = false;
            // On an I/O error, reload the video and resume from the error position while retries remain
            if (videoMode.retryEnabled && videoMode.retryCount <= videoMode.maxRetries && mediaError.getPosition() > 0 && mediaError.getExtra().equals(NativeVideoPlayer.MediaErrorExtra.MEDIA_ERROR_IO.toString())) {
                ++videoMode.retryCount;
                videoMode.prepareRetry();
                videoMode.videoPlayer.setVideoLocation(videoMode.getAdDetails().getLocalVideoPath());
                videoMode.videoPlayer.seekTo(mediaError.getPosition());
            }
            else {
                videoMode.handleVideoError(mediaError);
            }
            // Returns true on both paths.
            return true;
        }
    }
}
