package com.dravebex.fight.back.Items.text;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Align;
import com.dravebex.fight.back.Items.ItemManager;
import com.dravebex.fight.back.MainGame;

public class P2Lives extends SimpleText {

    public P2Lives(int x, int y, int width, String text, float scale, boolean hasBg, ItemManager itemManager, MainGame maingame) {
        super(x, y, width, text, scale, hasBg, itemManager, maingame);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Lives are read from the game on every draw, so no update call is needed; true
        // wraps text.
        theText.draw(batch, "Lives: " + maingame.p2Lives, this.getX(), this.getY(), this.getWidth(), Align.left, true);
    }
}
