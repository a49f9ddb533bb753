package studio.norvavel.library.music;

import android.content.Context;
import android.media.MediaPlayer;

import studio.norvavel.library.home.R;

/** Stand-in for the maker's library class MyMusic: the shared background music player. */
public class MyMusic {
    /** The playing track, or null for no music (or when the track can't be created). */
    public static MediaPlayer mp;
    /** Names of the music choices: none, random, then the three tracks. */
    public static int[] gMusicTypeStr = {R.string.label_play_music_none, R.string.label_play_music_random,
            R.string.label_play_music_default, R.string.label_play_music_default2, R.string.label_play_music_default3};
    private static final int[] TRACKS = {R.raw.first_steps, R.raw.get_outside, R.raw.spring_in_my_step};

    /** Stops the current track; type 0 plays nothing, 1 a random track, 2..4 the track type-2, looping. */
    public static void playMusic(Context context, int type) {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
        if (type == 0) {
            return;
        }
        int track = type == 1 ? (int) (Math.random() * TRACKS.length) : type - 2;
        mp = MediaPlayer.create(context, TRACKS[track]);
        if (mp != null) {
            mp.setLooping(true);
            mp.start();
        }
    }
}
