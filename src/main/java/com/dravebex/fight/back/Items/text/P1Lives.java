package com.dravebex.fight.back.Items.text;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Align;
import com.dravebex.fight.back.Items.ItemManager;
import com.dravebex.fight.back.MainGame;

/**
 * Lives are read from the game on every draw, so no update call is needed; true wraps text.
 */
public class P1Lives extends SimpleText {

    public P1Lives(int x, int y, int width, String text, float scale, boolean hasBg, ItemManager itemManager, MainGame maingame) {
        super(x, y, width, text, scale, hasBg, itemManager, maingame);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        theText.draw(batch, "Lives: " + maingame.p1Lives, this.getX(), this.getY(), this.getWidth(), Align.left, true);
    }
}
