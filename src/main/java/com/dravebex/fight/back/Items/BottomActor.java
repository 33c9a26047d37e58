/*
 * Draws a single fixed sprite from a shared texture as the downward move arrow and handles its
 * taps. A touch on the arrow hides the selected ship owner's move controls, then asks the item
 * manager to move that player's ship down by a distance scaled to the screen. Its reported width
 * and height are the texture region size times the main game's aspect ratio, so layout code and
 * drawing both see the scaled size.
 */
package com.dravebex.fight.back.Items;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.Items.Spaceships.ParentSpaceshipActor;
import com.dravebex.fight.back.MainGame;

public class BottomActor extends Actor {

    float x = 0, y = 0;
    TextureRegion background;
    MainGame mainGame;
    /**
     * Ship this arrow moves; stays null until setMoveTo is called, and a tap then does nothing.
     */
    ParentSpaceshipActor selectedItem;
    Texture texture;

    public BottomActor(Texture t, FightGame game, float x, float y, MainGame mainGame) {
        this.mainGame = mainGame;
        this.texture = t;

        setName("bottomArrow");

        setRegion(t, x, y);

        setTouchable(Touchable.enabled);
        addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }

            // Returning true claims the touch, which is also what lets touchUp reach this
            // listener.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Move2Selected();
                return true;
            }
        });
    }

    private void setRegion(Texture t, float x, float y) {
        // Fixed 55 by 51 pixel area of the shared texture; setBounds stores this unscaled size.
        background = new TextureRegion(t, 587, 200, 55, 51);
        setBounds(x, y, background.getRegionWidth(), background.getRegionHeight());
        setPosition(x, y);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        //perform draw
        batch.draw(background,
                getX(),
                getY(),
                getOriginX(),
                getOriginY(),
                getWidth(),
                getHeight(),
                getScaleX(),
                getScaleY(),
                getRotation());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    /**
     * Scales the stored height by ASPECT_RATIO, so draw and any layout using getHeight get the
     * scaled value, e.g. 51 * 0.625 = 31.875.
     */
    @Override
    public float getHeight() {
        return (super.getHeight() * mainGame.ASPECT_RATIO);
    }

    @Override
    public float getWidth() {
        return (super.getWidth() * mainGame.ASPECT_RATIO);
    }

    private void onUpdate() {
    }

    private void Move2Selected() {
        if(selectedItem != null) {
            int offsetX = 0;
            // At ASPECT_RATIO 0.625 this is -187.5, truncated by the int cast to -187; at ratio 1
            // it is -300.
            int offsetY = (int) (-300 * mainGame.ASPECT_RATIO);

            // The ship's player flag picks which player's move controls are hidden and which ship
            // is moved; the offset is the same either way.
            if(selectedItem.isPlayer1) {
                mainGame.itemManager.hidePlayer1SpaceshipMove(true);

                mainGame.itemManager.moveSpaceshipP1(offsetX, offsetY);
            } else {
                mainGame.itemManager.hidePlayer2SpaceshipMove(true);

                mainGame.itemManager.moveSpaceshipP2(offsetX, offsetY);
            }
        }
    }

    public void setMoveTo(ParentSpaceshipActor item) {
        this.selectedItem = item;
    }

    /**
     * Disposes the texture passed to the constructor.
     */
    public void dispose() {
        texture.dispose();
    }
}
