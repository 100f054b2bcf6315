/*
 * Runs the main play session on static state held in GameEntities and the manager classes. show
 * builds everything in a fixed order: first the systems (viewport, game stage, layers, input,
 * managers), then the actors placed in those layers, then a pause stage sharing the viewport, and
 * finally GameStateManager starts a game. Each frame, render advances the game stage and managers
 * only while RUNNING, or only the pause stage while PAUSED, and draws the pause stage over the
 * game. pause and resume move input between the game processor and the pause stage, and endGame
 * hands over to a GameOverScreen with the score.
 */
package com.ixletro.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.ixletro.assets.ResourceManager;
import com.ixletro.data.Constants;
import com.ixletro.effects.EffectManager;
import com.ixletro.gameobjects.BaseObject;
import com.ixletro.gameobjects.CollisionManager;
import com.ixletro.gameobjects.EntityManager;
import com.ixletro.gameobjects.GameEntities;
import com.ixletro.gameobjects.LevelManager;
import com.ixletro.gameobjects.PowerUpManager;
import com.ixletro.gameobjects.SoundManager;
import com.ixletro.gamestate.GameStateManager;
import com.ixletro.input.ClickControl;
import com.ixletro.input.GameInputProcessor;
import com.ixletro.input.JoyStickControl;
import com.ixletro.ui.DefaultButton;
import com.ixletro.ui.Hud;
import com.ixletro.utils.LoggingUtils;

public class GameScreen implements Screen{

