package com.dravebex.fight.back.Items.icons;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

/**
 * This class defines the icon of the third spaceship of the game.
 * It extends ParentIcon, which extends Actor and handles the basic functions.
 * 
 * 该类定义了游戏中第三个飞船的图标。 
 * 它继承自ParentIcon，ParentIcon继承自Actor并处理基本功能。
 */
public class IconSpaceship3Actor extends ParentIcon {

    public IconSpaceship3Actor(Texture texture, FightGame fightGame, float x, float y, MainGame mainGame) {
        // The 61-pixel width gives an actor of 61x128 times ASPECT_RATIO, for example 122x256 at
        // 2.0.
        super(texture, fightGame, x, y, mainGame,0,128,61,128);
        setName("spaceship3");
    }

    @Override
    protected void setRegion(Texture texture, int x, int y) {
        // Fixed region at (24,130), size 61x128; the 0,128 passed to super is ignored by this
        // override.
        this.background = new TextureRegion(texture, 24, 130, 61, 128);
        this.setPosition(this.getX(), this.getY());
        this.setBounds(getX(),getY(),getWidth(),getHeight());
    }
}
