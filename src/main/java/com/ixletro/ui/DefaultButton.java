package com.ixletro.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ixletro.assets.ResourceManager;

/**
 * A text button on ui/button.png in the pixel font. Pressed, it darkens and its text turns
 * yellow; a click plays the click sound.
 */
public class DefaultButton extends TextButton {

	public DefaultButton(String text, ChangeListener listener) {
		super(text, createStyle());
		addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				ResourceManager.mButtonClickSound.play();
			}
		});
		addListener(listener);
	}

	private static TextButtonStyle createStyle() {
		TextButtonStyle style = new TextButtonStyle();
		style.up = new TextureRegionDrawable(ResourceManager.mButtonUpTexture);
		style.down = new TextureRegionDrawable(ResourceManager.mButtonDownTexture).tint(Color.GRAY);
		style.font = ResourceManager.mPixelFontLarge;
		style.fontColor = Color.WHITE;
		style.downFontColor = Color.YELLOW;
		return style;
	}
}
