/*
 * Player-two ship that keeps the parent's behavior but uses the 111 by 127 region at the texture's
 * corner, turned half a turn so it faces down the screen.
 */
package com.dravebex.fight.back.Items.Spaceships;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

public class Player2Spaceship extends ParentSpaceshipActor {


    public Player2Spaceship(Texture texture, FightGame game, float x, float y, MainGame mainGame) {
        super(texture, game, x, y, mainGame, false, 50);
    }


    @Override
    protected void setRegion(Texture texture, float x, float y) {
        background = new TextureRegion(texture, 0, 0, 111, 127);
        setBounds(x, y, background.getRegionWidth(),
                background.getRegionHeight());
        this.setPosition(x, y);
        setOrigin(this.getWidth() / 2.0f, this.getHeight() / 2.0f);
        // The origin is centered first, so the half turn spins the sprite in place.
        rotateBy(180);
    }


}
