/*
 * A video ad's details.
 */
package com.startapp.sdk.ads.video;

public class VideoAdDetails {

    /**
     * Path that VideoMode hands unchanged to the player, both on the first play and on each retry.
     */
    private final String localVideoPath;

    public VideoAdDetails(String localVideoPath) {
        this.localVideoPath = localVideoPath;
    }

    public String getLocalVideoPath() {
        return localVideoPath;
    }
}
