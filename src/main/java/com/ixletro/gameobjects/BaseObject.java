package com.ixletro.gameobjects;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.ixletro.components.MultiTextureComponent;
import com.ixletro.data.Constants;

/**
 * A game object: a group of components, with the health, damage and collision polygon that the
 * managers use.
 */
public class BaseObject extends Group {

	public MultiTextureComponent.MultiTextureData mMultiTextureData;

	public float mHealth = 1;
	// taken from the health of whatever this object hits
	public float mDamage = 0;
	// bullets and bombs are spent by any hit
	public boolean mDiesOnHit = false;
	public int mCollisionGroup = Constants.WORLD_COLLISION_GROUP;
	private Polygon mCollisionPolygon;

	public void setCollisionPolygon(float[] vertices, int collisionGroup) {
		mCollisionPolygon = new Polygon(vertices);
		mCollisionGroup = collisionGroup;
	}

	/**
	 * The collision polygon moved to where the object stands in its layer, or null.
	 */
	public Polygon getCollisionPolygon() {
		if(mCollisionPolygon != null) {
			mCollisionPolygon.setPosition(getX(), getY());
			mCollisionPolygon.setOrigin(getOriginX(), getOriginY());
			mCollisionPolygon.setRotation(getRotation());
			mCollisionPolygon.setScale(getScaleX(), getScaleY());
		}
		return mCollisionPolygon;
	}

	public void onHit(BaseObject other) {
		mHealth -= other.mDamage;
		if(mDiesOnHit) {
			mHealth = 0;
		}
	}

	/**
	 * Called once when EntityManager removes the object at health 0.
	 */
	public void onDestroyed() {
	}
}
