/*
 * Shows the final score to the retro music. show builds a fresh stage holding the label and the
 * new-game button and gives it the input, and hide disposes that stage. The button disposes the
 * game screen and sets it again, which runs its show once more.
 */
package com.ixletro.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.ixletro.assets.ResourceManager;
import com.ixletro.data.Constants;
import com.ixletro.gameobjects.GameEntities;
import com.ixletro.gameobjects.SoundManager;
import com.ixletro.ui.DefaultButton;

/**
 * Shows the final score to the retro music, with a button that starts a new game.
 */
public class GameOverScreen extends ScreenAdapter {

	/**
	 * The score is fixed when the screen is made.
	 */
	int mScore;
	Stage mStage;

	public GameOverScreen(int score) {
		mScore = score;
	}

	@Override
	public void show() {
		mStage = new Stage(new StretchViewport(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT));
		Label label = new Label("GAME OVER\nSCORE " + mScore, new Label.LabelStyle(ResourceManager.mPixelFontLarge, Color.WHITE));
		label.setPosition(150, 190);
		mStage.addActor(label);

		DefaultButton newGameButton = new DefaultButton("NEW GAME", new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// the ended game's stages go before show makes new ones
				GameEntities.mGameScreen.dispose();
				// Game.setScreen hides this screen, disposing its stage, and then shows the game
				// screen.
				GameEntities.mGame.setScreen(GameEntities.mGameScreen);
			}
		});
		newGameButton.setPosition(150, 100);
		mStage.addActor(newGameButton);

		// The stage takes all input, so the button gets the touches.
		Gdx.input.setInputProcessor(mStage);
		SoundManager.startRetroAmbient();
	}

	@Override
	public void render(float delta) {
		// The screen is cleared to black every frame before the stage draws.
		Gdx.gl.glClearColor(0, 0, 0, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		mStage.act(delta);
		mStage.draw();
	}

	@Override
	public void hide() {
		mStage.dispose();
	}
}
