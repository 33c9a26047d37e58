/*
 * Stacks OneAddon actors in a scene2d group, placing each at the running nextY offset, and
 * disposes their textures on request. Entries are keyed by their insertion index as a string, so
 * dispose finds them by counting from 0 to count minus one.
 */
package com.dravebex.fight.back.Items.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.ArrayMap;
import com.dravebex.fight.back.Items.SettingsGame;

public class FlstScroller extends Group {

    private float delta;
    protected int count = 0;
    protected int maxWidth = 0;
    protected int maxHeight = 0;
    float paddingY = 5f;
    float prevDragY = 0f;
    private ArrayMap<String, OneAddon> items = new ArrayMap<String, OneAddon>();
    protected float nextY = 0;

    public FlstScroller(SettingsGame settingsGame) {
        setTransform(false);
        Gdx.input.setInputProcessor(settingsGame.stage);
        prevDragY = getY();
        setPosition(0, 0);
    }

    public void add(OneAddon addon) {
        addon.setPosition(0, nextY);
        setHeight(this.getHeight() + addon.getHeight());
        items.put(String.valueOf(count), addon);
        // With 400-high addons and 5 padding, the second sits at y 405 and the third at 810, while
        // the group's height grows by 400 each and leaves the padding out.
        nextY += addon.getHeight() + paddingY;
        count++;
        addActor(addon);
    }

    @Override
    public void act(float delta) {
        this.delta = delta;
        super.act(delta);
    }

    public void dispose() {
        for (int i = 0; i < count; i++) {
            OneAddon addon = items.get(String.valueOf(i));
            addon.dispose();
        }
    }
}
