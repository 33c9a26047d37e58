package com.dravebex.fight.back.Items.icons;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

/**
 * This class defines the icon of the second spaceship of the game.
 * It extends ParentIcon, which extends Actor and handles the basic functions.
 * 
 * 该类定义了游戏中第二个飞船的图标。 
 * 它继承自ParentIcon，ParentIcon继承自Actor并处理基本功能。
 */
public class IconSpaceship2Actor extends ParentIcon {

    public IconSpaceship2Actor(Texture texture, FightGame fightGame, float x, float y, MainGame mainGame) {
        // ParentIcon sizes the actor 125x128 times ASPECT_RATIO before calling setRegion.
        super(texture, fightGame, x, y, mainGame,128,0,125,128);
        setName("spaceship2");
        
        
    }

    @Override
    protected void setRegion(Texture texture, int x, int y) {
        // The region here is fixed at (131,4), size 125x128, so the 128,0 passed to super never
        // reaches the TextureRegion.
        this.background = new TextureRegion(texture, 131, 4, 125, 128);
        this.setPosition(this.getX(), this.getY());
        this.setBounds(getX(),getY(),getWidth(),getHeight());
    }
}
