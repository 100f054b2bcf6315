package com.ixletro.input;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Touchpad;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ixletro.assets.ResourceManager;

/**
 * The on-screen joystick that turns the gun, drawn as two squares from the white pixel.
 */
public class JoyStickControl extends Touchpad {

	public JoyStickControl() {
		super(4, new TouchpadStyle(square(new Color(1, 1, 1, 0.3f), 60), square(Color.DARK_GRAY, 20)));
	}

	private static Drawable square(Color color, float size) {
		Drawable drawable = new TextureRegionDrawable(ResourceManager.mWhitePixel).tint(color);
		drawable.setMinWidth(size);
		drawable.setMinHeight(size);
		return drawable;
	}

	/**
	 * Lets go of the knob, as if the finger on it were lifted.
	 */
	public void resetStick() {
		if(getStage() != null) {
			getStage().cancelTouchFocus(this);
		}
	}
}
