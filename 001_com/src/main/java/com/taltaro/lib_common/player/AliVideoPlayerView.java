package com.taltaro.lib_common.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;

/**
 * A muted, looping preview player for a list row (a live stream's cover): set a source once,
 * prepare to play it, stop and reset when the row scrolls away, release in onDestroy.
 */
public class AliVideoPlayerView extends FrameLayout {
    private AliPlayer player;
    private UrlSource urlSource;
    private int state = IPlayer.idle;

    public AliVideoPlayerView(Context context) {
        this(context, null);
    }

    public AliVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayer();
    }

    /** Creates the player and its surface (again after onDestroy). */
    public void initPlayer() {
        // Repeated calls do nothing. After onDestroy the player is null, so a new one is created.
        if (player != null) return;
        player = AliPlayerFactory.createAliPlayer(getContext());
        player.setMute(true);
        player.setLoop(true);
        // With auto-play on, prepare alone starts playback.
        player.setAutoPlay(true);
        // state mirrors the player's latest state, and isPlaying reads it.
        player.setOnStateChangedListener(newState -> state = newState);
        // Drops any old surface before adding a fresh one, so a re-created player never stacks
        // two.
        removeAllViews();
        SurfaceView surface = new SurfaceView(getContext());
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // These null checks matter because the surface can outlive a released player.
                if (player != null) player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                if (player != null) player.redraw();
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                if (player != null) player.setDisplay(null);
            }
        });
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrlSource(UrlSource source) {
        // Re-creates the player if it was destroyed, so a source set after onDestroy still has
        // one.
        initPlayer();
        urlSource = source;
        player.setDataSource(source);
    }

    public boolean isSetUrlSource() {
        return urlSource != null;
    }

    /** Prepares the set source; it starts by itself once prepared. */
    public void prepareSource() {
        // With no player or no source there is nothing to prepare.
        if (player == null || urlSource == null) return;
        player.prepare();
    }

    public boolean isPlaying() {
        return state == IPlayer.started;
    }

    public void stop() {
        if (player != null) player.stop();
    }

    /** Forgets the source, so the next bind sets one again. */
    public void reset() {
        if (player != null) player.reset();
        // The player is kept and only the source is cleared, so isSetUrlSource turns false.
        urlSource = null;
    }

    public void onDestroy() {
        if (player != null) {
            // The player is released before being nulled; the next initPlayer or setUrlSource
            // builds a new one.
            player.release();
            player = null;
        }
        urlSource = null;
        // state is reset by hand because the released player's listener no longer reports.
        state = IPlayer.idle;
    }
}
