// Stand-in for AndEngine's org.andengine.audio.music.Music: keeps the player's state (playing,
// position, looping, volume); no sound is made.
package org.andengine.audio.music;

public class Music {
    private boolean mPlaying;
    private int mPosition;
    private boolean mLooping;
    private float mVolume = 1;

    public void play() {
        mPlaying = true;
    }

    public void pause() {
        mPlaying = false;
    }

    public void seekTo(final int pMilliseconds) {
        mPosition = pMilliseconds;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void setLooping(final boolean pLooping) {
        mLooping = pLooping;
    }

    public void setVolume(final float pVolume) {
        mVolume = pVolume;
    }
}
