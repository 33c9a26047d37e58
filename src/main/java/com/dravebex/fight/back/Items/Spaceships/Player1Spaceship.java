/*
 * A player-1 ship using the base region and 100 life, whose value 50 is passed to the constructor
 * and then set again.
 */
package com.dravebex.fight.back.Items.Spaceships;

import com.badlogic.gdx.graphics.Texture;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

public class Player1Spaceship extends ParentSpaceshipActor {

    public Player1Spaceship(Texture t, FightGame game, float x, float y, MainGame mainGame) {
        super(t, game, x, y, mainGame, true, 50);
        setValue(50);
    }


}
