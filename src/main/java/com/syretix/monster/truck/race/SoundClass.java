/*
 * Holds the game's sounds as AndEngine Music objects in one eagerly created instance.
 * load_game_sound creates them from assets under mfx/, using the activity held by ResourceManager,
 * so that activity must be set before the call. One try covers every load: if a file fails, the
 * IOException is logged and every field after it stays null. pauseAllSounds expects bgSound,
 * carSound and fuel_low_sound to have been created.
 */
package com.syretix.monster.truck.race;

import com.example.Manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

public class SoundClass {
	Music bgSound, carSound, fuel_low_sound, coin_sound, result_sound,
			unlocked_sound, locked_sound, click_sound, fuel_up_sound,
			counting_sound, gameover_sound,collision_sound;
	/**
	 * Created at class load, so getInstance never returns null.
	 */
	private static SoundClass instance = new SoundClass();


	public static SoundClass getInstance() {

		return instance;
	}

	public ResourceManager getResourceManger(){
		return ResourceManager.getInstance();
	}
	public void load_game_sound() {
		// Set the base path for music assets. All files
		// will be loaded relative to this path.
		MusicFactory.setAssetBasePath("mfx/");
		try {
			bgSound = MusicFactory.createMusicFromAsset(getResourceManger()
					.activity.getMusicManager(), getResourceManger().activity,
					"menumusic.mp3");
			// The menu music loops at half volume.
			bgSound.setLooping(true);
			bgSound.setVolume(0.5f);

			carSound = MusicFactory.createMusicFromAsset(getResourceManger()
					.activity.getMusicManager(), getResourceManger().activity,
					"car.ogg");
			// The engine sound loops, so it keeps playing until paused.
			carSound.setLooping(true);

			coin_sound = MusicFactory.createMusicFromAsset(getResourceManger()
					.activity.getMusicManager(), getResourceManger().activity,
					"coin.ogg");
			coin_sound.setVolume(0.5f);

			fuel_low_sound = MusicFactory.createMusicFromAsset(
					getResourceManger().activity.getMusicManager(),
					getResourceManger().activity, "fuel_low.ogg");
			fuel_low_sound.setVolume(0.1f);
			// The low-fuel warning loops quietly at 0.1 volume.
			fuel_low_sound.setLooping(true);

			fuel_up_sound = MusicFactory.createMusicFromAsset(
					getResourceManger().activity.getMusicManager(),
					getResourceManger().activity, "fuel_up.ogg");
			fuel_up_sound.setVolume(10f);
			
			counting_sound = MusicFactory.createMusicFromAsset(
					getResourceManger().activity.getMusicManager(),
					getResourceManger().activity, "count_beep.ogg");

			locked_sound = MusicFactory.createMusicFromAsset(getResourceManger()
					.activity.getMusicManager(), getResourceManger().activity,
					"event_na.ogg");

			unlocked_sound = MusicFactory.createMusicFromAsset(
					getResourceManger().activity.getMusicManager(),
					getResourceManger().activity, "event_true.ogg");

			result_sound = MusicFactory.createMusicFromAsset(
					getResourceManger().activity.getMusicManager(),
					getResourceManger().activity, "result_alrt.ogg");

			click_sound = MusicFactory.createMusicFromAsset(getResourceManger()
					.activity.getMusicManager(), getResourceManger().activity,
					"event_slct.ogg");
			collision_sound = MusicFactory.createMusicFromAsset(getResourceManger()
					.activity.getMusicManager(), getResourceManger().activity,
					"Collision.wav");
			gameover_sound = MusicFactory.createMusicFromAsset(getResourceManger()
					.activity.getMusicManager(), getResourceManger().activity,
					"gameover.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
	}

	/**
	 * Pauses exactly the three sounds set to loop; one-shot sounds are left alone.
	 */
	public void pauseAllSounds(){
		carSound.pause();
		fuel_low_sound.pause();
		bgSound.pause();
	}
}
