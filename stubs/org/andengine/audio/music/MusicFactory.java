// Stand-in for AndEngine's org.andengine.audio.music.MusicFactory: opens the asset, so a missing file
// fails as on a device, and makes a Music of it.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class MusicFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext,
            final String pAssetPath) throws IOException {
        try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
            final Music music = new Music();
            pMusicManager.add(music);
            return music;
        }
    }
}
