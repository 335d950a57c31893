/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player; not served
 * here): why a player could not be initialised.
 */
package com.google.android.youtube.player;

/**
 * Only two results exist here; the real enum has many more, such as SERVICE_MISSING.
 */
public enum YouTubeInitializationResult {
    SUCCESS,
    DEVELOPER_KEY_INVALID
}
