package com.ixletro.gameobjects;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;
import com.ixletro.data.Constants;

/**
 * Keeps the game objects in the game layer: the ground, the player's gun and all that flies.
 */
public class EntityManager {

	public static void initialize() {
		BaseObject ground = new BaseObject();
		ground.setCollisionPolygon(Constants.GROUND_COLLISION_POLLYGON, Constants.WORLD_COLLISION_GROUP);
		ground.mHealth = Float.POSITIVE_INFINITY;
		addEntity(ground);

		GameEntities.mFiftyCal = new FiftyCal();
		addEntity(GameEntities.mFiftyCal);
	}

	public static void addEntity(BaseObject entity) {
		GameEntities.mGameLayer.addActor(entity);
	}

	/**
	 * Removes the objects at health 0, each after its onDestroyed().
	 */
	public static void update(float delta) {
		SnapshotArray<Actor> entities = GameEntities.mGameLayer.getChildren();
		Actor[] snapshot = entities.begin();
		for(int indx = 0, count = entities.size; indx < count; indx++) {
			BaseObject entity = (BaseObject) snapshot[indx];
			if(entity.mHealth <= 0) {
				entity.remove();
				entity.onDestroyed();
			}
		}
		entities.end();
	}
}
