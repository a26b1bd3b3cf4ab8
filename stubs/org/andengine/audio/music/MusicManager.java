// Stand-in for AndEngine's org.andengine.audio.music.MusicManager: keeps the music made through it.
package org.andengine.audio.music;

import java.util.ArrayList;

public class MusicManager {
    private final ArrayList<Music> mMusics = new ArrayList<>();

    void add(final Music pMusic) {
        mMusics.add(pMusic);
    }
}
