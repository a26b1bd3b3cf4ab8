/*
 * A vertical parallax background that advances its own parallax value every frame by a fixed rate
 * times the elapsed seconds. A pause flag freezes both the base update and the scroll.
 */
package com.syretix.monster.truck.race;

public class AutoVerticalParallaxBackground extends VerticalParallaxBackground {
    private float mParallaxChangePerSecond;
    private boolean paused;

    public AutoVerticalParallaxBackground(final float pRed, final float pGreen, final float pBlue, final float pParallaxChangePerSecond) {
            super(pRed, pGreen, pBlue);
            this.mParallaxChangePerSecond = pParallaxChangePerSecond;
            paused = false;
    }

    public void setPaused(boolean pPaused) {
            this.paused = pPaused;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
            if (!this.paused) {
                    super.onUpdate(pSecondsElapsed);
                    // Example: a rate of 30 and a 0.5-second frame add 15 to the parallax value; a
                    // negative rate subtracts instead.
                    this.mParallaxValue += mParallaxChangePerSecond * pSecondsElapsed;
            }
    }

	public void setParallaxChangePerSecond(int pParallaxChangePerSecond) {
		mParallaxChangePerSecond = pParallaxChangePerSecond;
	}
}
