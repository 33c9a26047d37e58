package com.dravebex.fight.back.Items.text;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Align;
import com.dravebex.fight.back.Items.ItemManager;
import com.dravebex.fight.back.MainGame;

public class P1Money extends SimpleText {

    public P1Money(int x, int y, int width, String text, float scale, boolean hasBg, ItemManager itemManager, MainGame maingame) {
        super(x, y, width, text, scale, hasBg, itemManager, maingame);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Money is fetched on every draw, so purchases show immediately; true
        // wraps within the width.
        theText.draw(batch, "$" + itemManager.getMoneyP1(), this.getX(), this.getY(), this.getWidth(), Align.left, true);
    }
}
