/*
 * Player two's icon for the second ship uses the same sheet crop as the player-one icon but is
 * drawn turned 180 degrees. A release on it reports to the second selection menu instead of the
 * first.
 */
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
/** 2号玩家的第二个飞船图标，旋转180度显示 */
public class IconSpaceship2ActorP2 extends ParentIcon {

    public IconSpaceship2ActorP2(Texture texture, FightGame fightGame, float x, float y, MainGame mainGame) {
        super(texture, fightGame, x, y, mainGame,131,4,125,128);
        this.setWidth(125 * mainGame.ASPECT_RATIO);
        this.setHeight(128 * mainGame.ASPECT_RATIO);
        setName("spaceship2");

    }

    @Override
    protected void onTouchDown() {
        // Sends the pick to selectMenu2, which keeps player two's choice apart from player one's.
        mainGame.itemManager.menuManager.selectMenu2(this);
    }

    @Override
    protected void setRegion(Texture texture, int x, int y) {
        this.background = new TextureRegion(texture, 131, 4, 125, 128);
        float sx = this.getX(), sy = this.getY();
        this.setPosition(sx, sy);
        this.setBounds(sx,sy,this.getWidth(),this.getHeight());
        // Centring the origin makes the half-turn spin the icon in place instead of around its
        // corner.
        this.setOrigin(this.getWidth()/2, this.getHeight()/2);
        // rotateBy adds to the current angle, so a second call would add another 180 and leave the
        // icon upright.
        this.rotateBy(180f);
        this.setPosition(sx, sy);
        this.setBounds(sx,sy,this.getWidth(),this.getHeight());
    }
}
