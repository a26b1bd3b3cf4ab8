// Stand-in for AndEngine's org.andengine.opengl.texture.region.ITextureRegion.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * Only size and texture are exposed.
 */
public interface ITextureRegion {
    float getWidth();

    float getHeight();

    ITexture getTexture();
}
