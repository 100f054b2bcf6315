/*
 * Adds a texture image to its container and sizes the container to it, with a centred origin. On
 * each frame it mirrors the parent vertically while the parent's rotation faces left, so the image
 * is not drawn upside down.
 */
package com.ixletro.components;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ixletro.gameobjects.BaseObject;

public class FlippingImageComponent extends BaseComponent {

    private Image mImage;
    private boolean mFlipped = false;

    public FlippingImageComponent(BaseObject container, Texture texture, float x, float y, float rotation) {
        super(container, "FlippingImageComponent");

        mImage = new Image(texture);
        mImage.setOrigin(mImage.getWidth()/2f, mImage.getHeight()/2f);
        mImage.setPosition(x, y);
        mImage.setRotation(rotation);

        getContainer().setWidth(mImage.getWidth());
        getContainer().setHeight(mImage.getHeight());

        getContainer().setOrigin(mImage.getWidth()/2f, mImage.getHeight()/2f);

        addActor(mImage);
    }

    public FlippingImageComponent(BaseObject container, Texture texture) {
        this(container, texture, 0, 0, 0);
    }

    @Override
    public void reset() {

    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Adding 360 before % maps rotations from -360 upward into 0..359, so -90 becomes 270 and
        // 450 becomes 90. The flip applies strictly between 90 and 270, so exactly 90 or 270 stays
        // unflipped.
        float normalizedRotation = (getParent().getRotation() + 360) % 360;


        if(normalizedRotation > 90 && normalizedRotation < 270) {
            getParent().setScaleY(-1);
        } else {
            getParent().setScaleY(1);

        }
    }
}
