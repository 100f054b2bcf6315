/*
 * Exercises the game's rules through the real managers. setUp runs GameTest.startGame before each
 * test, and time is advanced with GameTest.play in 1/60 s frames. Tests read and write static
 * state in GameEntities, LevelManager, PowerUpManager and CollisionManager, so whatever one call
 * spawns is seen by the next call in the same test.
 */
package com.ixletro.gameobjects;

import static com.ixletro.screens.GameTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.ixletro.assets.ResourceManager;
import com.ixletro.data.Constants;
import com.ixletro.data.EnemyPaths.PathType;
import com.ixletro.screens.GameTest;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules that play rests on: hits, bombs, the gun's ammo and heat, levels, sounds and crates.
 */
public class PlayRulesTest {

	/**
	 * The game's gun, fetched after each start so tests can set its ammo, heat and health
	 * directly.
	 */
	FiftyCal mGun;

	@Before
	public void setUp() {
		GameTest.startGame();
		mGun = GameEntities.mFiftyCal;
	}

	/**
	 * Builds a bomb at (x, y) moving straight down, with the given collision group and gravity and
	 * the small enemy bomb's damage. It is added to the entity manager so collision and update
	 * passes see it.
	 */
	static Projectile projectile(int group, float x, float y, float gravity) {
		Projectile projectile = new Projectile(ResourceManager.mBomb1Texture, Constants.BOMB1_COLLISION_POLLYGON, group,
				x, y, new Vector2(0, -1), gravity);
		projectile.mDamage = Constants.DEFAULT_ENEMY_SMALL_BOMB_DAMAGE;
		EntityManager.addEntity(projectile);
		return projectile;
	}

	@Test
	public void objectsHitOnlyAcrossGroupsAndByTheirPolygons() {
		Plane enemy = LevelManager.spawnPlane(PathType.SIMPLE);
		// The plane's origin converted to parent coordinates is its on-stage centre, with position
		// and rotation taken into account.
		Vector2 centre = enemy.localToParentCoordinates(new Vector2(enemy.getOriginX(), enemy.getOriginY()));
		// A bomb in the enemy's own group, sitting on its centre, must leave both untouched: the
		// bomb keeps health 1 and the plane its full flying health.
		Projectile sameGroup = projectile(Constants.ENEMY_COLLISION_GROUP, centre.x, centre.y, 0);
		CollisionManager.detectCollisions();
		assertEquals(1, sameGroup.mHealth, 0);
		assertEquals(Constants.DEFAULT_PLANE_FLYING_HEALTH, enemy.mHealth, 0);

		// Removing the same-group bomb keeps it out of the next pass, so only the spitfire can
		// change the enemy's health.
		sameGroup.remove();
		Plane spitfire = LevelManager.spawnPlane(PathType.ALLIED_FIGHTER);
		// Copying position and rotation lays the spitfire's polygon over the enemy's. The enemy
		// loses the spitfire's damage, while the spitfire's health stays full.
		spitfire.setPosition(enemy.getX(), enemy.getY());
		spitfire.setRotation(enemy.getRotation());
		CollisionManager.detectCollisions();
		assertEquals(Constants.DEFAULT_PLANE_FLYING_HEALTH - Constants.DEFAULT_SPITFIRE_DAMAGE, enemy.mHealth, 0);
		assertEquals(Constants.DEFAULT_PLANE_FLYING_HEALTH, spitfire.mHealth, 0);

		// a point in the notch beside the gun's tower is outside the polygon, one in the tower inside
		Polygon gun = new Polygon(Constants.FIFTYCAL_COLLISION_POLLYGON);
		// Each probe is a triangle one unit on a side, so the result turns on a single spot of the
		// gun's outline.
		assertFalse(CollisionManager.overlaps(gun, new Polygon(new float[] {4, 10, 5, 10, 5, 11})));
		assertTrue(CollisionManager.overlaps(gun, new Polygon(new float[] {12, 10, 13, 10, 13, 11})));
	}

	@Test
	public void diveBomberBombsTheGunAndBombsBurstOnTheGround() {
		LevelManager.spawnPlane(PathType.DIVE_BOMBER);
		// A second bomb dropped at x 60 under default gravity must be gone from the stage after 12
		// seconds. The gun must have taken exactly one small bomb's damage.
		Projectile wide = projectile(Constants.ENEMY_COLLISION_GROUP, 60, 100, Constants.DEFAULT_GRAVITY);
		play(12);
		assertEquals(Constants.DEFAULT_FIFTYCAL_HEALTH - Constants.DEFAULT_ENEMY_SMALL_BOMB_DAMAGE, mGun.mHealth, 0);
		assertNull(wide.getParent());
	}

