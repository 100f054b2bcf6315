package com.ixletro;

import com.badlogic.gdx.Game;
import com.ixletro.assets.ResourceManager;
import com.ixletro.data.Constants;
import com.ixletro.gameobjects.GameEntities;
import com.ixletro.gamestate.GameStateManager;
import com.ixletro.screens.DbgCoordinateScreen;
import com.ixletro.screens.GameScreen;

/**
 * The game: loads every asset, then shows the screen of Constants.GAME_MODE.
 */
public class EndlessAA extends Game {

	@Override
	public void create() {
		GameEntities.mGame = this;
		ResourceManager.load();
		if(Constants.GAME_MODE == GameStateManager.Mode.GAME) {
			GameEntities.mGameScreen = new GameScreen();
			setScreen(GameEntities.mGameScreen);
		} else {
			// path tracing tool over the background at scale 1
			setScreen(new DbgCoordinateScreen(ResourceManager.mBackGround1Texture, 1, 0));
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		ResourceManager.unload();
	}
}
