// Stand-in for AndEngine TexturePacker extension's TexturePackTextureRegionLibrary: the regions of
// one atlas by id.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary {
    private final HashMap<Integer, TexturePackerTextureRegion> mRegions = new HashMap<>();

    void put(final int pID, final TexturePackerTextureRegion pRegion) {
        mRegions.put(pID, pRegion);
    }

    public TexturePackerTextureRegion get(final int pID) {
        return mRegions.get(pID);
    }
}
