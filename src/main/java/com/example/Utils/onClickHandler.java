/*
 * Callbacks that Sprite_game calls for press, move and release, with its tag and itself.
 */
package com.example.Utils;

public interface onClickHandler {
	
	 public void clicked_currentScreen_down(String image,Sprite_game sprite);
	 public void clicked_currentScreen_move(String image,Sprite_game sprite);
	 public void clicked_currentScreen_up(String image,Sprite_game sprite);

}
