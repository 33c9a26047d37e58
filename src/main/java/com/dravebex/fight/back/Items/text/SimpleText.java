package com.dravebex.fight.back.Items.text;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dravebex.fight.back.Items.ItemManager;
import com.dravebex.fight.back.MainGame;

/**
 * A line of text on the match stage at x, y, wrapped within width. Each subclass draws its own
 * value with theText; text, scale and hasBg are not read.
 */
public class SimpleText extends Actor {

    public BitmapFont theText;
    public ItemManager itemManager;
    public MainGame maingame;

    public SimpleText(int x, int y, int width, String text, float scale, boolean hasBg, ItemManager itemManager, MainGame maingame) {
        this.itemManager = itemManager;
        this.maingame = maingame;
        theText = new BitmapFont(Gdx.files.internal("fonts/default.fnt"));
        setBounds(x, y, width, theText.getLineHeight());
    }

    public void dispose() {
        theText.dispose();
    }
}
