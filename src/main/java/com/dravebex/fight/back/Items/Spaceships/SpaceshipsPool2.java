/*
 * ShipPool of Player1Spaceship2: each new ship comes from its constructor with the pool's texture,
 * game, start point and match.
 */
package com.dravebex.fight.back.Items.Spaceships;

import com.badlogic.gdx.graphics.Texture;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

public class SpaceshipsPool2 extends ShipPool<Player1Spaceship2> {

    public SpaceshipsPool2(Texture texture, FightGame game, float x, float y, MainGame mainGame) {
        super(Player1Spaceship2::new, texture, game, x, y, mainGame);
    }
}
