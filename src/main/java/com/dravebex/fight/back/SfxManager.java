/*
 * Holds the game's sound effects, split into two phases around the shared AssetManager. The
 * constructor only queues eight sound files, init fetches them into public fields once the manager
 * has finished loading, and dispose releases them. MainGame creates it between queuing its own
 * assets and calling finishLoading, then calls init.
 */
package com.dravebex.fight.back;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

public class SfxManager {

    /**
     * These fields stay null until init runs.
     */
    public Sound hit;
    public Sound house_hit;
    public Sound laser;
    public Sound coin; //pickup coin
    public Sound laser2;
    public Sound money; //pickup coin
    public Sound money2; //pickup coin
    public Sound explosion;
    AssetManager manager;



    /**
     * Keeps the caller's manager, which also owns the loaded sounds.
     */
    public SfxManager(AssetManager man) {
        manager = man;
        loadSounds();
    }
    /**
     * Queues loading only; nothing is usable until the manager has finished loading.
     */
    private void loadSounds() {

        //hit
        manager.load("sounds/Hit_Hurt.mp3",Sound.class);

        //laser
        manager.load("sounds/Laser_Shoot9.mp3",Sound.class);


        //coin pickup
        manager.load("sounds/Pickup_Coin.mp3",Sound.class);

        //explosion
        manager.load("sounds/explosion.mp3",Sound.class);
        //house hit
        manager.load("sounds/house_hit.mp3",Sound.class);
        //laser
        manager.load("sounds/Laser_Shoot20.mp3",Sound.class);



        //coin pickup
        manager.load("sounds/Pickup_Coin5.mp3",Sound.class);
        //coin pickup
        manager.load("sounds/Pickup_Coin7.mp3",Sound.class);

    }
    /**
     * Must run after the manager has loaded these files, because AssetManager.get throws for an
     * asset that is not yet loaded. Each path matches one queued in loadSounds.
     */
    public void init()
    {

        //hit
        hit = manager.get("sounds/Hit_Hurt.mp3",Sound.class);
        //laser
        laser = manager.get("sounds/Laser_Shoot9.mp3",Sound.class);


        //coin pickup
        coin = manager.get("sounds/Pickup_Coin.mp3",Sound.class);
        //house hit
        house_hit = manager.get("sounds/house_hit.mp3",Sound.class);
        //explosion
        explosion = manager.get("sounds/explosion.mp3",Sound.class);
        //laser
        laser2 = manager.get("sounds/Laser_Shoot20.mp3",Sound.class);

        //coin pickup
        money = manager.get("sounds/Pickup_Coin5.mp3",Sound.class);
        //coin pickup
        money2 = manager.get("sounds/Pickup_Coin7.mp3",Sound.class);



    }
    /**
     * Disposes each of the eight sounds fetched by init, so init must have run first.
     */
    public void dispose()
    {

        hit.dispose();
        laser2.dispose();
        laser.dispose();
        coin.dispose();
        house_hit.dispose();
        explosion.dispose();
        money.dispose();
        money2.dispose();
    }
}
