/*
 * ShipPool of Player1Spaceship: newObject calls its constructor with the pool's texture, game, x,
 * y and match.
 */
package com.dravebex.fight.back.Items.Spaceships;

import com.badlogic.gdx.graphics.Texture;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

public class SpaceshipsPool extends ShipPool<Player1Spaceship> {

    public SpaceshipsPool(Texture texture, FightGame game, float x, float y, MainGame mainGame) {
        super(Player1Spaceship::new, texture, game, x, y, mainGame);
    }
}
