// Stand-in for AndEngine TexturePacker extension's TexturePackLoader: parses a TexturePacker XML
// (<texture file width height> with <textureregion id src x y width height> children) from the
// assets into a TexturePack.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TexturePackLoader {
    private final TextureManager mTextureManager;
    private final String mAssetBasePath;

    public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
        mTextureManager = pTextureManager;
        mAssetBasePath = pAssetBasePath;
    }

    public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath)
            throws Exception {
        final Element texture;
        try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
            texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        }
        final BitmapTextureAtlas atlas = new BitmapTextureAtlas(mTextureManager, intAttr(texture, "width"),
                intAttr(texture, "height"));
        final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
        final NodeList regions = texture.getElementsByTagName("textureregion");
        for (int i = 0; i < regions.getLength(); i++) {
            final Element region = (Element) regions.item(i);
            final int id = intAttr(region, "id");
            library.put(id, new TexturePackerTextureRegion(atlas, intAttr(region, "x"), intAttr(region, "y"),
                    intAttr(region, "width"), intAttr(region, "height"), id, region.getAttribute("src")));
        }
        return new TexturePack(pAssetManager, mAssetBasePath + texture.getAttribute("file"), atlas, library);
    }

    private static int intAttr(final Element pElement, final String pName) {
        return Integer.parseInt(pElement.getAttribute(pName));
    }
}
