package com.dravebex.fight.back.Items.Spaceships;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Pool;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

/**
 * Pool of one kind of ship, built like Bullets. Every ship it makes goes on the stage and into
 * its player's list, where ItemManager checks it each frame.
 */
abstract class ShipPool<T extends ParentSpaceshipActor> extends Pool<T> {

    interface Maker<T> {
        T make(Texture texture, FightGame game, float x, float y, MainGame mainGame);
    }

    private final Maker<T> maker;
    private final Texture texture;
    private final FightGame game;
    private final float x, y;
    private final MainGame mainGame;

    ShipPool(Maker<T> maker, Texture texture, FightGame game, float x, float y, MainGame mainGame) {
        this.maker = maker;
        this.texture = texture;
        this.game = game;
        this.x = x;
        this.y = y;
        this.mainGame = mainGame;
    }

    @Override
    protected T newObject() {
        T ship = maker.make(texture, game, x, y, mainGame);
        mainGame.addActor(ship);
        if (ship.getPlayer1())
            mainGame.itemManager.player1Spaceships.add(ship);
        else
            mainGame.itemManager.player2Spaceships.add(ship);
        return ship;
    }

    public void dispose() {
        texture.dispose();
    }
}
