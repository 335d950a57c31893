/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player; not served
 * here): the player handed to the app once its fragment is initialised.
 */
package com.google.android.youtube.player;

/**
 * Only cueVideo is declared; the real player can also load, play, pause and release videos.
 */
public interface YouTubePlayer {

    /** Loads the video's thumbnail state without playing it. */
    void cueVideo(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
