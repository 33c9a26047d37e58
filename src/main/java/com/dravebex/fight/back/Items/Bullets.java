/*
 * Pool that makes BulletActors from one texture at a stored spawn point. When obtain finds no
 * freed bullet, newObject builds a new one at the current x and y.
 */
package com.dravebex.fight.back.Items;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Pool;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

public class Bullets extends Pool<BulletActor> {

    private final MainGame mainGame;
    float x, y;
    Texture t;
    FightGame game;

    public float getX() {
        return x;
    }

    /**
     * Changing x or y affects only bullets created afterwards; reused bullets keep their own
     * position.
     */
    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Bullets(Texture mainTexture, FightGame game, float ex, float ey, MainGame mainGame) {
        this.mainGame = mainGame;

        x = ex;
        y = ey;
        t = mainTexture;
        this.game = game;
    }

    @Override
    protected BulletActor newObject() {
        return new BulletActor(t, game, x, y, mainGame);
    }

    /**
     * Disposes the texture passed to the constructor.
     */
    public void dispose() {
        t.dispose();
    }
}
