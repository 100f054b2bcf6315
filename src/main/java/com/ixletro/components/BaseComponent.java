package com.ixletro.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.ixletro.gameobjects.BaseObject;

/**
 * A part of a BaseObject, such as its image. It adds itself to its container when made.
 */
public abstract class BaseComponent extends Group {

    private BaseObject mContainer;

    public BaseComponent(BaseObject container, String name) {
        mContainer = container;
        setName(name);
        container.addActor(this);
    }

    public BaseObject getContainer() {
        return mContainer;
    }

    public abstract void reset();
}
