/*
 * Group that lays level selector actors out in rows, left to right, then top-down within pages
 * that are one device width wide and sit side by side. Each addItem places the actor at the
 * running cursor and advances it, wrapping to a new row or a new page when the actor would not
 * fit.
 */
package com.dravebex.fight.back.Items;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.dravebex.fight.back.MainGame;

public class FlstScroller extends Group {
    float currentX = 0, currentY = 0;
    /**
     * Gap in pixels left after each actor, both across a row and between rows.
     */
    float wOffset = 10;

    int page = 1;

    public void FlstScroller(){
    }

    public void addItem(LevelSelectorActor actor) {
        /*Prevents overflow from the screen: pages lie side by side, one screen width each*/
        if(currentX + actor.getWidth() > MainGame.DEVICE_WIDTH * page) {
            // With a device width of 800 and actors 200 wide, the row holds x = 0, 210 and 420;
            // the fourth actor would end at 830, so it wraps to x = 0 on the next row.
            currentX = MainGame.DEVICE_WIDTH * (page - 1);
            currentY += actor.getHeight() + wOffset;

            // 256 pixels of height are kept free; a row that would pass that limit starts a new
            // page to the right at y = 0.
            if(currentY + actor.getHeight() > MainGame.DEVICE_HEIGHT - 256) {
                page += 1;
                currentY = 0;
                currentX = MainGame.DEVICE_WIDTH * (page - 1);
            }
        }

        actor.setPosition(currentX, currentY);

        currentX += actor.getWidth() + wOffset;

        addActor(actor);
    }
}
