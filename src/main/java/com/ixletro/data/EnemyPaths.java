/*
 * Builds a fixed table of movement paths keyed by PathType, all inside the constructor. Each path
 * starts as a literal float array and goes through MovementUtils.arrayToVector, which yields one
 * List<Vector2>. The paths for a type are grouped in one list, and that list is put in the public
 * mPathMap. Nothing in this class changes the map after construction, but the field is public and
 * its lists are mutable, so any holder of an instance can alter the paths.
 */
package com.ixletro.data;

import com.badlogic.gdx.math.Vector2;
import com.ixletro.utils.MovementUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnemyPaths {

	/**
	 * The constructor gives every one of these five constants a map entry, so a lookup by any of
	 * them returns a non-null list. A new constant needs its own block of add and put calls, or
	 * get returns null for it.
	 */
	public enum PathType{
		SIMPLE,FIGHTER,DIVE_BOMBER,HIGH_BOMBERS,ALLIED_FIGHTER
	}
	
	
	/**
	 * Holds one list of candidate paths per type; each inner list is the ordered point sequence of
	 * a single path.
	 */
	public Map<PathType, List<List<Vector2>>> mPathMap;
	
	
	public EnemyPaths(){
		mPathMap = new HashMap<PathType, List<List<Vector2>>>();
		
		// A new ArrayList is assigned before each type's block, so every map value is its own list
		// rather than one shared list.
		List<List<Vector2>> listOfPaths;
		//SIMPLE PATHS
		listOfPaths = new ArrayList<List<Vector2>>();
		// In each SIMPLE array the second and fourth values are equal, for example 130 and 130
		// here.
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{-5,130,500,130}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{485,130,-1,130}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{-4,200,500,200}));
		mPathMap.put(PathType.SIMPLE, listOfPaths);

		//FIGHTERS
		listOfPaths = new ArrayList<List<Vector2>>();
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{6,240,340,116,477,199}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{3, 210, 36, 210, 113, 176, 170, 199, 479, 217}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{5, 221, 89, 219, 234, 138, 475, 238}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{478, 213, 438, 117, 5, 106}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{478, 213, 225, 100, 5, 100}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{478, 200, 300, 100, 5, 100}));
		// This entry and the next are built from identical arrays, so the FIGHTER list holds two
		// equal paths and its size of nine counts both.
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{7, 163, 142, 158, 202, 123, 245, 112, 284, 128, 342, 148, 456, 174, 475, 181}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{7, 163, 142, 158, 202, 123, 245, 112, 284, 128, 342, 148, 456, 174, 475, 181}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{477, 212, 422, 125, 319,  114, 189, 113, 137, 135, 6, 135, 6, 135}));
		mPathMap.put(PathType.FIGHTER, listOfPaths);
	
		//DIVE BOMBERS
		listOfPaths = new ArrayList<List<Vector2>>();
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{4,244,69,242,259,121,477,219}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{6,240,347,116,477,199}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{477,246,137,106,5,161}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{476,229,339,227,218,116,6,202}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{478,237,244,118,7,224}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{8,226,89,121,150,115,474,197}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{476,231,379,125,300,103,207,119,155,143,4,204}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{4,248,208,155,478,248}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{4,236,157,226,293,146,470,150}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{471,215,317,207,171,114,5,159}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{473,251,327,240,86,146,5,147}));
		mPathMap.put(PathType.DIVE_BOMBER, listOfPaths);
		
		//HIGH BOMBERS
		listOfPaths = new ArrayList<List<Vector2>>();
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{-4,200,500,200}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{485,220,-1,220}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{485,250,-1,250}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{-4,240,500,240}));
		mPathMap.put(PathType.HIGH_BOMBERS, listOfPaths);
		
		//allied fighters
	 	listOfPaths = new ArrayList<List<Vector2>>();
	 	listOfPaths.add(MovementUtils.arrayToVector(new float[]{474, 83, 375, 153, 276, 157, 190, 177, 98, 187, 57, 165, 5, 152}));
	 	listOfPaths.add(MovementUtils.arrayToVector(new float[]{3, 257, 122, 196, 175, 144, 276, 130, 405, 160, 475, 178}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{8, 88, 168, 157, 296, 169, 479, 216}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{469, 89, 379, 124, 192, 148, 6, 181}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{6, 135, 211, 113, 460, 141, 472, 139}));
		listOfPaths.add(MovementUtils.arrayToVector(new float[]{475, 175, 292, 106, 146, 88, 7, 116}));
		// After this put all five types have an entry: SIMPLE holds 3 paths, FIGHTER 9,
		// DIVE_BOMBER 11, HIGH_BOMBERS 4 and ALLIED_FIGHTER 6.
		mPathMap.put(PathType.ALLIED_FIGHTER, listOfPaths);
	 	
	}
}
