/*
 * Adds a single texture image to its container and sizes the container to the texture's width and
 * height; reset() does nothing.
 */
package com.ixletro.components;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ixletro.gameobjects.BaseObject;

public class ImageRenderingComponent extends BaseComponent {

    private Image mImage;

    public ImageRenderingComponent(BaseObject container, Texture texture) {
        super(container, "ImageRenderingComponent");
        mImage = new Image(texture);
        addActor(mImage);

        container.setWidth(mImage.getWidth());
        container.setHeight(mImage.getHeight());
    }

    @Override
    public void reset() {

    }
}
