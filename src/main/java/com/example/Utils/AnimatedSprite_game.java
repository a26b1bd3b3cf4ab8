/*
 * An AndEngine animated sprite that carries a string tag. When its area gets a touch-down, it
 * passes that tag to an optional onClickHandlerForAnimatedSprite set through
 * setOnClickeHandlerForAnimatedSprite; touch-up and touch-move events are ignored.
 */
package com.example.Utils;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite_game extends AnimatedSprite  {

	onClickHandlerForAnimatedSprite click;
	String image;

	public AnimatedSprite_game(float pX, float pY, float width, float height,
			ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, String image) {
		super(pX, pY, width, height, pTextureRegion,
				pVertexBufferObjectManager);
		this.image = image;

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		switch (pSceneTouchEvent.getAction()) {

		case (TouchEvent.ACTION_DOWN): {
			if (click != null)
				click.action_down_animated_sprite(image);
		}
			break;
		}
		// Returns true for every action, so the touch counts as handled even when no handler is
		// set or the action is not a press.
		return true;
	}

	public void setOnClickeHandlerForAnimatedSprite(onClickHandlerForAnimatedSprite obj) {
		click = obj;
	}

}
