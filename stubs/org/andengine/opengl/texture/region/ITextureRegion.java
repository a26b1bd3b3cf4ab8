// Stand-in for AndEngine's org.andengine.opengl.texture.region.ITextureRegion.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
    float getWidth();

    float getHeight();
}
