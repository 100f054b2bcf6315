package com.ixletro.utils;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

public class MovementUtils {

	/**
	 * Turns a flat list of x,y pairs into points.
	 */
	public static List<Vector2> arrayToVector(float[] coordinates) {
		List<Vector2> points = new ArrayList<Vector2>();
		for(int indx = 0; indx + 1 < coordinates.length; indx += 2) {
			points.add(new Vector2(coordinates[indx], coordinates[indx + 1]));
		}
		return points;
	}
}
