/*
 * Abstract base screen that sets up a scale factor, a camera, an extend viewport and a stage for
 * subclasses. The constructor computes ASPECT_RATIO before building the viewport and stage. show
 * routes input to the stage; render clears to black and then acts and draws the stage each frame;
 * resize updates the viewport.
 */
package com.dravebex.fight.back.Items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

public abstract  class GameView implements Screen {

    public static int TOP_PADDING = 20;
    public static final float VIRTUAL_WIDTH = 768;
    /**
     * Read once when the class loads, so the libGDX graphics backend must exist before this class
     * is first used.
     */
    public static final float DEVICE_WIDTH = Gdx.graphics.getWidth();
    public static final float DEVICE_HEIGHT = Gdx.graphics.getHeight();

    protected OrthographicCamera cam;

    protected float global_height = 0;
    /**
     * Scale applied to sprite sizes and offsets; stays 0 until setupAspectRatio runs in the
     * constructor.
     */
    public float ASPECT_RATIO = 0;
    protected FightGame game;
    protected OrthographicCamera camera;
    protected Viewport viewport;
    public Stage stage;

    public GameView(FightGame game) {
        this.game = game;

        setupAspectRatio();

        this.camera = new OrthographicCamera();
        this.camera.setToOrtho(false, MainGame.DEVICE_WIDTH, MainGame.DEVICE_HEIGHT);
        this.viewport = new ExtendViewport(MainGame.DEVICE_WIDTH, MainGame.DEVICE_HEIGHT);
        this.viewport.apply();

        stage = new Stage(this.viewport);
    }

    public void setupAspectRatio() {
        // Only screens narrower than 768 scale down: a 480-wide screen gives 480 / 768 = 0.625,
        // wider screens keep 1.
        if(DEVICE_WIDTH < VIRTUAL_WIDTH) {
            ASPECT_RATIO = DEVICE_WIDTH / VIRTUAL_WIDTH;
        } else {
            ASPECT_RATIO = 1;
        }
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
    }

    /**
     * Clears the screen, then moves and draws the stage.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the resized viewport.
        this.viewport.update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {

    }
}
