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
/** 2号玩家的第三个飞船图标，旋转180度显示 */
public class IconSpaceship3ActorP2 extends ParentIcon {

    public IconSpaceship3ActorP2(Texture texture, FightGame fightGame, float x, float y, MainGame mainGame) {
        super(texture, fightGame, x, y, mainGame,0,128,61,128);
        setName("spaceship3");
    }

    @Override
    protected void onTouchDown() {
        // P2 icons report to selectMenu2 rather than selectMenu.
        mainGame.itemManager.menuManager.selectMenu2(this);
    }

    @Override
    protected void setRegion(Texture texture, int x, int y) {
        // Called from the ParentIcon constructor once the size is set; x and y are ignored.
        this.background = new TextureRegion(texture, 24, 130, 61, 128);
        float sx = this.getX(), sy = this.getY();
        this.setPosition(sx, sy);
        this.setBounds(sx,sy,this.getWidth(),this.getHeight());
        // Centering the origin before rotateBy keeps the 180 degree turn inside the same box.
        this.setOrigin(this.getWidth()/2, this.getHeight()/2);
        this.rotateBy(180f);
        this.setPosition(sx, sy);
        this.setBounds(sx,sy,this.getWidth(),this.getHeight());
    }
}
