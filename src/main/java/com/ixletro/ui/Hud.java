/*
 * A group of stat icons and labels. Its act re-reads the gun's health, ammo and heat and the score
 * every frame, so nothing else has to push updates to it.
 */
package com.ixletro.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.ixletro.assets.ResourceManager;
import com.ixletro.gameobjects.FiftyCal;
import com.ixletro.gameobjects.GameEntities;
import com.ixletro.gamestate.GameStateManager;

/**
 * The gun's health, ammo and heat beside their icons along the top left, the score on the right.
 */
public class Hud extends Group {

	/**
	 * The style must be declared before the labels, because field initializers run in order and
	 * addStat uses it.
	 */
	private LabelStyle mStyle = new LabelStyle(ResourceManager.mPixelFontLarge, Color.WHITE);
	private Label mHealthLabel = addStat(ResourceManager.mHealthIcon, 8);
	private Label mAmmoLabel = addStat(ResourceManager.mAmmoIcon, 68);
	private Label mHeatLabel = addStat(ResourceManager.mHeatIcon, 128);
	/**
	 * The score has no icon; its text starts 14 px right of 380, like the stats.
	 */
	private Label mScoreLabel = addStat(null, 380);

	private Label addStat(Texture icon, float x) {
		if(icon != null) {
			Image image = new Image(icon);
			image.setPosition(x, 254);
			addActor(image);
		}
		Label label = new Label("", mStyle);
		// Each label sits 14 px right of its icon's x, on the same row.
		label.setPosition(x + 14, 254);
		addActor(label);
		return label;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		FiftyCal gun = GameEntities.mFiftyCal;
		// The int casts truncate, so a heat of 2.9 shows as 2.
		mHealthLabel.setText(String.valueOf((int) gun.mHealth));
		mAmmoLabel.setText(String.valueOf((int) gun.mAmmo));
		mHeatLabel.setText(String.valueOf((int) gun.mHeat));
		mScoreLabel.setText("SCORE " + GameStateManager.getScore());
	}
}
