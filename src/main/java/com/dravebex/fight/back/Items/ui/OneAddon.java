/*
 * Draws a block of one color, as wide as the device and 400 high, from a 1x1 texture that draw
 * stretches over the actor's current bounds. The actor owns the texture, and dispose releases it;
 * FlstScroller calls dispose for each added addon.
 */
package com.dravebex.fight.back.Items.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dravebex.fight.back.MainGame;

public class OneAddon extends Actor {
    private Sprite batch;
    Texture backgroundColorTexture;

    public OneAddon(Color color) {
        setWidth(MainGame.DEVICE_WIDTH);
        setHeight(400);

        // 1x1 colored texture, stretched over the actor's bounds when drawn
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        // The position is still 0,0 here, so the outline covers the pixmap's only pixel.
        pixmap.drawRectangle(((int) getX()), (int) (getY()), (int) getWidth(), (int) getHeight());
        backgroundColorTexture = new Texture(pixmap);
        pixmap.dispose();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(backgroundColorTexture, getX(), getY(), getWidth(), getHeight());
    }

    public void dispose() {
        backgroundColorTexture.dispose();
    }

}
