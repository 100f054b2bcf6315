package com.ixletro.gameobjects;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;

/**
 * Tests the collision polygons of the game objects of different collision groups, and lets each
 * of a touching pair take the other's damage.
 */
public class CollisionManager {

	public static void initialize() {
	}

	public static void detectCollisions() {
		SnapshotArray<Actor> entities = GameEntities.mGameLayer.getChildren();
		for(int first = 0; first < entities.size; first++) {
			BaseObject a = (BaseObject) entities.get(first);
			for(int second = first + 1; second < entities.size; second++) {
				BaseObject b = (BaseObject) entities.get(second);
				if(a.mCollisionGroup != b.mCollisionGroup && a.mHealth > 0 && b.mHealth > 0
						&& overlaps(a.getCollisionPolygon(), b.getCollisionPolygon())) {
					a.onHit(b);
					b.onHit(a);
				}
			}
		}
	}

	/**
	 * True when the polygons share any point. They need not be convex.
	 */
	public static boolean overlaps(Polygon a, Polygon b) {
		if(a == null || b == null || !a.getBoundingRectangle().overlaps(b.getBoundingRectangle())) {
			return false;
		}
		float[] va = a.getTransformedVertices();
		float[] vb = b.getTransformedVertices();
		// one inside the other, or two edges crossing
		if(a.contains(vb[0], vb[1]) || b.contains(va[0], va[1])) {
			return true;
		}
		for(int i = 0; i < va.length; i += 2) {
			int ni = (i + 2) % va.length;
			for(int j = 0; j < vb.length; j += 2) {
				int nj = (j + 2) % vb.length;
				if(Intersector.intersectSegments(va[i], va[i + 1], va[ni], va[ni + 1], vb[j], vb[j + 1], vb[nj], vb[nj + 1], null)) {
					return true;
				}
			}
		}
		return false;
	}
}
