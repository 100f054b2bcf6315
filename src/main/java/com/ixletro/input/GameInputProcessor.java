package com.ixletro.input;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.ixletro.gameobjects.GameEntities;

/**
 * The game's input while it runs: the back key (Escape on desktop) pauses, touches go to the game
 * stage (the joystick) and what it does not take goes to the ClickControl.
 */
public class GameInputProcessor extends InputAdapter {

	@Override
	public boolean keyDown(int keycode) {
		if(keycode == Keys.BACK || keycode == Keys.ESCAPE) {
			GameEntities.mGameScreen.pauseResumeButtonPressed();
			return true;
		}
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return GameEntities.mGameStage.touchDown(screenX, screenY, pointer, button)
				|| GameEntities.mClickControl.touchDown(screenX, screenY, pointer, button);
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		GameEntities.mGameStage.touchUp(screenX, screenY, pointer, button);
		return GameEntities.mClickControl.touchUp(screenX, screenY, pointer, button);
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return GameEntities.mGameStage.touchDragged(screenX, screenY, pointer);
	}
}
