package com.ixletro.gameobjects;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.ixletro.assets.ResourceManager;
import com.ixletro.data.Constants;
import com.ixletro.data.EnemyPaths;
import com.ixletro.data.EnemyPaths.PathType;

import java.util.List;

/**
 * Sends planes along the paths of EnemyPaths. The level rises with time, and each level brings
 * planes more often and one more kind of them: simple paths first, then fighters, dive bombers and
 * high bombers.
 */
public class LevelManager {

	public static EnemyPaths mEnemyPaths;
	public static int mLevel;
	private static float mLevelTime;
	private static float mSpawnTime;

	public static void initialize() {
		mEnemyPaths = new EnemyPaths();
		mLevel = 1;
		mLevelTime = 0;
		mSpawnTime = 0;
	}

	public static void update(float delta) {
		mLevelTime += delta;
		mLevel = 1 + (int) (mLevelTime / Constants.DEFAULT_LEVEL_DURATION);

		mSpawnTime += delta;
		if(mSpawnTime >= getSpawnInterval()) {
			mSpawnTime = 0;
			int kinds = Math.min(mLevel, PathType.HIGH_BOMBERS.ordinal() + 1);
			spawnPlane(PathType.values()[MathUtils.random(kinds - 1)]);
		}
	}

	public static float getSpawnInterval() {
		return Constants.DEFAULT_PLANE_SPAWN_INTERVAL / mLevel;
	}

	/**
	 * Puts a plane of the path type's kind on one of its paths. ALLIED_FIGHTER is the player's
	 * Spitfire.
	 */
	public static Plane spawnPlane(PathType type) {
		List<List<Vector2>> paths = mEnemyPaths.mPathMap.get(type);
		List<Vector2> path = paths.get(MathUtils.random(paths.size() - 1));
		boolean first = MathUtils.randomBoolean();
		Plane plane;
		switch(type) {
		case DIVE_BOMBER:
			plane = new Plane(ResourceManager.mStukaTexture, Constants.STUKA_COLLISION_POLLYGON, Constants.DEFAULT_STUKA_BOMBER_SPEED, path);
			plane.setBomb(ResourceManager.mBomb1Texture, Constants.BOMB1_COLLISION_POLLYGON);
			break;
		case HIGH_BOMBERS:
			plane = first ? new Plane(ResourceManager.mJu88Texture, Constants.JU88_COLLISION_POLYGON, Constants.DEFAULT_JU88_BOMBER_SPEED, path)
					: new Plane(ResourceManager.mMe110Texture, Constants.ME_110_COLLISION_POLLYGON, Constants.DEFAULT_JU88_BOMBER_SPEED, path);
			plane.setBomb(ResourceManager.mBomb2Texture, Constants.BOMB2_COLLISION_POLLYGON);
			break;
		case ALLIED_FIGHTER:
			plane = new Plane(ResourceManager.mSpitfireTexture, Constants.ME_109_COLLISION_POLLYGON, Constants.DEFAULT_FIGHTER_SPEED, path);
			plane.mCollisionGroup = Constants.PLAYER_COLLISION_GROUP;
			plane.mDamage = Constants.DEFAULT_SPITFIRE_DAMAGE;
			break;
		default:
			float speed = type == PathType.SIMPLE ? Constants.DEFAULT_PLANE_SPEED : Constants.DEFAULT_FIGHTER_SPEED;
			plane = first ? new Plane(ResourceManager.mFu190Texture, Constants.FU190_COLLISION_POLLYGON, speed, path)
					: new Plane(ResourceManager.mMe109Texture, Constants.ME_109_COLLISION_POLLYGON, speed, path);
		}
		EntityManager.addEntity(plane);
		return plane;
	}
}
