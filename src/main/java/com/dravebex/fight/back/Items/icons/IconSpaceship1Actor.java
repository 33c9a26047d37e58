package com.dravebex.fight.back.Items.icons;

import com.badlogic.gdx.graphics.Texture;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

/**
 * This class defines the icon of the first spaceship of the game.
 * It extends ParentIcon, which extends Actor and handles the basic functions.
 * 
 * 该类定义了游戏中第一个飞船的图标。 
 * 它继承自ParentIcon，ParentIcon继承自Actor并处理基本功能。
 */

/**这个类定义你如何在菜单里裁剪第一个飞船图标 */

public class IconSpaceship1Actor extends ParentIcon {

    public IconSpaceship1Actor(Texture texture, FightGame fightGame, float x, float y, MainGame mainGame) {
        // Uses the base setRegion, so the icon region is 111x128 at texture origin (0,0), scaled
        // by ASPECT_RATIO.
        super(texture, fightGame, x, y, mainGame,0,0,111,128);
        setName("spaceship1");
    }

}
