/*
 * Shows both players' remaining lives when a match ends and goes back to a freshly built main menu
 * on a touch. The constructor loads the font, scaled by ASPECT_RATIO, and registers one listener
 * on the stage. render calls super.render first, so the text is drawn on top of whatever that
 * draws. It then writes three lines with the game's shared batch, which must already exist when
 * this screen draws.
 */
package com.dravebex.fight.back;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.dravebex.fight.back.Items.GameView;

/**
 * Shown when a player has no lives left: both players' lives, so one can tell who won. A touch
 * returns to a new main menu.
 */
public class GameOverScreen extends GameView {

	private final int p1Lives, p2Lives;
	final BitmapFont font;

	public GameOverScreen(final FightGame game, int p1Lives, int p2Lives) {
		super(game);
		this.p1Lives = p1Lives;
		this.p2Lives = p2Lives;
		font = new BitmapFont(Gdx.files.internal("fonts/default.fnt"));
		font.getData().setScale(2 * ASPECT_RATIO);
		stage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true claims the touch, and that is what makes the stage deliver the
				// matching touchUp to this listener; returning false would leave the screen stuck.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				game.setScreen(new MainMenuScreen(game));
			}
		});
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// Drawing with the stage camera's matrix puts the text in stage coordinates, the same
		// space as DEVICE_WIDTH and DEVICE_HEIGHT.
		game.batch.setProjectionMatrix(stage.getCamera().combined);
		game.batch.begin();
		font.draw(game.batch, "Game over\nPlayer 1 lives: " + p1Lives + "\nPlayer 2 lives: " + p2Lives,
				DEVICE_WIDTH / 6, DEVICE_HEIGHT / 2 + font.getLineHeight());
		game.batch.end();
	}
}
