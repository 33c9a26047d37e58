/*
 * ShipPool of Player2Spaceship: newObject builds one through its constructor, then files it by
 * getPlayer1 into a player's list.
 */
package com.dravebex.fight.back.Items.Spaceships;

import com.badlogic.gdx.graphics.Texture;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

public class SpaceshipsPoolP2 extends ShipPool<Player2Spaceship> {

    public SpaceshipsPoolP2(Texture texture, FightGame game, float x, float y, MainGame mainGame) {
        super(Player2Spaceship::new, texture, game, x, y, mainGame);
    }
}
