package com.ixletro.gameobjects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.ixletro.assets.ResourceManager;
import com.ixletro.components.ImageRenderingComponent;
import com.ixletro.data.Constants;
import com.ixletro.effects.EffectManager;

/**
 * A bullet or a bomb: it flies with its velocity, falls with its gravity and is spent by any hit.
 * It is dropped once it leaves the screen.
 */
public class Projectile extends BaseObject {

	private Vector2 mVelocity;
	private float mGravity;

	public Projectile(Texture texture, float[] polygon, int collisionGroup, float x, float y, Vector2 velocity, float gravity) {
		new ImageRenderingComponent(this, texture);
		setCollisionPolygon(polygon, collisionGroup);
		mDiesOnHit = true;
		mVelocity = velocity;
		mGravity = gravity;
		setPosition(x, y);
		setRotation(velocity.angleDeg());
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		mVelocity.y -= mGravity * delta;
		moveBy(mVelocity.x * delta, mVelocity.y * delta);
		setRotation(mVelocity.angleDeg());

		if(getX() < -20 || getX() > Constants.SCREEN_WIDTH + 20 || getY() < -20 || getY() > Constants.SCREEN_HEIGHT + 20) {
			remove();
		}
	}

	@Override
	public void onDestroyed() {
		// a bomb bursts where it is hit or lands
		if(mGravity > 0) {
			EffectManager.explode(getX(), getY(), 15);
			ResourceManager.mExplosionMiniSound.play();
		}
	}
}
