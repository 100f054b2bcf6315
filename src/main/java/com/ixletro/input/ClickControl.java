package com.ixletro.input;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.IntSet;

/**
 * Holds the touches that the stage did not take: the gun fires while any is down.
 */
public class ClickControl extends InputAdapter {

	private IntSet mPointers = new IntSet();

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		mPointers.add(pointer);
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return mPointers.remove(pointer);
	}

	public boolean isTouched() {
		return mPointers.size > 0;
	}
}
