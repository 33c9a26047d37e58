/*
 * Player-two ship that falls straight down by a fixed step on each unpaused frame instead of
 * following a curve. It starts with life 50 and draws through the parent's onDraw. Once hurt it
 * shows a life bar above itself, and it calls onHitEnding once below the bottom edge; destroy
 * hides it, starts particles at its center and parks it at the origin.
 */
package com.dravebex.fight.back.Items.Spaceships;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

public class Player2Spaceship2 extends ParentSpaceshipActor {

    public Player2Spaceship2(Texture texture, FightGame game, float x, float y, MainGame mainGame) {
        super(texture, game, x, y, mainGame, false, 10);
        life = 50;
    }


    @Override
    protected void setRegion(Texture texture, float x, float y) {
        // Region of 125 by 119 pixels at (131, 4), rotated 180 degrees about its center to face
        // downward.
        background = new TextureRegion(texture, 131, 4, 125, 119);
        setBounds(x, y, background.getRegionWidth(),
                background.getRegionHeight());
        this.setPosition(x, y);
        setOrigin(this.getWidth() / 2.0f, this.getHeight() / 2.0f);
        rotateBy(180);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!mainGame.playPButton.isPause()) {
            if (isVisible()) {
                // The step is per frame, not per second: with aspect ratio 1 it is 5 pixels,
                // giving 300 pixels per second at 60 frames and half that at 30.
                this.setY(this.getY() - mainGame.ASPECT_RATIO * 5);
                onDraw(batch, parentAlpha);
            } else if (this.getY() < 0) {
                // Reached only while hidden and below y 0.
                destroy();
            }

            // The bar is drawn once life leaves 50; with the player flag false it sits above the
            // sprite.
            if (life != 50) {
                if (isPlayer1) {
                    batch.draw(lifeIndicator, this.getX(), this.getY(),
                            lifeIndicator.getWidth(),
                            lifeIndicator.getHeight());
                } else {
                    batch.draw(lifeIndicator, this.getX(), this.getY()
                            + this.getHeight(), lifeIndicator.getWidth(),
                            lifeIndicator.getHeight());
                }
            }

            if (isPlayer1) {
                if (this.getY() > (mainGame.DEVICE_HEIGHT - mainGame.ASPECT_RATIO * 64)) {
                    onHitEnding();
                }
            } else {
                if (this.getY() < 0) {
                    onHitEnding();
                }
            }
        } else {
            // Paused frames draw without the downward step.
            onDraw(batch, parentAlpha);
        }
    }

    @Override
    public void destroy() {
        whenDead();
        Gdx.input.vibrate(MainGame.VIBRATE);
        // The center is computed before setPosition(0, 0), so the particles appear where the ship
        // was.
        int x = (int) (this.getX() + this.getWidth() / 2);
        int y = (int) (this.getY() + this.getHeight() / 2);
        mainGame.particleManager.get(x, y);
        life = 100;
        this.setVisible(false);
        this.setPosition(0, 0);
    }

    @Override
    protected void onTouchUp(InputEvent event, float x, float y, int pointer, int button, boolean entered) {

    }
}
