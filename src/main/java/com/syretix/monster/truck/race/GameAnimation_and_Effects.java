/*
 * Attaches AndEngine entity modifiers to sprites and menu items to move, rotate, scale or bounce
 * them, either once or in an endless loop. Each method registers a new modifier tree on the entity
 * it is given and keeps no state; only init stores the activity. Several methods read getX or getY
 * when called, so their loops move back and forth around the position the entity had at that
 * moment. Durations are in seconds and angles in degrees.
 */
package com.syretix.monster.truck.race;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class GameAnimation_and_Effects {
	Game activity;

	public void init(Game activity) {
		this.activity = activity;

	}
	public void shake_rotate(final Sprite image)
	{
		// One loop lasts 4 seconds: four 1 second swings between -10 and 10 degrees.
		image.registerEntityModifier(new LoopEntityModifier(new ParallelEntityModifier(new SequenceEntityModifier(new RotationModifier(1, -10, 10),new RotationModifier(1, 10, -10),new RotationModifier(1, -10, 10),new RotationModifier(1, 10, -10)))));
	}
	public void bounce_effect_up_down(final IMenuItem spr,float speed,float start_Pos, float end_Pos)

	{

		// speed is the duration in seconds; EaseElasticOut makes the item overshoot and wobble
		// before it settles at end_Pos.
		spr.registerEntityModifier(new MoveYModifier(speed, start_Pos, end_Pos, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> arg0,
					IEntity arg1) {


			}
		}, EaseElasticOut.getInstance()));
	}

	public void bounce_effect_up_down_sprite(final Sprite spr,float speed,float start_Pos, float end_Pos)

	{
		spr.registerEntityModifier(new MoveYModifier(speed, start_Pos, end_Pos, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
                                          IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> arg0,
                                           IEntity arg1) {


			}
		}, EaseElasticOut.getInstance()));
	}


	public void bounce_effect_left_right(final IMenuItem spr,float speed,float start_Pos, float end_Pos)

	{
		spr.registerEntityModifier(new MoveXModifier(speed, start_Pos, end_Pos, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {

				// After the slide ends, a 0.2 second pop scales the item from 1 to 1.5 and back to
				// 1.
				spr.registerEntityModifier((new SequenceEntityModifier(new ScaleModifier(0.1f, 1, 1.5f),new ScaleModifier(0.1f, 1.5f, 1f))));
			}
		}, EaseElasticOut.getInstance()));
	}
	public void bounce_effect_left_right_sprite(final Sprite spr,float speed,float start_Pos, float end_Pos)

	{
		spr.registerEntityModifier(new MoveXModifier(speed, start_Pos, end_Pos, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
                                          IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {

			}
		}, EaseElasticOut.getInstance()));
	}
	public void bounce_effect_left_right_animatedSprite(AnimatedSprite spr,float speed,float start_Pos, float end_Pos)

	{
		spr.registerEntityModifier(new MoveXModifier(speed, start_Pos, end_Pos, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
                                          IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {

			}
		}, EaseElasticOut.getInstance()));
	}

	public void left_right_move(Sprite spr,float x_axis,float increment,float time)
	{

		// With x_axis 100, increment 50 and time 1, the sprite moves from 100 to 150 in 1 second
		// and back in 1 second, repeating forever.
		spr.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(time, x_axis, x_axis+increment),new MoveXModifier(time, x_axis+increment, x_axis))));
	}

	public void up_down_move(Sprite spr)
	{

		// Starts from the current y, moves 18 units along y and returns, each leg taking 0.3
		// seconds.
		spr.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveYModifier(0.3f, spr.getY(), spr.getY()+18),new MoveYModifier(0.3f, spr.getY()+18, spr.getY()))));
	}
	
	public void left_right_swing(Sprite spr,Game ref,float to,float from,float speed)
	{
		// Each loop rotates from 'from' to 'to' and back, and a full swing takes twice 'speed'.
		spr.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(speed, from, to),new RotationModifier(speed, to, from))));

	}

	public void zooming(Sprite spr,float from,float to,float time)
	{
		spr.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(time, from, to),new ScaleModifier(time, to, from))));

	}
	
	public void scale_in(Sprite spr)
	{
		// A single 0.7 second grow from 0.1 to full scale; it does not loop.
		spr.registerEntityModifier(new ScaleModifier(0.7f, 0.1f, 1));

	}
	
	public void rotate_zoom(Sprite spr)
	{
		// Both branches last 4 seconds, the 2+2 second scale between 0.7 and 1 and the four 1
		// second swings of ±10 degrees, so the scale and the shake stay in step on every loop.
		spr.registerEntityModifier(new LoopEntityModifier(new ParallelEntityModifier(new SequenceEntityModifier(new ScaleModifier(2, 0.7f, 1),new ScaleModifier(2, 1, 0.7f)),new ParallelEntityModifier(new SequenceEntityModifier(new RotationModifier(1, -10, 10),new RotationModifier(1, 10, -10),new RotationModifier(1, -10, 10),new RotationModifier(1, 10, -10))))));
	}
	
	public void rotation_scalling(Sprite spr,int rotationValue,int time)
	{
		// The sprite grows from 0 to 1 in 1 second while it turns full circles rotationValue
		// times, each taking 'time' seconds; with 3 and 2 it spins for 6 seconds.
		spr.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(1, 0, 1),new LoopEntityModifier(new RotationModifier(time, 0, 360),rotationValue)));

	}
	
	public void hand_move_nodle_veg_cutting_screen(Sprite spr)
	{
		// Moves 20 units back along x and 20 forward along y from the current position, then
		// returns, each leg 0.4 seconds.
		spr.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveModifier(0.4f, spr.getX(), spr.getX()-20,spr.getY(),spr.getY()+20),new MoveModifier(0.4f, spr.getX()-20, spr.getX(),spr.getY()+20,spr.getY()))));
	}
	
	public void rotation_clockwise(Sprite spr,int rotationValue,int time)
	{
		// Turns from 0 to 360 degrees rotationValue times; the -360 end angle in the next method
		// is the only thing that reverses the direction.
		spr.registerEntityModifier(new ParallelEntityModifier(new LoopEntityModifier(new RotationModifier(time, 0, 360),rotationValue)));
	}
	
	public void rotation_anti_clockwise(Sprite spr,int rotationValue,int time)
	{
		spr.registerEntityModifier(new ParallelEntityModifier(new LoopEntityModifier(new RotationModifier(time, 0, -360),rotationValue)));
	}
}
