/*
 * Plays a scripted 9-second video through VideoMode on Robolectric's MediaPlayer. It checks that
 * an IO error during playback is retried once, while a later malformed-media error, or a file that
 * cannot be read, finishes the activity.
 */
package com.startapp.sdk.ads.video;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoModeTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final VideoMode videoMode = new VideoMode(activity, new VideoAdDetails("ad.mp4"));

    @Test
    public void resumesAfterAnIoErrorAndClosesOnAnother() {
        // The video lasts 9000 ms and has no preparation delay.
        ShadowMediaPlayer.MediaInfo mediaInfo = new ShadowMediaPlayer.MediaInfo(9000, 0);
        // Only the extra, the last argument, matters to the retry check, and this error's position
        // of 3000 passes it.
        mediaInfo.scheduleErrorAtOffset(3000, 1, MediaPlayer.MEDIA_ERROR_IO);
        mediaInfo.scheduleErrorAtOffset(6000, 1, MediaPlayer.MEDIA_ERROR_MALFORMED);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("ad.mp4"), mediaInfo);
        videoMode.play();
        // By 3500 ms the IO error has been retried: the file was reloaded and sought back to 3000,
        // so playing is true again.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertTrue(videoMode.playing && !activity.isFinishing());
        // The clock reaches 6500 ms, so the resumed playback passes 6000 ms. That error's
        // malformed extra is not retried, so the activity finishes with one retry counted.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing() && videoMode.retryCount == 1);
    }

    @Test
    public void closesWhenTheVideoCannotBeRead() {
        // setDataSource throws, so the error is reported at position 0 and fails the retry check
        // at once, with no looper idling needed.
        ShadowMediaPlayer.addException(DataSource.toDataSource("ad.mp4"), new IOException());
        videoMode.play();
        assertTrue(activity.isFinishing());
    }
}
