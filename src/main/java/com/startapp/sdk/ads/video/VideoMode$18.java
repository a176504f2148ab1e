/*
 * Reacts to a video playback error either by reloading the ad's local video and seeking back to
 * where it failed, or by passing the error to the VideoMode's error handling.
 */
package com.startapp.sdk.ads.video;

import com.startapp.sdk.ads.video.player.NativeVideoPlayer;
import com.startapp.sdk.ads.video.player.VideoPlayerInterface;

final class VideoMode$18 implements VideoPlayerInterface.ErrorListener
{
    private VideoMode videoMode;
    
    VideoMode$18(final VideoMode videoMode) {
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
