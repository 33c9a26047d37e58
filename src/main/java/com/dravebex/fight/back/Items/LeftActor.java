/*
 * A touchable left-arrow button that, when pressed, hides the owning player's arrows and passes a
 * horizontal move to that player's selected spaceship. It draws one fixed region of its texture
 * scaled by ASPECT_RATIO, and its target is set through setMoveTo.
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

public class LeftActor extends Actor {
    MainGame mainGame;
    float x = 0;
    float y = 0;

    TextureRegion background;
    Texture texture;

    /**
     * Decides only which player's controls react; the ship actually moved is ItemManager's
     * selected ship for that player. While null, touches do nothing.
     */
    ParentSpaceshipActor selectedItem;

    public LeftActor(Texture tex, final FightGame game, float posX, float posY, MainGame mainGame) {
        this.mainGame = mainGame;
        this.texture = tex;
        this.setName("leftArrow");

        setRegion(tex, posX, posY);

        setTouchable(Touchable.enabled);

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float mx, float my, int pointer, int button) {
                // Returning true claims the touch, so this actor also receives the matching
                // touchUp.
                Move2Selected();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });

    }

    @Override
    public float getHeight() {
        // draw reads these getters, so the region renders at ASPECT_RATIO times its 51x55 size; a
        // ratio of 2 gives 102x110.
        return super.getHeight() * mainGame.ASPECT_RATIO;
    }

    @Override
    public float getWidth() {
        return super.getWidth() * mainGame.ASPECT_RATIO;
    }

    private void setRegion(Texture tex, float posX, float posY) {
        background = new TextureRegion(tex, 589, 131, 51, 55);

        // Bounds hold the raw region size; only the overridden getters apply the scale.
        this.setBounds(posX, posY, background.getRegionWidth(), background.getRegionHeight());
        this.setPosition(posX, posY);
    }

    @Override
    public void draw(Batch batch, float alpha) {
        batch.draw(background, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());

    }

    @Override
    public void act(float deltaTime) {
        super.act(deltaTime);
    }

    private void onUpdate() {


    }

    // moves the selected spaceship to the left and hides its arrows
    private void Move2Selected() {
        if (selectedItem == null)
            return;

        if (selectedItem.isPlayer1) {
            mainGame.itemManager.hidePlayer1SpaceshipMove(true);
            // Hides the arrows first, then passes x as -100 scaled by ASPECT_RATIO, e.g. -150 at a
            // ratio of 1.5, and y 0.
            mainGame.itemManager.moveSpaceshipP1((int)(-100 * mainGame.ASPECT_RATIO), 0);
        }
        else {
            mainGame.itemManager.hidePlayer2SpaceshipMove(true);
            mainGame.itemManager.moveSpaceshipP2((int)(-100 * mainGame.ASPECT_RATIO), 0);
        }
    }

    public void setMoveTo(ParentSpaceshipActor selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Disposes the texture given to the constructor, so nothing else may draw with it afterwards.
     */
    public void dispose() {
        texture.dispose();
    }
}
