/*
 * Runs the whole game headlessly and drives it frame by frame to check screens, pause and quit,
 * shooting, game over, the coordinate tracing screen and asset unloading. startGame and play are
 * public static so PlayRulesTest can reuse them. startGame builds a HeadlessApplication only while
 * Gdx.app is null, installs a new mocked GL each time, and creates a new EndlessAA. play then
 * renders the game screen in 1/60 s steps.
 */
package com.ixletro.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ixletro.EndlessAA;
import com.ixletro.assets.ResourceManager;
import com.ixletro.data.EnemyPaths.PathType;
import com.ixletro.gameobjects.GameEntities;
import com.ixletro.gameobjects.LevelManager;
import com.ixletro.gameobjects.Plane;
import com.ixletro.gamestate.GameStateManager;
import com.ixletro.graphics.DrawableShape;
import com.ixletro.ui.DefaultButton;

import org.junit.Before;
import org.junit.Test;

import java.nio.IntBuffer;

/**
 * The game as EndlessAA joins it, on libGDX's headless backend with a mocked GL.
 */
public class GameTest {

	/**
	 * The game started for the current test, used to read the active screen and to dispose it.
	 */
	EndlessAA mGame;

	@Before
	public void setUp() {
		mGame = startGame();
	}

	public static EndlessAA startGame() {
		if(Gdx.app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// The empty listener and the negative updatesPerSecond keep the headless loop from
			// driving the game. Frames advance only through play or direct render calls.
			config.updatesPerSecond = -1;
			new HeadlessApplication(new ApplicationAdapter() {}, config);
		}
		// just enough GL for textures, batches, shape renderers and fonts to be built
		GL20 gl = mock(GL20.class);
		// Nonzero handles, plus status queries that write 1 into their output buffer, make shaders
		// compile and programs link. A mock's default 0 would read as failure.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		when(gl.glGenTexture()).thenReturn(1);
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		// Both fields get the mock because libGDX code reads through either one. It is replaced on
		// every start, so stubs from an earlier test don't carry over.
		Gdx.gl = Gdx.gl20 = gl;
		EndlessAA game = new EndlessAA();
		game.create();
		return game;
	}

	public static void play(float seconds) {
		// Time accumulates in 1/60 s steps with one render per step, so play(1) runs about 60
		// frames and play(0.1f) runs six.
		for(float time = 0; time < seconds; time += 1 / 60f) {
			GameEntities.mGameScreen.render(1 / 60f);
		}
	}

	@Test
	public void createShowsGameScreenWithItsLayers() {
		assertSame(GameEntities.mGameScreen, mGame.getScreen());
		assertTrue(GameStateManager.isRunning());
		assertSame(GameEntities.mGameBackgroundImage.getParent(), GameEntities.mBackGroundLayer);
		assertSame(GameEntities.mHudLayer, GameEntities.mHud.getParent());
		assertSame(GameEntities.mHudLayer, GameEntities.mLeftJoyStick.getParent());
		assertSame(GameEntities.mGameLayer, GameEntities.mFiftyCal.getParent());
		play(1);
	}

	@Test
	public void shapeRendererDrawsInWorldCoordinates() {
		// the world's centre lands on the screen's centre
		Vector3 centre = new Vector3(240, 135, 0).mul(GameEntities.mShapeRenderer.getTransformMatrix()).prj(GameEntities.mShapeRenderer.getProjectionMatrix());
		assertEquals(0, centre.x, 0.001f);
		assertEquals(0, centre.y, 0.001f);
	}

	@Test
	public void escapePausesTheSceneAndResumeResumes() {
		Plane plane = LevelManager.spawnPlane(PathType.SIMPLE);
		play(0.5f);
		// While paused, a full second of frames must leave the plane's x exactly unchanged. After
		// resume, half a second must move it again.
		GameEntities.mGameInputProcessor.keyDown(Keys.ESCAPE);
		assertTrue(GameStateManager.isPaused());
		float x = plane.getX();
		play(1);
		assertEquals(x, plane.getX(), 0);

		GameEntities.mResumeButton.toggle();
		assertTrue(GameStateManager.isRunning());
		play(0.5f);
		assertTrue(plane.getX() != x);
	}

