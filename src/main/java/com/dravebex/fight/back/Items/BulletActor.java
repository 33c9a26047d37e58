/*
 * Pooled bullet actor that holds a small sprite region, a vertical direction and a preconfigured
 * linear move action. The pool creates it at a given spawn point, and reset returns it to the
 * origin when it is freed. Direction is stored as a flag and exposed as a +1 or -1 factor for
 * vertical movement.
 */
package com.dravebex.fight.back.Items;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Pool;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.Items.Spaceships.ParentSpaceshipActor;
import com.dravebex.fight.back.MainGame;

public class BulletActor extends Actor implements Pool.Poolable {

    private final MainGame mainGame;
    private TextureRegion background; /*Texture*/
    private Boolean directionUp = true;
    private final MoveToAction action; /*Movement action*/
    private final boolean isDead; /*Checks if bullet is still in use*/

    public BulletActor(Texture t, FightGame game, float x, float y, MainGame mainGame) {
        this.mainGame = mainGame;

        // A three-second linear MoveToAction is built once per bullet and kept for reuse.
        action = new MoveToAction();
        action.setDuration(3f);
        action.setInterpolation(Interpolation.linear);

        setRegion(t, x, y);

        isDead = false;
    }


    protected void setRegion(Texture t, float x, float y) {
        background = new TextureRegion(t, 463, 129, 9, 11);
        setBounds(x, y, background.getRegionWidth(), background.getRegionHeight());
        setPosition(x, y);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
    }

    /**
     * Only the position goes back to (0,0); direction, visibility and the action's settings carry
     * over to the next use.
     */
    @Override
    public void reset() {
        setPosition(0, 0);
    }

    public TextureRegion getRegion() {
        return background;
    }

    public void setDirection(boolean direction) {
        this.directionUp = direction;
    }
    /**
     * Maps up to 1 and down to -1 so a vertical step can be multiplied by it.
     */
    public int getDirection() { return directionUp ? 1 : -1; }

    /**
     * Hits only when visible and when the ship's lower-left corner lies inside the bullet's
     * rectangle, edges included; a bullet at (10,20) sized 9 by 11 hits a ship at (15,25) but not
     * one at (20,25).
     */
    private boolean hitEnemy(ParentSpaceshipActor shipActor) {
        if(isVisible())
        {
            if(shipActor.getX() >= this.getX() && shipActor.getX() <= (this.getX() + this.getWidth())) {
                if( shipActor.getY() >= this.getY() && shipActor.getY() <= (this.getY() + this.getHeight())) {
                    return true;
                }
            }
        }
        return false;
    }
}
