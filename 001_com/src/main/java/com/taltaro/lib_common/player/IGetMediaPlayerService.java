/*
 * Contract by which AudioPlayerView's Context supplies its MediaPlayerService.
 */
package com.taltaro.lib_common.player;

import com.taltaro.lib_common.service1.MediaPlayerService;

public interface IGetMediaPlayerService {

    MediaPlayerService getMediaPlayerService();

}
