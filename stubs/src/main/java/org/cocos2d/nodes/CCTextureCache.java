/* Stand-in for the cocos2d-android engine (not a renderer): loads each image from assets once. */
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
	private static final CCTextureCache sharedTextureCache = new CCTextureCache();

	private final Map<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache() {
		return sharedTextureCache;
	}

	public CCTexture2D addImage(String path) {
		CCTexture2D texture = textures.get(path);
		if (texture == null) {
			try (InputStream in = CCDirector.app.getAssets().open(path)) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				// Only the bitmap's size is kept, whereas the engine's cache also loads its pixels
				// into an OpenGL texture.
				texture = new CCTexture2D(bitmap.getWidth(), bitmap.getHeight());
			} catch (IOException e) {
				throw new RuntimeException("image " + path + " not in assets", e);
			}
			textures.put(path, texture);
		}
		return texture;
	}
}
