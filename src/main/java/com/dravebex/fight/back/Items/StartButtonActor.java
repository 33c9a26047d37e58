/*
 * A menu button that loads its own texture from an internal asset path and draws a 384 × 128
 * region with a 157 × 55 text region centred on it. Releasing a touch switches the game to a new
 * MainGame screen and disposes the texture. Its size is scaled by mainMenu.ASPECT_RATIO; it is
 * centred horizontally and placed TOP_PADDING plus the given top offset below the screen's top.
 */
package com.dravebex.fight.back.Items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;
import com.dravebex.fight.back.MainMenuScreen;

public class StartButtonActor extends Actor{
    /**
     * Extra distance below TOP_PADDING, from the constructor's top argument.
     */
    float _height;
    boolean hover = false;
    TextureRegion background;
    TextureRegion text;
    Texture texture;
    GameView mainMenu;
    FightGame game;

    public StartButtonActor(final String texture, float top, final FightGame game, final GameView mainMenu){
        this.game = game;
        _height = top;
        this.mainMenu = mainMenu;
        this.texture = new Texture(Gdx.files.internal(texture));
        changeRegion(this.texture);
        // The text region is drawn unscaled.
        text = new TextureRegion(this.texture, 0, 330, 157, 55);
        setTouchable(Touchable.enabled);

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                hover = true;
                changeRegion(StartButtonActor.this.texture);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                hover = false;
                changeRegion(StartButtonActor.this.texture);
                // The texture is disposed right after the screen switch, so the button must not be
                // drawn again.
                game.setScreen(new MainGame(StartButtonActor.this.game));
                dispose();
            }
        });

    }

    /**
     * Example: ratio 1 and DEVICE_WIDTH 1080 give x = (1080 − 384) / 2 = 348.
     */
    private void changeRegion(Texture t){
        background = new TextureRegion(t, 0, 128, 384, 128);
        setWidth(background.getRegionWidth() * mainMenu.ASPECT_RATIO);
        setHeight(background.getRegionHeight() * mainMenu.ASPECT_RATIO);
        setX((MainGame.DEVICE_WIDTH - getWidth()) / 2);
        setY((MainGame.DEVICE_HEIGHT - getHeight()) - MainMenuScreen.TOP_PADDING - _height);
        setBounds(getX(), getY(), getWidth(), getHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(background, getX(), getY(),
                getOriginX(), getOriginY(),
                getWidth(), getHeight(),
                getScaleX(), getScaleY(),
                getRotation());
        // The offsets centre the unscaled text inside the scaled background.
        batch.draw(text, getX() + getTextXOffset(), getY() + getTextYOffset());
    }

    private float getTextYOffset(){
        return (getHeight() - text.getRegionHeight()) / 2;
    }
    private float getTextXOffset(){
        return (getWidth() - text.getRegionWidth()) / 2;
    }

    private void dispose(){
        texture.dispose();
    }
}
