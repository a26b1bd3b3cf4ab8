/*
 * Shared, mutable static tuning values for the race: prices, per-car speed tables, timings, track
 * distances and difficulty steps. They are keyed by car number 0 to 4, either through name
 * suffixes or through array rows. Every field is a public non-final static, so any class can read
 * or overwrite it at run time and the change is seen everywhere.
 */
package com.example.Utils;

public class Constant {

	/**
	 * Five rows of four ints each, one row per index 0 to 4.
	 */
	public static int[][] bike_price_specs = { { 1000, 100, 200, 1500 },
			{ 2500, 200, 400, 1600 }, { 4000, 300, 600, 1700 },
			{ 5000, 400, 800, 1800 }, { 7000, 500, 1000, 1900 } };

	/**
	 * Five rows of two ints each, again one row per index 0 to 4.
	 */
	public static int[][] speed_hndling = { { 2, 2 }, { 4, 3 }, { 3, 5 },
			{ 6, 4 }, { 5, 5 } };

	/**
	 * Both start at 0 and are meant to be assigned once the screen size is known. Car sends enemy
	 * cars to CAMERA_HEIGHT + 50, so while it is still 0 they would stop at y 50.
	 */
	public static int CAMERA_WIDTH = 0;
	public static int CAMERA_HEIGHT = 0;
	
	public static int COINS_SCORE = 20;

	public static int ZIGZAG_CAR_COMING_TIME = 800;
	public static int ZIGZAG_CAR_END_TIME = 950;
	public static int FUEL_COMES = 720;

	public static float FUEL_BAR_DECREASE_FACTOR = 0.05f;
	
	public static int CAR_0_TRACK_2_DISTANCE = 100;
	public static int CAR_0_TRACK_3_DISTANCE = 200;
	
	public static int CAR_1_TRACK_2_DISTANCE = 110;
	public static int CAR_1_TRACK_3_DISTANCE = 220;
	
	public static int CAR_2_TRACK_2_DISTANCE = 150;
	public static int CAR_2_TRACK_3_DISTANCE = 300;
	
	public static int CAR_3_TRACK_2_DISTANCE = 250;
	public static int CAR_3_TRACK_3_DISTANCE = 500;
	
	public static int CAR_4_TRACK_2_DISTANCE = 350;
	public static int CAR_4_TRACK_3_DISTANCE = 600;

	public static int LEVEL_0_INCREASE_CARS = 120;
	public static int LEVEL_1_INCREASE_CARS = 80;
	public static int LEVEL_2_INCREASE_CARS = 55;
	public static int LEVEL_3_INCREASE_CARS = 45;

	public static int CAR_0_LEVEL_1_DIFFICULTY_DISTANCE = 30;
	public static int CAR_0_LEVEL_2_DIFFICULTY_DISTANCE = 90;
	public static int CAR_0_LEVEL_3_DIFFICULTY_DISTANCE = 140;

	public static int CAR_1_LEVEL_1_DIFFICULTY_DISTANCE = 60;
	public static int CAR_1_LEVEL_2_DIFFICULTY_DISTANCE = 140;
	public static int CAR_1_LEVEL_3_DIFFICULTY_DISTANCE = 240;

	public static int CAR_2_LEVEL_1_DIFFICULTY_DISTANCE = 90;
	public static int CAR_2_LEVEL_2_DIFFICULTY_DISTANCE = 220;
	public static int CAR_2_LEVEL_3_DIFFICULTY_DISTANCE = 320;

	public static int CAR_3_LEVEL_1_DIFFICULTY_DISTANCE = 100;
	public static int CAR_3_LEVEL_2_DIFFICULTY_DISTANCE = 260;
	public static int CAR_3_LEVEL_3_DIFFICULTY_DISTANCE = 360;

	public static int CAR_4_LEVEL_1_DIFFICULTY_DISTANCE = 120;
	public static int CAR_4_LEVEL_2_DIFFICULTY_DISTANCE = 350;
	public static int CAR_4_LEVEL_3_DIFFICULTY_DISTANCE = 450;
	
	public static int CAR_0_NORMAL_RATE = 60;
	public static int CAR_0_FAST_RATE = 50;
	
	public static int CAR_1_NORMAL_RATE = 55;
	public static int CAR_1_FAST_RATE = 45;
	
	public static int CAR_2_NORMAL_RATE = 40;
	public static int CAR_2_FAST_RATE = 30;
	
	public static int CAR_3_NORMAL_RATE = 30;
	public static int CAR_3_FAST_RATE = 20;
	
	public static int CAR_4_NORMAL_RATE = 20;
	public static int CAR_4_FAST_RATE = 10;

	/**
	 * Car casts this to int, so 2.4 becomes a 2-second MoveModifier duration for each enemy pass;
	 * any fraction is lost.
	 */
	public static float ENEMY_CAR_SPEED = 2.4f;
	
	/**
	 * Five prices, one per index 0 to 4; index 0 costs nothing.
	 */
	public static int[] cars_price = {0,2500,4500,6500,8000};
	
	
	/**
	 * Coins uses these as the duration in seconds of the coin container's downward move, so a
	 * smaller number means faster coins.
	 */
	public static float COINS_NORMAL_SPEED_CAR_0 = 3.2f;
	public static float COINS_NORMAL_SPEED_CAR_1 = 2.8f;
	public static float COINS_NORMAL_SPEED_CAR_2 = 2.8f;
	public static float COINS_NORMAL_SPEED_CAR_3 = 2.2f;
	public static float COINS_NORMAL_SPEED_CAR_4 = 2.2f;
	
	/**
	 * Fast-mode durations are shorter than the normal ones; for example, car 0 goes from 3.2 s to
	 * 2.4 s for the same distance.
	 */
	public static float COINS_FAST_SPEED_CAR_0 = 2.4f;
	public static float COINS_FAST_SPEED_CAR_1 = 2.1f;
	public static float COINS_FAST_SPEED_CAR_2 = 2.1f;
	public static float COINS_FAST_SPEED_CAR_3 = 1.7f;
	public static float COINS_FAST_SPEED_CAR_4 = 1.7f;
	
	public static int TRACK_PARALLAX_NORMAL_SPEED = 30;
	public static int TRACK_PARALLAX_FAST_SPEED = 40;
	
	
	public static int TRACK_PARALLAX_FACTOR_CAR_0 = -30;
	public static int TRACK_PARALLAX_FACTOR_CAR_1 = -35;
	public static int TRACK_PARALLAX_FACTOR_CAR_2 = -35;
	public static int TRACK_PARALLAX_FACTOR_CAR_3 = -45;
	public static int TRACK_PARALLAX_FACTOR_CAR_4 = -45;

	
}
