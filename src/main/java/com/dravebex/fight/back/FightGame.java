package com.dravebex.fight.back;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The libGDX game that AndroidLauncher starts. It opens on the main menu, and the screens switch
 * between themselves through setScreen. The match makes the batch that it and the game-over
 * screen draw with.
 */
public class FightGame extends Game {

	public SpriteBatch batch;

	/**
	 * The launcher hands itself in; the game asks nothing of it.
	 */
	public FightGame(AndroidLauncher launcher) {
	}

	@Override
	public void create() {
		setScreen(new MainMenuScreen(this));
	}
}
