package com.syretix.monster.truck.race;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

/**
 * Background that draws its entities' shapes repeated down the camera's height, each shifted
 * vertically by mParallaxValue times its factor and wrapped by the shape's height.
 */
public class VerticalParallaxBackground extends Background {
	private final ArrayList<VerticalParallaxEntity> mParallaxEntities = new ArrayList<VerticalParallaxEntity>();
	protected float mParallaxValue;

	public VerticalParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
		super(pRed, pGreen, pBlue);
	}

	public void attachVerticalParallaxEntity(final VerticalParallaxEntity pParallaxEntity) {
		mParallaxEntities.add(pParallaxEntity);
	}

	@Override
	public void onDraw(final GLState pGLState, final Camera pCamera) {
		// The clear colour is drawn first, then each entity in the order attached, so later
		// entities paint over earlier ones.
		super.onDraw(pGLState, pCamera);
		for (VerticalParallaxEntity entity : mParallaxEntities) {
			entity.onDraw(pGLState, pCamera, mParallaxValue);
		}
	}

	public static class VerticalParallaxEntity {
		final float mParallaxFactor;
		final Sprite mShape;

		public VerticalParallaxEntity(final float pParallaxFactor, final Sprite pShape) {
			mParallaxFactor = pParallaxFactor;
			mShape = pShape;
		}

		public void onDraw(final GLState pGLState, final Camera pCamera, final float pParallaxValue) {
			// Push and pop keep this entity's translations from reaching the next entity.
			pGLState.pushModelViewGLMatrix();
			final float shapeHeight = mShape.getHeight();
			// The offset is wrapped into (-shapeHeight, 0], so the first copy starts at or above
			// the top edge and the copies below it cover the camera's height.
			float offset = (pParallaxValue * mParallaxFactor) % shapeHeight;
			// Java's % keeps the sign of the dividend, so a positive product needs one height
			// taken off: 300 becomes -500 for a height of 800.
			while (offset > 0) {
				offset -= shapeHeight;
			}
			pGLState.translateModelViewGLMatrixf(0, offset, 0);
			float drawnTo = offset;
			// A do-while always draws at least one copy, even for a camera with no height. With
			// offset -300, height 800 and camera 800, copies land at -300 and 500.
			do {
				mShape.onDraw(pGLState, pCamera);
				pGLState.translateModelViewGLMatrixf(0, shapeHeight, 0);
				drawnTo += shapeHeight;
			} while (drawnTo < pCamera.getHeight());
			pGLState.popModelViewGLMatrix();
		}
	}
}
