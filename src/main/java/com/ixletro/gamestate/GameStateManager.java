/*
 * Holds the game's state and a float score. The state starts at GAME_OVER, so isRunning is false
 * until onStartGame is called.
 */
package com.ixletro.gamestate;

import com.ixletro.data.Constants;
import com.ixletro.gameobjects.GameEntities;

/**
 * Static holder of the game's state and score.
 */
public class GameStateManager {

	public enum Mode {
		GAME, DBG_COORDINATES
	}

	public enum GameState {
		RUNNING, PAUSED, GAME_OVER
	}

	/**
	 * Starting at GAME_OVER keeps update from checking the gun before any game has begun.
	 */
	public static GameState mGameState = GameState.GAME_OVER;
	private static float mScore;

	public static void update(float delta) {
		// the game ends by itself once the gun is destroyed
		if(isRunning() && GameEntities.mFiftyCal.mHealth <= 0) {
			GameEntities.mGameScreen.endGame();
		}
	}

	public static void onStartGame() {
		mScore = 0;
		mGameState = GameState.RUNNING;
	}

	public static void onPauseGame() {
		mGameState = GameState.PAUSED;
	}

	public static void onResumeGame() {
		mGameState = GameState.RUNNING;
	}

	public static void onGameEnd() {
		mGameState = GameState.GAME_OVER;
	}

	public static void onPlaneKilled() {
		// Each kill adds the factor to the float score, and getScore truncates it to an int.
		mScore += Constants.DEFAULT_PLANE_KILL_SCORE_FACTOR;
	}

	public static int getScore() {
		return (int) mScore;
	}

	public static boolean isRunning() {
		return mGameState == GameState.RUNNING;
	}

	public static boolean isPaused() {
		return mGameState == GameState.PAUSED;
	}
}
