package com.dravebex.fight.back.Items;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.dravebex.fight.back.MainGame;

public class FlstScroller extends Group {
    float currentX = 0, currentY = 0;
    float wOffset = 10;

    int page = 1;

    public void FlstScroller(){
    }

    public void addItem(LevelSelectorActor actor) {
        actor.setPosition(currentX, currentY);

        currentX += actor.getWidth() + wOffset;

        /*Prevents overflow from the screen*/
        if(currentX - wOffset > MainGame.DEVICE_WIDTH) {
            currentX = 0;
            currentY += actor.getHeight() + wOffset;

            if(currentY - wOffset > MainGame.DEVICE_HEIGHT - 256) {
                page += 1;
                currentY = 0;
                currentX = (actor.getWidth() + wOffset) * page;
            }
        }

        addActor(actor);
    }
}
