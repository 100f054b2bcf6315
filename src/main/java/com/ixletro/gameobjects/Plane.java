/*
 * Moves a plane's centre, kept in mPosition, along a list of path points at a fixed speed, and
 * turns it to face each leg. The actor's position is always that centre minus its origin. When a
 * bomber's centre comes within one frame's travel of the gun's middle x, it drops a single falling
 * bomb. A plane that runs past its last point is simply removed. One destroyed through health
 * explodes and plays a sound, and an enemy one also adds to the score.
 */
package com.ixletro.gameobjects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.ixletro.assets.ResourceManager;
import com.ixletro.components.FlippingImageComponent;
import com.ixletro.data.Constants;
import com.ixletro.effects.EffectManager;
import com.ixletro.gamestate.GameStateManager;

import java.util.List;

/**
 * A plane that flies its path, turning along it, and is gone at its end. A bomber drops one bomb
 * as it passes over the gun.
 */
public class Plane extends BaseObject {

	private List<Vector2> mPath;
	/**
	 * This starts at 1 because the plane begins on point 0, so every path needs at least two
	 * points.
	 */
	private int mNextPoint = 1;
	private float mSpeed;
	private Vector2 mPosition;
	private Texture mBombTexture;
	private float[] mBombPolygon;

	public Plane(Texture texture, float[] polygon, float speed, List<Vector2> path) {
		new FlippingImageComponent(this, texture);
		setCollisionPolygon(polygon, Constants.ENEMY_COLLISION_GROUP);
		mHealth = Constants.DEFAULT_PLANE_FLYING_HEALTH;
		mSpeed = speed;
		mPath = path;
		mPosition = path.get(0).cpy();
		setRotation(path.get(1).cpy().sub(mPosition).angleDeg());
		setPosition(mPosition.x - getOriginX(), mPosition.y - getOriginY());
	}

	public void setBomb(Texture texture, float[] polygon) {
		mBombTexture = texture;
		mBombPolygon = polygon;
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		// moves the centre along the path, past as many points as this step reaches
		float reach = mSpeed * delta;
		float step = reach;
		while(step > 0 && mNextPoint < mPath.size()) {
			Vector2 target = mPath.get(mNextPoint);
			float distance = mPosition.dst(target);
			if(distance <= step) {
				mPosition.set(target);
				mNextPoint++;
				step -= distance;
			} else {
				Vector2 direction = target.cpy().sub(mPosition).nor();
				setRotation(direction.angleDeg());
				mPosition.mulAdd(direction, step);
				step = 0;
			}
		}
		// Leaving this way does not lower health, so EntityManager never calls onDestroyed: there
		// is no explosion and no score.
		if(mNextPoint >= mPath.size()) {
			remove();
			return;
		}
		setPosition(mPosition.x - getOriginX(), mPosition.y - getOriginY());

		FiftyCal gun = GameEntities.mFiftyCal;
		// The centre moves at most reach per frame, so a path that crosses the gun's middle x puts
		// the centre within reach of it on some frame.
		if(mBombTexture != null && Math.abs(mPosition.x - gun.getX() - gun.getWidth() / 2f) <= reach) {
			Projectile bomb = new Projectile(mBombTexture, mBombPolygon, Constants.ENEMY_COLLISION_GROUP,
					mPosition.x, mPosition.y, new Vector2(0, -1), Constants.DEFAULT_GRAVITY);
			bomb.mDamage = Constants.DEFAULT_ENEMY_SMALL_BOMB_DAMAGE;
			EntityManager.addEntity(bomb);
			// Clearing the texture makes sure a plane drops only one bomb.
			mBombTexture = null;
		}
	}

	@Override
	public void onDestroyed() {
		EffectManager.explode(mPosition.x, mPosition.y, 40);
		ResourceManager.mExplosion1Sound.play();
		// The allied Spitfire is in the player group, so losing it gives no score.
		if(mCollisionGroup == Constants.ENEMY_COLLISION_GROUP) {
			GameStateManager.onPlaneKilled();
		}
	}
}
