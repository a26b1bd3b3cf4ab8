/*
 * Callback that AnimatedSprite_game calls on touch-down, passing its string tag.
 */
package com.example.Utils;

public interface onClickHandlerForAnimatedSprite {
	
	 public void action_down_animated_sprite(String TAG);

}
