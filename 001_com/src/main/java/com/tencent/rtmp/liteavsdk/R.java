package com.tencent.rtmp.liteavsdk;

public final class R {

  public static final class string {
        public static final int N_A = 2131820544; //0x7f110000
        public static final int TrackType_audio = 2131820546; //0x7f110002
        public static final int TrackType_metadata = 2131820547; //0x7f110003
        public static final int TrackType_subtitle = 2131820548; //0x7f110004
        public static final int TrackType_timedtext = 2131820549; //0x7f110005
        public static final int TrackType_unknown = 2131820550; //0x7f110006
        public static final int TrackType_video = 2131820551; //0x7f110007
        public static final int VideoView_ar_16_9_fit_parent = 2131820552; //0x7f110008
        public static final int VideoView_ar_4_3_fit_parent = 2131820553; //0x7f110009
        public static final int VideoView_ar_aspect_fill_parent = 2131820554; //0x7f11000a
        public static final int VideoView_ar_aspect_fit_parent = 2131820555; //0x7f11000b
        public static final int VideoView_ar_aspect_wrap_content = 2131820556; //0x7f11000c
        public static final int VideoView_ar_match_parent = 2131820557; //0x7f11000d
        public static final int VideoView_error_button = 2131820558; //0x7f11000e
        public static final int VideoView_error_text_invalid_progressive_playback = 2131820559; //0x7f11000f
        public static final int VideoView_error_text_unknown = 2131820560; //0x7f110010
        public static final int VideoView_player_AndroidMediaPlayer = 2131820561; //0x7f110011
        public static final int VideoView_player_IjkExoMediaPlayer = 2131820562; //0x7f110012
        public static final int VideoView_player_IjkMediaPlayer = 2131820563; //0x7f110013
        public static final int VideoView_player_none = 2131820564; //0x7f110014
        public static final int VideoView_render_none = 2131820565; //0x7f110015
        public static final int VideoView_render_surface_view = 2131820566; //0x7f110016
        public static final int VideoView_render_texture_view = 2131820567; //0x7f110017
        public static final int a_cache = 2131820568; //0x7f110018
        public static final int app_name = 2131820712; //0x7f1100a8
        public static final int bit_rate = 2131820716; //0x7f1100ac
        public static final int close = 2131820738; //0x7f1100c2
        public static final int exit = 2131820780; //0x7f1100ec
        public static final int fps = 2131820787; //0x7f1100f3
        public static final int ijkplayer_dummy = 2131820824; //0x7f110118
        public static final int load_cost = 2131820847; //0x7f11012f
        public static final int media_information = 2131820881; //0x7f110151
        public static final int mi__selected_audio_track = 2131820882; //0x7f110152
        public static final int mi__selected_subtitle_track = 2131820883; //0x7f110153
        public static final int mi__selected_video_track = 2131820884; //0x7f110154
        public static final int mi_bit_rate = 2131820885; //0x7f110155
        public static final int mi_channels = 2131820886; //0x7f110156
        public static final int mi_codec = 2131820887; //0x7f110157
        public static final int mi_frame_rate = 2131820888; //0x7f110158
        public static final int mi_language = 2131820889; //0x7f110159
        public static final int mi_length = 2131820890; //0x7f11015a
        public static final int mi_media = 2131820891; //0x7f11015b
        public static final int mi_pixel_format = 2131820892; //0x7f11015c
        public static final int mi_player = 2131820893; //0x7f11015d
        public static final int mi_profile_level = 2131820894; //0x7f11015e
        public static final int mi_resolution = 2131820895; //0x7f11015f
        public static final int mi_sample_rate = 2131820896; //0x7f110160
        public static final int mi_stream_fmt1 = 2131820897; //0x7f110161
        public static final int mi_type = 2131820898; //0x7f110162
        public static final int recent = 2131820987; //0x7f1101bb
        public static final int sample = 2131820992; //0x7f1101c0
        public static final int seek_cost = 2131820996; //0x7f1101c4
        public static final int seek_load_cost = 2131820997; //0x7f1101c5
        public static final int settings = 2131821002; //0x7f1101ca
        public static final int show_info = 2131821003; //0x7f1101cb
        public static final int tcp_speed = 2131821030; //0x7f1101e6
        public static final int toggle_player = 2131821052; //0x7f1101fc
        public static final int toggle_ratio = 2131821053; //0x7f1101fd
        public static final int toggle_render = 2131821054; //0x7f1101fe
        public static final int tracks = 2131821055; //0x7f1101ff
        public static final int v_cache = 2131821087; //0x7f11021f
        public static final int vdec = 2131821088; //0x7f110220
        private string() {
        }
    }

    public static final class id {
        public static final int fill = 2131296770;
        public static final int fit = 2131296775;
        public static final int none = 2131297638;
        private id() {
        }
    }

    private R() {
    }
}
