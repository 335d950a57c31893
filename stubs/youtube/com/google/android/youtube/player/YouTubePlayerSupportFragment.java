/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (not served here):
 * a support Fragment whose player is a plain view showing the cued video; no video is streamed.
 * initialize() answers once the fragment's view exists (an empty key fails).
 */
package com.google.android.youtube.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private static final String KEY_VIDEO_ID = "youtube_stand_in:videoId";

    private String developerKey;
    private YouTubePlayer.OnInitializedListener listener;
    private TextView playerView;
    private String videoId;
    private boolean restored;

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.developerKey = developerKey;
        this.listener = listener;
        if (playerView != null) {
            answer();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        playerView = new TextView(inflater.getContext());
        playerView.setGravity(Gravity.CENTER);
        if (savedInstanceState != null) {
            restored = true;
            videoId = savedInstanceState.getString(KEY_VIDEO_ID);
        }
        showVideo();
        return playerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) {
            answer();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_VIDEO_ID, videoId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        playerView = null;
    }

    private void answer() {
        YouTubePlayer.OnInitializedListener l = listener;
        listener = null;
        if (TextUtils.isEmpty(developerKey)) {
            l.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            return;
        }
        // Success comes at once, on the caller's thread, with a player that only shows the id as
        // text, where the real provider answers after connecting to the YouTube service.
        l.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void cueVideo(String id) {
                videoId = id;
                showVideo();
            }
        }, restored);
    }

    private void showVideo() {
        if (playerView != null) {
            playerView.setText(videoId != null ? "\u25B6 " + videoId : "");
        }
    }
}