	@Override
	public void render(float delta) {
		//update and draw our game subsystems
		GameStateManager.update(delta);

		// Collision detection runs after the stage has acted this frame and before the managers
		// update. In any state other than RUNNING or PAUSED no stage acts, though
		// GameStateManager.update has still run above.
		if(GameStateManager.mGameState == GameStateManager.GameState.RUNNING){
			GameEntities.mGameStage.act(delta);
			
			//update the actors
			CollisionManager.detectCollisions();
			EntityManager.update(delta);
			LevelManager.update(delta);
			PowerUpManager.update(delta);
			SoundManager.update(delta);
		}else if(GameStateManager.mGameState == GameStateManager.GameState.PAUSED){
			GameEntities.mPauseMenuStage.act(delta);
		}
	
        Gdx.gl.glClearColor(0, 0, 0, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
        //draw the actors
        GameEntities.mGameStage.draw();
    
       //when paused draw the pause menu stage on top
       if(GameStateManager.mGameState == GameStateManager.GameState.PAUSED){
    	   // Drawn after the game stage, so the menu appears over the frozen game scene.
    	   GameEntities.mPauseMenuStage.draw();
       }
       
       //enable alpha blending
       Gdx.gl.glEnable(GL20.GL_BLEND);
       // Blending is switched on after both stages are drawn, so it applies to whatever is drawn
       // afterward, from the next frame on.
       Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        
	}

	@Override
	public void resize(int width, int height) {
		// show calls this before createSystems makes the viewport
		if(GameEntities.mViewPort != null){
			GameEntities.mViewPort.update(width, height, true);
		}
	}

	@Override
	public void show() {
		// On the first show the viewport is still null, so this call does nothing, and the
		// viewport made in createSystems is not updated by it.
		resize(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
		
		//creates the games systems like managers and cameras etc
		createSystems();
		//creates the game specific actors
		createActors();
		//creates pause menu
		setupPauseMenu();
		//sets drawing order
		orderActors();
		
		//start a new game
		GameStateManager.onStartGame();
		
		//start the ambient sound
		SoundManager.startBattlefieldAmbient();
		SoundManager.stopRetroAmbient();
		
	}
	
	
	/**
	 * creates all systems such as viewports, stage, layers etc
	 */
	public void createSystems(){
		//setup camera for world dimensions
		GameEntities.mViewPort = new StretchViewport(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
		GameEntities.mGameStage = new Stage(GameEntities.mViewPort);
		GameEntities.mCamera = GameEntities.mGameStage.getCamera();
		
		//point the line renderer to use the same camera and viewport matrix
		GameEntities.mShapeRenderer = new ShapeRenderer();
		// The matrices are set once here; if the camera changes later, the shape renderer keeps
		// the old projection until it is set again.
		GameEntities.mShapeRenderer.setProjectionMatrix(GameEntities.mGameStage.getCamera().combined);
		GameEntities.mShapeRenderer.setTransformMatrix(GameEntities.mGameStage.getBatch().getTransformMatrix());
		
		//make and add layers
		GameEntities.mBackGroundLayer = new BaseObject();
		// A stage draws its children in the order they were added, so the background, game, effect
		// and HUD layers stack from bottom to top and the HUD draws over everything.
		GameEntities.mGameStage.addActor(GameEntities.mBackGroundLayer);
		GameEntities.mGameLayer = new BaseObject();
		GameEntities.mGameStage.addActor(GameEntities.mGameLayer);
		// The effect layer drives EffectManager from the stage's own act and draw calls, so
		// effects update with the stage and are drawn between the game and HUD layers.
		GameEntities.mEffectLayer = new BaseObject(){
			@Override
			public void act(float delta) {
				super.act(delta);
				EffectManager.update(delta);
			}
			
			@Override
			public void draw(Batch batch, float parentAlpha) {
				super.draw(batch, parentAlpha);
				EffectManager.render(batch, parentAlpha);
			}
		};
		GameEntities.mGameStage.addActor(GameEntities.mEffectLayer);
		GameEntities.mHudLayer = new BaseObject();
		GameEntities.mGameStage.addActor(GameEntities.mHudLayer);
		
		//handle input
		GameEntities.mGameInputProcessor =  new GameInputProcessor();
		Gdx.input.setInputProcessor(GameEntities.mGameInputProcessor);
		// Catching the back key keeps Android from handling it, which leaves it to the game input
		// processor.
		Gdx.input.setCatchBackKey(true);

		// on screen controls
		GameEntities.mLeftJoyStick = new JoyStickControl();
		GameEntities.mLeftJoyStick.setPosition(45, 45);
		GameEntities.mHudLayer.addActor(GameEntities.mLeftJoyStick);		
		GameEntities.mClickControl = new ClickControl();
		
		//initialize managers
		EffectManager.initialize();
		CollisionManager.initialize();
		EntityManager.initialize();
		LevelManager.initialize();
		PowerUpManager.initialize();
	    SoundManager.initialize();
	}
	
	/**
	 * creates all the actors such as battleship and planes and background
	 */
	public void createActors(){
		//Background
		GameEntities.mGameBackgroundImage = new Image(ResourceManager.mBackGround1Texture);
		GameEntities.mBackGroundLayer.addActor(GameEntities.mGameBackgroundImage);
		
		//hud
		GameEntities.mHud = new Hud();
		GameEntities.mHudLayer.addActor(GameEntities.mHud);
		
	}
	
	/**
	 * pause menu setup
	 */
	public void setupPauseMenu(){
		// Shares the game viewport so the menu uses the same world coordinates. Its buttons get
		// input only after pause points Gdx.input at this stage.
		GameEntities.mPauseMenuStage = new Stage(GameEntities.mViewPort);
		Stage stage = GameEntities.mPauseMenuStage;
		
		// Exit Button to main menu
		GameEntities.mPauseMenuExitButton = new DefaultButton("QUIT",new ChangeListener() {	
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Goes through the static GameEntities.mGameScreen rather than this instance, so
				// that field must refer to the active screen.
				GameEntities.mGameScreen.endGame();
			}
		});
		GameEntities.mPauseMenuExitButton.setPosition(150, 140);
		stage.addActor(GameEntities.mPauseMenuExitButton);
		
		//resume button
		GameEntities.mResumeButton = new DefaultButton("RESUME",new ChangeListener() {	
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				GameScreen.this.resume();
			}
		});
		GameEntities.mResumeButton.setPosition(150, 180);
		stage.addActor(GameEntities.mResumeButton);
		
	}
	
	/**
	 * hook for ordering layers in the display; does nothing here
	 */
	public void orderActors(){
		
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
		LoggingUtils.logDebug("GameScreen", "pause");
		GameStateManager.onPauseGame();
		// Switching the processor is what cuts game input during the pause. The joystick is reset
		// on both transitions.
		Gdx.input.setInputProcessor(GameEntities.mPauseMenuStage);
		GameEntities.mLeftJoyStick.resetStick();
	}

	@Override
	public void resume() {
		LoggingUtils.logDebug("GameScreen", "resume");
		GameStateManager.onResumeGame();
		Gdx.input.setInputProcessor(GameEntities.mGameInputProcessor);
		GameEntities.mLeftJoyStick.resetStick();
	}

	@Override
	public void dispose() {
		GameEntities.mGameStage.dispose();
		GameEntities.mPauseMenuStage.dispose();
		GameEntities.mShapeRenderer.dispose();
	}
	
	public void endGame(){
		LoggingUtils.logDebug("GameScreen", "endGame");
		GameStateManager.onGameEnd();
		// setScreen calls hide on this screen, and hide is empty, so the stages are not disposed
		// here.
		GameEntities.mGameOverScreen = new GameOverScreen(GameStateManager.getScore());
		GameEntities.mGame.setScreen(GameEntities.mGameOverScreen);
		
		//stop the ambient music
		SoundManager.stopBattlefieldAmbient();
	}
	
	public void pauseResumeButtonPressed(){
		// A press is ignored when the state is neither running nor paused.
		if(GameStateManager.isRunning()){
			pause();
		}else if(GameStateManager.isPaused()){
			resume();
		}
		
	}
}
