// Stand-in for AndEngine's org.andengine.opengl.font.FontFactory: opens the font's asset, so a
// missing file fails as on a device, and makes a Font of it.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
    /**
     * Anti-aliasing, colour, stroke width and stroke colour are ignored here.
     */
    public static Font createStrokeFromAsset(final FontManager pFontManager, final ITexture pTexture,
            final AssetManager pAssetManager, final String pAssetPath, final float pSize,
            final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
        try (InputStream in = pAssetManager.open(pAssetPath)) {
            return new Font(pFontManager, pTexture, pSize);
        } catch (final IOException e) {
            throw new RuntimeException("Font asset not found: " + pAssetPath, e);
        }
    }
}
