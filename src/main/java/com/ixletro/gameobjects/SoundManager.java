/*
 * Polled every frame, update keeps the looping sounds in step with the game. The engine loop
 * starts and stops as enemy-group planes appear in and leave the game layer; the allied Spitfire
 * does not count. The machine gun track follows the gun's mFiring flag.
 */
package com.ixletro.gameobjects;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ixletro.assets.ResourceManager;
import com.ixletro.data.Constants;

/**
 * Starts and stops the looping sounds: the ambient tracks, the plane engines while enemy planes
 * are in the air, and the machine gun while it fires.
 */
public class SoundManager {

	/**
	 * Mirrors whether the engine loop is on, so loop() runs once when the first enemy plane
	 * appears and not on every frame.
	 */
	private static boolean mEnginePlaying;

	public static void initialize() {
		mEnginePlaying = false;
		// Looping lets the gun track play on for as long as the trigger is held.
		ResourceManager.mMachineGunSound1.setLooping(true);
	}

	public static void update(float delta) {
		boolean planesInAir = false;
		for(Actor actor : GameEntities.mGameLayer.getChildren()) {
			planesInAir |= actor instanceof Plane && ((Plane) actor).mCollisionGroup == Constants.ENEMY_COLLISION_GROUP;
		}
		if(planesInAir && !mEnginePlaying) {
			ResourceManager.mPlane1Sound.loop();
		} else if(!planesInAir && mEnginePlaying) {
			ResourceManager.mPlane1Sound.stop();
		}
		mEnginePlaying = planesInAir;

		boolean gunPlaying = ResourceManager.mMachineGunSound1.isPlaying();
		if(GameEntities.mFiftyCal.mFiring && !gunPlaying) {
			ResourceManager.mMachineGunSound1.play();
		} else if(!GameEntities.mFiftyCal.mFiring && gunPlaying) {
			ResourceManager.mMachineGunSound1.stop();
		}
	}

	public static void startBattlefieldAmbient() {
		ResourceManager.mBattlefieldAmbient.setLooping(true);
		ResourceManager.mBattlefieldAmbient.play();
	}

	public static void stopBattlefieldAmbient() {
		ResourceManager.mBattlefieldAmbient.stop();
		ResourceManager.mPlane1Sound.stop();
		ResourceManager.mMachineGunSound1.stop();
		// Resetting the flag lets the next update start the engines again if enemy planes are
		// still in the air.
		mEnginePlaying = false;
	}

	public static void startRetroAmbient() {
		ResourceManager.mRetroAmbientMusic.setLooping(true);
		ResourceManager.mRetroAmbientMusic.play();
	}

	public static void stopRetroAmbient() {
		ResourceManager.mRetroAmbientMusic.stop();
	}
}
