package com.dravebex.fight.back;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.dravebex.fight.back.Items.GameView;

/**
 * Shown when a player has no lives left: both players' lives, so one can tell who won. A touch
 * returns to a new main menu.
 */
public class GameOverScreen extends GameView {

	final int p1Lives, p2Lives;
	private final BitmapFont font;

	public GameOverScreen(final FightGame game, int p1Lives, int p2Lives) {
		super(game);
		this.p1Lives = p1Lives;
		this.p2Lives = p2Lives;
		font = new BitmapFont(Gdx.files.internal("fonts/default.fnt"));
		font.getData().setScale(2 * ASPECT_RATIO);
		stage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
		game.batch.setProjectionMatrix(stage.getCamera().combined);
		game.batch.begin();
		float x = DEVICE_WIDTH / 6, y = DEVICE_HEIGHT / 2;
		font.draw(game.batch, "Player 2 lives: " + p2Lives, x, y + 3 * font.getLineHeight());
		font.draw(game.batch, "Game over", x, y);
		font.draw(game.batch, "Player 1 lives: " + p1Lives, x, y - 3 * font.getLineHeight());
		game.batch.end();
	}
}
