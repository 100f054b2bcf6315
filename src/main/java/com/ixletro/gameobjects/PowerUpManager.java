/*
 * Keeps at most one supply crate in mCrate, with mCrateTime counting the seconds of the current
 * phase. While there is no crate, the timer waits for the spawn interval. A live crate falls until
 * it reaches ground height. Once shot, it gives the bonus of its frame; if it outlasts its life,
 * it is removed. Spawning, a bonus and a timeout each reset the timer.
 */
package com.ixletro.gameobjects;

import com.badlogic.gdx.math.MathUtils;
import com.ixletro.assets.ResourceManager;
import com.ixletro.components.MultiTextureComponent;
import com.ixletro.data.Constants;
import com.ixletro.data.EnemyPaths.PathType;

/**
 * Now and then a supply crate comes down; shooting it gives its bonus, else it is gone after
 * DEFAULT_POWERUP_LIFE seconds. Its type is its frame in power_up_crates.png.
 */
public class PowerUpManager {

	/**
	 * These are frame indices. AIR_SUPPORT is the highest, so random(AIR_SUPPORT) picks from 0 to
	 * 3 inclusive, and AIR_SUPPORT + 1 is the frame count.
	 */
	public static final int AMMO = 0, HEALTH = 1, COOLANT = 2, AIR_SUPPORT = 3;

	public static BaseObject mCrate;
	private static float mCrateTime;

	public static void initialize() {
		mCrate = null;
		mCrateTime = 0;
	}

	public static void update(float delta) {
		mCrateTime += delta;
		if(mCrate == null) {
			if(mCrateTime >= Constants.DEFAULT_POWERUP_INTERVAL) {
				spawnCrate(MathUtils.random(AIR_SUPPORT));
			}
		} else if(mCrate.mHealth <= 0) {
			// The crate is in the enemy group, so the player's bullets bring its health to 0.
			// EntityManager removes it from the layer, and here only the bonus is given.
			giveBonus(mCrate.mMultiTextureData.mTextureIndex);
			mCrate = null;
			mCrateTime = 0;
		} else if(mCrateTime >= Constants.DEFAULT_POWERUP_LIFE) {
			mCrate.remove();
			mCrate = null;
			mCrateTime = 0;
		} else if(mCrate.getY() > Constants.GROUND_HEIGHT) {
			mCrate.moveBy(0, -Constants.DEFAULT_POWERUP_FALL_SPEED * delta);
		}
	}

	public static void spawnCrate(int type) {
		mCrate = new BaseObject();
		new MultiTextureComponent(mCrate, ResourceManager.mPowerUpCrates, AIR_SUPPORT + 1);
		mCrate.mMultiTextureData.mTextureIndex = type;
		// Each frame is square, as high as the sheet, and the collision polygon covers that whole
		// square.
		float size = ResourceManager.mPowerUpCrates.getHeight();
		mCrate.setSize(size, size);
		mCrate.setCollisionPolygon(new float[] {0, 0, size, 0, size, size, 0, size}, Constants.ENEMY_COLLISION_GROUP);
		// The crate enters at the top edge, at a random x that keeps it 20 px clear of each side.
		mCrate.setPosition(MathUtils.random(20, Constants.SCREEN_WIDTH - 20 - size), Constants.SCREEN_HEIGHT);
		EntityManager.addEntity(mCrate);
		mCrateTime = 0;
	}

	public static void giveBonus(int type) {
		FiftyCal gun = GameEntities.mFiftyCal;
		switch(type) {
		case AMMO:
			gun.mAmmo = Constants.DEFAULT_FIFTYCAL_AMMO;
			break;
		case HEALTH:
			// Health adds with no cap, while ammo refills only to the default.
			gun.mHealth += Constants.DEFAULT_HEALTH_POWERUP;
			break;
		case COOLANT:
			gun.mHeat = 0;
			break;
		default:
			// This covers AIR_SUPPORT and any other value.
			LevelManager.spawnPlane(PathType.ALLIED_FIGHTER);
		}
		ResourceManager.mBellSound.play();
	}
}
