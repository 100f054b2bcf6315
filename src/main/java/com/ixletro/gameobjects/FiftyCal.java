package com.ixletro.gameobjects;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.ixletro.assets.ResourceManager;
import com.ixletro.components.ImageRenderingComponent;
import com.ixletro.data.Constants;

/**
 * The player's 50cal gun on the ground. The joystick turns its turret; it fires while the player
 * touches the screen, as long as it has ammo and is not overheated.
 */
public class FiftyCal extends BaseObject {

	public BaseObject mTurret;
	public float mAmmo = Constants.DEFAULT_FIFTYCAL_AMMO;
	public float mHeat = 0;
	public boolean mFiring = false;
	private float mReloadTime = 0;

	public FiftyCal() {
		new ImageRenderingComponent(this, ResourceManager.m50CalBaseTexture);
		setCollisionPolygon(Constants.FIFTYCAL_COLLISION_POLLYGON, Constants.PLAYER_COLLISION_GROUP);
		mHealth = Constants.DEFAULT_FIFTYCAL_HEALTH;
		setPosition((Constants.SCREEN_WIDTH - getWidth()) / 2f, Constants.GROUND_HEIGHT);

		// the turret turns about its left end, on top of the base; 90 points straight up
		mTurret = new BaseObject();
		new ImageRenderingComponent(mTurret, ResourceManager.m50CalTurretTexture);
		mTurret.setOrigin(0, mTurret.getHeight() / 2f);
		mTurret.setPosition(getWidth() / 2f, getHeight() - mTurret.getHeight() / 2f);
		mTurret.setRotation(90);
		addActor(mTurret);
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		// pushing the stick right turns the barrel right, down to the ground on either side
		float turn = GameEntities.mLeftJoyStick.getKnobPercentX() * Constants.DEFAULT_TURRET_TURN_SPEED * delta;
		mTurret.setRotation(MathUtils.clamp(mTurret.getRotation() - turn, 0, 180));

		mReloadTime -= delta;
		mFiring = GameEntities.mClickControl.isTouched() && mAmmo > 0 && mHeat < Constants.DEFAULT_FIFTYCAL_MAX_HEAT;
		if(mFiring && mReloadTime <= 0) {
			fire();
		}
		mHeat = Math.max(0, mHeat - Constants.DEFAULT_FIFTYCAL_COOLING_SPEED * delta);
	}

	private void fire() {
		mReloadTime = Constants.DEFAULT_FIFTYCAL_FIRE_INTERVAL;
		mAmmo--;
		mHeat += Constants.DEFAULT_FIFTYCAL_HEAT_PER_SHOT;

		// the bullet leaves the barrel TURRET_RADIUS out from the pivot
		Vector2 direction = new Vector2(1, 0).rotateDeg(mTurret.getRotation());
		float x = getX() + mTurret.getX() + direction.x * Constants.TURRET_RADIUS;
		float y = getY() + mTurret.getY() + mTurret.getOriginY() + direction.y * Constants.TURRET_RADIUS;
		Projectile bullet = new Projectile(ResourceManager.mWhitePixel, Constants.ONE_PX_POLYGON, Constants.PLAYER_COLLISION_GROUP,
				x, y, direction.scl(Constants.DEFAULT_FIFTYCAL_BULLET_SPEED), 0);
		bullet.mDamage = Constants.DEFAULT_FIFTYCAL_BULLET_DAMAGE;
		EntityManager.addEntity(bullet);
	}
}
