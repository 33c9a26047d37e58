/*
 * Menu button actor that loads its own texture and draws a background plus a centred text sprite.
 * The background has an idle frame and a pressed frame; touchDown and touchUp switch between them,
 * and each switch recomputes the button's position. The button is centred horizontally and placed
 * below the top edge by the menu's top padding plus the height passed to the constructor.
 */
package com.dravebex.fight.back.Items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;
import com.dravebex.fight.back.MainMenuScreen;

public class HelpButtonActor extends Actor {

    TextureRegion background;
    TextureRegion text;

    boolean hover = false;

    float x = 0, y = 0;
    /**
     * Extra distance below the top padding, letting several buttons stack at different heights.
     */
    float _height;

    Texture texture;

    public HelpButtonActor(String texturePath, float height, FightGame game) {
        _height = height;

        texture = new Texture(Gdx.files.internal(texturePath));
        changeRegion(texture);

        // Fixed 140 by 55 text region from the same texture; it is the same in both button states.
        text = new TextureRegion(texture, 0, 256, 140, 55);

        setTouchable(Touchable.enabled);
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, which lets touchUp later restore the idle
                // frame.
                hover = true;
                changeRegion(texture);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                hover = false;
                changeRegion(texture);
            }
        });
    }

    private void changeRegion(Texture t) {
        // Both frames are 384 by 128, stacked in the texture, so the layout below is the same in
        // either state.
        if(!hover) background = new TextureRegion(t, 0, 0, 384, 128);
        else background = new TextureRegion(t, 0, 128, 384, 128);

        // On an 800-wide screen, x = (800 - 384) / 2 = 208.
        x = (MainGame.DEVICE_WIDTH - background.getRegionWidth()) / 2;
        y = MainGame.DEVICE_HEIGHT - background.getRegionHeight() - MainMenuScreen.TOP_PADDING - _height;

        setBounds(x, y, background.getRegionWidth(), background.getRegionHeight());
    }

    /**
     * Overridden to return the fields set in changeRegion, so both stay in step with the bounds
     * passed to setBounds.
     */
    @Override
    public float getX() {
        return this.x;
    }

    @Override
    public float getY() {
        return this.y;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Draws at the unscaled region size and ignores parentAlpha, scale and rotation.
        batch.draw(background, x, y);
        batch.draw(text, x + getTextXOffset(), y + getTextYOffset());
    }

    private float getTextYOffset() {
        // Integer division on the region sizes: (128 - 55) / 2 gives 36, not 36.5.
        return (background.getRegionHeight() - text.getRegionHeight()) / 2;
    }

    private float getTextXOffset() {
        // Centres the text across the button: (384 - 140) / 2 = 122.
        return (background.getRegionWidth() - text.getRegionWidth()) / 2;
    }
}
