// Stand-in for the LiteAV SDK's com.tencent.ijk.media.player.IMediaPlayer: the player contract
// and its listener types.
package com.tencent.ijk.media.player;

import java.io.IOException;

public interface IMediaPlayer {
    interface OnPreparedListener { void onPrepared(IMediaPlayer mp); }

    interface OnCompletionListener { void onCompletion(IMediaPlayer mp); }

    interface OnSeekCompleteListener { void onSeekComplete(IMediaPlayer mp); }

    /** Returns true when the error was handled. */
    interface OnErrorListener { boolean onError(IMediaPlayer mp, int what, int extra); }

    int MEDIA_ERROR_UNKNOWN = 1;
    int MEDIA_ERROR_IO = -1004;

    void setDataSource(String path) throws IOException;

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(long msec);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    boolean isPlayable();

    void setOnPreparedListener(OnPreparedListener l);

    void setOnCompletionListener(OnCompletionListener l);

    void setOnSeekCompleteListener(OnSeekCompleteListener l);

    void setOnErrorListener(OnErrorListener l);
}
