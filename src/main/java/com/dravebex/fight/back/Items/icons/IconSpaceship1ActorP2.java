package com.dravebex.fight.back.Items.icons;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

/**
 * This class defines the icon of the first spaceship of the game.
 * It extends ParentIcon, which extends Actor and handles the basic functions.
 * 
 * 该类定义了游戏中第一个飞船的图标。 
 * 它继承自ParentIcon，ParentIcon继承自Actor并处理基本功能。
 */
/** 2号玩家的第一个飞船图标，旋转180度显示 */
public class IconSpaceship1ActorP2 extends ParentIcon {

    public IconSpaceship1ActorP2(Texture texture, FightGame fightGame, float x, float y, MainGame mainGame) {
        super(texture, fightGame, x, y, mainGame, 0, 0,111,128);
        setName("spaceship1");
    }

    /**
     * P2 icons report to selectMenu2 rather than selectMenu.
     */
    @Override
    protected void onTouchDown() {
        mainGame.itemManager.menuManager.selectMenu2(this);
    }

    /**
     * Called from the ParentIcon constructor after the size is set; x and y are ignored. Centering
     * the origin before rotateBy keeps the 180 degree turn in place.
     */
    @Override
    protected void setRegion(Texture texture, int x, int y) {
        this.background = new TextureRegion(texture, 0, 0, 111, 128);
        float sx = this.getX(), sy = this.getY();
        this.setPosition(sx, sy);
        this.setBounds(sx,sy,this.getWidth(),this.getHeight());
        this.setOrigin(this.getWidth()/2, this.getHeight()/2);
        this.rotateBy(180f);
        this.setPosition(sx, sy);
    }
}
