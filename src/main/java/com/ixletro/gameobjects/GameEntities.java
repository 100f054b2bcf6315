/*
 * Static fields shared by the screens, managers and input handlers, which read them directly
 * rather than being handed them. EndlessAA sets mGame and, in GAME mode, mGameScreen, and
 * EntityManager.initialize sets mFiftyCal. Any field read before something sets it is still null,
 * so the order of setup calls matters.
 */
package com.ixletro.gameobjects;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ixletro.input.ClickControl;
import com.ixletro.input.GameInputProcessor;
import com.ixletro.input.JoyStickControl;
import com.ixletro.screens.GameOverScreen;
import com.ixletro.screens.GameScreen;
import com.ixletro.ui.DefaultButton;
import com.ixletro.ui.Hud;

/**
 * Static holder of the game's shared objects; GameScreen fills it in show().
 */
public class GameEntities {

	public static Game mGame;
	public static GameScreen mGameScreen;
	public static GameOverScreen mGameOverScreen;

	public static Viewport mViewPort;
	public static Stage mGameStage;
	public static Stage mPauseMenuStage;
	public static Camera mCamera;
	public static ShapeRenderer mShapeRenderer;

	// layers
	public static BaseObject mBackGroundLayer;
	/**
	 * CollisionManager and EntityManager cast every child of this layer to BaseObject, so only
	 * BaseObjects may be added to it.
	 */
	public static BaseObject mGameLayer;
	public static BaseObject mEffectLayer;
	public static BaseObject mHudLayer;

	public static GameInputProcessor mGameInputProcessor;
	/**
	 * FiftyCal turns its turret by this stick's knob x each frame.
	 */
	public static JoyStickControl mLeftJoyStick;
	/**
	 * FiftyCal fires only while this reports a touch that the stage did not take.
	 */
	public static ClickControl mClickControl;

	public static Image mGameBackgroundImage;
	public static Hud mHud;
	public static DefaultButton mPauseMenuExitButton;
	public static DefaultButton mResumeButton;

	// the player's gun
	public static FiftyCal mFiftyCal;
}
