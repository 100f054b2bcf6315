/*
 * Cuts a horizontal strip texture into equal frames and draws the frame chosen by the container's
 * shared mTextureIndex; reset() sets that index back to zero.
 */
package com.ixletro.components;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ixletro.gameobjects.BaseObject;

public class MultiTextureComponent extends BaseComponent {

    private Image mImage;
    private TextureRegion[] mTextureRegions;

    public MultiTextureComponent(BaseObject container, Texture texture, int imageCount) {
        super(container, "MultitextureComponent");

        // The constructor replaces the container's MultiTextureData, so the index starts at zero.
        container.mMultiTextureData = new MultiTextureData();

        // This is integer division: a 100 px texture with 3 frames gives 33 px frames at x 0, 33
        // and 66, leaving the last pixel unused. An imageCount of 0 throws ArithmeticException.
        int imageWidth = texture.getWidth() / imageCount;
        mTextureRegions = new TextureRegion[imageCount];

        for(int indx = 0; indx < imageCount; indx++) {
            mTextureRegions[indx] = new TextureRegion(texture, imageWidth * indx, 0, imageWidth, texture.getHeight());
        }

        mImage = new Image(mTextureRegions[0]);
    }

    @Override
    public void reset() {
        getContainer().mMultiTextureData.mTextureIndex = 0;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        mImage.setWidth(getContainer().getWidth());
        mImage.setHeight(getContainer().getHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The index must stay within 0..imageCount-1 or the array access throws; the frame draws
        // at its natural size at this component's position.
        batch.draw(mTextureRegions[getContainer().mMultiTextureData.mTextureIndex], getX(), getY());
    }

    public static class MultiTextureData {
        public int mTextureIndex;
    }
}
