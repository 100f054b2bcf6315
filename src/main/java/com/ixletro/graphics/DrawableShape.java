package com.ixletro.graphics;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor drawn as a shape in its colour. A LINE runs from (x, y) to (width, height).
 */
public class DrawableShape extends Actor {

	public enum ShapeType {
		LINE
	}

	private ShapeType mShapeType;
	private ShapeRenderer mShapeRenderer;

	/**
	 * With a null renderer the shape makes its own when first drawn.
	 */
	public DrawableShape(ShapeType shapeType, ShapeRenderer shapeRenderer) {
		mShapeType = shapeType;
		mShapeRenderer = shapeRenderer;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(mShapeRenderer == null) {
			mShapeRenderer = new ShapeRenderer();
		}
		batch.end();
		mShapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		mShapeRenderer.setTransformMatrix(batch.getTransformMatrix());
		mShapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		mShapeRenderer.setColor(getColor());
		if(mShapeType == ShapeType.LINE) {
			mShapeRenderer.line(getX(), getY(), getWidth(), getHeight());
		}
		mShapeRenderer.end();
		batch.begin();
	}
}
