/*
 * ShipPool of Player1Spaceship3P2, the type-3 ship that ShipsTest gets when player 2 buys type 3.
 */
package com.dravebex.fight.back.Items.Spaceships;

import com.badlogic.gdx.graphics.Texture;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

public class SpaceshipsPool3P2 extends ShipPool<Player1Spaceship3P2> {

    public SpaceshipsPool3P2(Texture texture, FightGame game, float x, float y, MainGame mainGame) {
        super(Player1Spaceship3P2::new, texture, game, x, y, mainGame);
    }
}
