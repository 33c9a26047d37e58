package com.dravebex.fight.back;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The libGDX game that AndroidLauncher starts. It opens on the main menu; the screens switch
 * between themselves through setScreen and share this batch.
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
		batch = new SpriteBatch();
		setScreen(new MainMenuScreen(this));
	}
}