	@Test
	public void gunFiresOnlyWithAmmoBelowMaxHeatAndCools() {
		// The held click control asks the gun to fire every frame, yet with ammo at 0 nothing is
		// spent.
		GameEntities.mClickControl.touchDown(0, 0, 0, 0);
		mGun.mAmmo = 0;
		play(0.2f);
		assertEquals(0, mGun.mAmmo, 0);

		mGun.mAmmo = 10;
		mGun.mHeat = Constants.DEFAULT_FIFTYCAL_MAX_HEAT;
		// A 0.01 s play runs one frame, since the first 1/60 s step already passes 0.01. At max
		// heat that frame fires nothing. The next frame fires one round and lifts heat above the
		// maximum, so heat must have dropped below the limit in between.
		play(0.01f);
		assertEquals(10, mGun.mAmmo, 0);

		play(0.01f);
		assertEquals(9, mGun.mAmmo, 0);
		assertTrue(mGun.mHeat > Constants.DEFAULT_FIFTYCAL_MAX_HEAT);

		GameEntities.mClickControl.touchUp(0, 0, 0, 0);
		// With the trigger released, one second of play should lower heat from 50 by about
		// DEFAULT_FIFTYCAL_COOLING_SPEED, which makes it a per-second rate. The 0.5 tolerance
		// allows for the loop's float frame count.
		mGun.mHeat = 50;
		play(1);
		assertEquals(50 - Constants.DEFAULT_FIFTYCAL_COOLING_SPEED, mGun.mHeat, 0.5f);
	}

	@Test
	public void levelRisesWithTimeAndPlanesComeMoreOften() {
		float interval = LevelManager.getSpawnInterval();
		// Three level durations in one update must reach level 4 and cut the spawn interval to a
		// quarter of its starting value.
		LevelManager.update(Constants.DEFAULT_LEVEL_DURATION * 3);
		assertEquals(4, LevelManager.mLevel);
		assertEquals(interval / 4, LevelManager.getSpawnInterval(), 0.001f);
	}

	@Test
	public void engineSoundPlaysWhileEnemyPlanesFly() {
		// A Mockito sound replaces the engine sound before the plane spawns, so the loop and stop
		// calls can be verified. update(0) runs the check without advancing time.
		Sound engine = mock(Sound.class);
		ResourceManager.mPlane1Sound = engine;
		Plane plane = LevelManager.spawnPlane(PathType.FIGHTER);
		SoundManager.update(0);
		verify(engine).loop();
		plane.remove();
		SoundManager.update(0);
		verify(engine).stop();
	}

	@Test
	public void shotCrateGivesItsBonus() {
		PowerUpManager.spawnCrate(PowerUpManager.HEALTH);
		BaseObject crate = PowerUpManager.mCrate;
		// Centring the crate over the gun puts it in the held trigger's line of fire. Within a
		// second it is shot off the stage, and the health bonus is added on top of the gun's
		// starting health.
		crate.setX(mGun.getX() + mGun.getWidth() / 2f - crate.getWidth() / 2f);
		GameEntities.mClickControl.touchDown(0, 0, 0, 0);
		play(1);
		assertNull(crate.getParent());
		assertEquals(Constants.DEFAULT_FIFTYCAL_HEALTH + Constants.DEFAULT_HEALTH_POWERUP, mGun.mHealth, 0);
	}

	@Test
	public void eachCrateGivesItsOwnBonus() {
		// From ammo 1 and heat 50, the ammo bonus refills ammo and leaves heat alone, and coolant
		// zeroes heat. Air support puts a plane in the player's group as the game layer's last
		// child.
		mGun.mAmmo = 1;
		mGun.mHeat = 50;
		PowerUpManager.giveBonus(PowerUpManager.AMMO);
		assertEquals(Constants.DEFAULT_FIFTYCAL_AMMO, mGun.mAmmo, 0);
		assertEquals(50, mGun.mHeat, 0);
		PowerUpManager.giveBonus(PowerUpManager.COOLANT);
		assertEquals(0, mGun.mHeat, 0);
		PowerUpManager.giveBonus(PowerUpManager.AIR_SUPPORT);
		Plane spitfire = (Plane) GameEntities.mGameLayer.getChildren().peek();
		assertEquals(Constants.PLAYER_COLLISION_GROUP, spitfire.mCollisionGroup);
	}

	@Test
	public void unshotCrateVanishesAtTheEndOfItsLife() {
		// One power-up interval spawns a crate on the stage. A further update by its life removes
		// it and leaves mCrate null.
		PowerUpManager.update(Constants.DEFAULT_POWERUP_INTERVAL);
		BaseObject crate = PowerUpManager.mCrate;
		assertTrue(crate.getParent() != null);
		PowerUpManager.update(Constants.DEFAULT_POWERUP_LIFE);
		assertNull(crate.getParent());
		assertNull(PowerUpManager.mCrate);
	}
}
