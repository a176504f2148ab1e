/*
 * Plays a video ad and closes it on an error that VideoMode$18 doesn't retry.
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
    final VideoPlayerInterface videoPlayer = new NativeVideoPlayer(new VideoMode$18(this));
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
}
