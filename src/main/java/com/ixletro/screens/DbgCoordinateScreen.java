/*
 * Debug screen for picking coordinates off a texture. It draws the texture scaled by a factor and
 * shifted by an offset, and turns each non-right click back into the texture's unscaled
 * coordinates, which it logs and stores. Consecutive stored points are joined by red line actors,
 * and a right click logs the whole list and clears it. show must run before render or any touch,
 * because it creates both the stage and the list.
 */
package com.ixletro.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ixletro.data.Constants;
import com.ixletro.graphics.DrawableShape;
import com.ixletro.utils.LoggingUtils;

import java.util.ArrayList;
import java.util.List;

public class DbgCoordinateScreen implements Screen, InputProcessor{

	Image mTestImage;
	float mScaleFactor = 1;
	float mOffset = 0;
	List<Integer> mCoordinateList;
	Stage mStage;
	public DbgCoordinateScreen(Texture texture, float scaleFactor, float offset){
		mTestImage = new Image(texture);
		mScaleFactor = scaleFactor;
		mOffset = offset;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        mStage.act(delta);
        mStage.draw();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		resize(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
		mCoordinateList = new ArrayList<Integer>();
		mStage = new Stage();
		mTestImage.setPosition(mOffset, mOffset);
		mTestImage.setScale(mScaleFactor);
		
		mStage.addActor(mTestImage);
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void hide() {
		// Disposing on hide releases the stage; a later show builds a new stage and an empty list,
		// so earlier points and lines are gone.
		dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		mStage.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer,
			int button) {
		// Touch y grows downward while stage y grows upward, so y is flipped against the screen
		// height before the offset is removed and the scale is divided out. x needs only the
		// offset and the scale: with offset 10 and scale 2, screenX 110 gives (110-10)/2 = 50, and
		// the int cast truncates any fraction.
		int correctedY = (int)((Constants.SCREEN_HEIGHT-screenY-mOffset)/mScaleFactor);
		int correctedX = (int)((screenX-mOffset)/mScaleFactor);
		
		
		// Button 1 is the right mouse button in libGDX. Clearing the list leaves the lines already
		// on the stage in place.
		if(button == 1){
			LoggingUtils.logDebug("DbgCoordinateScreen", mCoordinateList.toString());
			mCoordinateList.clear();
		}else{
				mCoordinateList.add(correctedX);
				mCoordinateList.add(correctedY);
				
				//once two points exist, draw a line between the last two
				if(mCoordinateList.size() > 3){
					DrawableShape shape = new DrawableShape(DrawableShape.ShapeType.LINE, null);
					shape.setPosition(mCoordinateList.get(mCoordinateList.size()-4), mCoordinateList.get(mCoordinateList.size()-3));
					shape.setWidth(mCoordinateList.get(mCoordinateList.size()-2));
					shape.setHeight(mCoordinateList.get(mCoordinateList.size()-1));
					shape.setColor(Color.RED);
					mStage.addActor(shape);
				}
			
			LoggingUtils.logDebug("DbgCoordinateScreen", String.format("%s,%s", correctedX,correctedY));
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}
