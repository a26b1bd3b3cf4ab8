/*
 * A plain AndEngine sprite tagged with a string. It forwards touch-down, touch-up and touch-move
 * events on its area to an optional onClickHandler, passing both the tag and the sprite itself so
 * one handler can serve many sprites. The handler is set through setOnClickeHandler; until then,
 * touches are consumed with no effect.
 */
package com.example.Utils;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite_game extends Sprite {

	onClickHandler click;
	String image;

	public Sprite_game(float pX, float pY, float width, float height,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, String image) {
		super(pX, pY, width, height, pTextureRegion,
				pVertexBufferObjectManager);
		this.image = image;

	}

	/**
	 * Keeps the texture region's own size, unlike the constructor above, which takes an explicit
	 * width and height.
	 */
	public Sprite_game(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, String image) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.image = image;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		switch (pSceneTouchEvent.getAction()) {

		case (TouchEvent.ACTION_DOWN): {
			if (click != null) {
				click.clicked_currentScreen_down(image, this);
			}
		}
			break;
		case (TouchEvent.ACTION_UP):
			if (click != null) {
				click.clicked_currentScreen_up(image, this);
			}
			break;

		case (TouchEvent.ACTION_MOVE):
			if (click != null) {
				click.clicked_currentScreen_move(image, this);
			}
			break;
		}

		// Always reports the touch as handled, whatever the action and whether or not a handler is
		// set.
		return true;
	}

	public void setOnClickeHandler(onClickHandler obj) {
		click = obj;
	}

}