	@Test
	public void quitShowsTheScoreAndItsButtonStartsANewGame() {
		// One kill makes the score 10. Back followed by the pause menu's exit button must end the
		// game with that score.
		GameStateManager.onPlaneKilled();
		GameEntities.mGameInputProcessor.keyDown(Keys.BACK);
		GameEntities.mPauseMenuExitButton.toggle();

		GameOverScreen gameOver = (GameOverScreen) mGame.getScreen();
		assertEquals(10, gameOver.mScore);
		gameOver.render(0.1f);
		DefaultButton newGame = null;
		// The loop keeps the last DefaultButton on the stage. Toggling it must return to the game
		// screen, running, with the score back at 0.
		for(Actor actor : gameOver.mStage.getActors()) {
			if(actor instanceof DefaultButton) {
				newGame = (DefaultButton) actor;
			}
		}
		newGame.toggle();
		assertSame(GameEntities.mGameScreen, mGame.getScreen());
		assertTrue(GameStateManager.isRunning());
		assertEquals(0, GameStateManager.getScore());
	}

	@Test
	public void gunShootsDownAPlaneOnItsPath() {
		LevelManager.spawnPlane(PathType.SIMPLE);
		// Touching at screen (300, 100) and holding for six seconds must down the simple-path
		// plane, for at least one kill's 10 points.
		GameEntities.mGameInputProcessor.touchDown(300, 100, 0, 0);
		play(6);
		assertTrue(GameStateManager.getScore() >= 10);
	}

	@Test
	public void gameEndsByItselfAtHealthZero() {
		// Setting health to 0 directly is enough: within six frames the game screen itself
		// switches to GameOverScreen.
		GameEntities.mFiftyCal.mHealth = 0;
		play(0.1f);
		assertTrue(mGame.getScreen() instanceof GameOverScreen);
	}

	@Test
	public void tracingToolLinksClickedPointsAndRightClickLogsAndClearsThem() {
		ApplicationLogger logger = mock(ApplicationLogger.class);
		Gdx.app.setApplicationLogger(logger);
		DbgCoordinateScreen screen = new DbgCoordinateScreen(ResourceManager.mBackGround1Texture, 1, 0);
		screen.show();
		// Screen touches at (10, 260) and (110, 170) become stage points (10, 10) and (110, 100),
		// consistent with y flipped over a height of 270.
		screen.touchDown(10, 260, 0, 0);
		screen.touchDown(110, 170, 0, 0);
		screen.render(0.1f);
		DrawableShape line = (DrawableShape) screen.mStage.getActors().peek();
		// The shape's x and y hold the first point, and its width and height read 110 and 100, the
		// second point's coordinates.
		assertEquals(new Rectangle(10, 10, 110, 100), new Rectangle(line.getX(), line.getY(), line.getWidth(), line.getHeight()));
		assertEquals(Color.RED, line.getColor());

		// Button 1, the right button in libGDX, logs the collected points as one flat list under
		// the screen's tag and empties the list.
		screen.touchDown(0, 0, 0, 1);
		verify(logger).log("DbgCoordinateScreen", "[10, 10, 110, 100]");
		assertTrue(screen.mCoordinateList.isEmpty());
	}

	@Test
	public void unloadDisposesWhatLoadMade() {
		// The texture is kept before dispose because the font check shows dispose nulls the
		// ResourceManager fields. A disposed libGDX texture's GL handle reads 0.
		Texture background = ResourceManager.mBackGround1Texture;
		mGame.dispose();
		assertEquals(0, background.getTextureObjectHandle());
		assertNull(ResourceManager.mPixelFontLarge);
	}
}
