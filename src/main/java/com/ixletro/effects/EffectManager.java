package com.ixletro.effects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.ixletro.assets.ResourceManager;

/**
 * Explosions: sparks drawn from the white pixel that fly apart and fade from yellow to red.
 */
public class EffectManager {

	// each spark is {x, y, speed x, speed y, life left in seconds}
	private static final Array<float[]> mSparks = new Array<float[]>();

	public static void initialize() {
		mSparks.clear();
	}

	public static void explode(float x, float y, int sparkCount) {
		for(int indx = 0; indx < sparkCount; indx++) {
			float angle = MathUtils.random(360f);
			float speed = MathUtils.random(10f, 60f);
			mSparks.add(new float[] {x, y, MathUtils.cosDeg(angle) * speed, MathUtils.sinDeg(angle) * speed, MathUtils.random(0.3f, 1f)});
		}
	}

	public static void update(float delta) {
		for(int indx = mSparks.size - 1; indx >= 0; indx--) {
			float[] spark = mSparks.get(indx);
			spark[0] += spark[2] * delta;
			spark[1] += spark[3] * delta;
			spark[4] -= delta;
			if(spark[4] <= 0) {
				mSparks.removeIndex(indx);
			}
		}
	}

	public static void render(Batch batch, float parentAlpha) {
		for(float[] spark : mSparks) {
			batch.setColor(1, spark[4], 0, parentAlpha);
			batch.draw(ResourceManager.mWhitePixel, spark[0], spark[1], 2, 2);
		}
		batch.setColor(Color.WHITE);
	}
}
