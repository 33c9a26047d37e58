/*
 * A settings button that loads its own texture, draws a 384 by 128 background with a 240 by 55
 * label centred on it, and opens the settings screen when a press is released. A touch down
 * switches to the pressed background, stored just below the normal one in the texture; touch up
 * switches back and calls fightGame.setScreen with a new SettingsGame.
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

public class SettingsButtonActor extends Actor {

    TextureRegion background;
    boolean hover = false;
    float x = 0f;
    float y = 0f;
    /**
     * Extra distance below MainMenuScreen.TOP_PADDING at which the button sits.
     */
    float _height;
    Texture texture;
    TextureRegion text;

    public SettingsButtonActor(String resource, float height, FightGame fightGame){
        super();
        _height = height;
        texture = new Texture(Gdx.files.internal(resource));
        changeRegion(texture);
        text = new TextureRegion(texture, 256, 256, 240, 55);

        setTouchable(Touchable.enabled);
        addListener(new InputListener(){
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                hover = true;
                changeRegion(texture);
                return true;
            }
            // Because touchDown returned true, this touchUp arrives wherever the finger lifts, so
            // any release after a press opens settings.
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                hover = false;
                changeRegion(texture);
                fightGame.setScreen(new SettingsGame(fightGame));
            }
        });

    }


    private void changeRegion(Texture texture){

        if (!hover)
            background = new TextureRegion(texture, 0, 0, 384, 128);
        else
            background = new TextureRegion(texture, 0, 128, 384, 128);

        // Centred horizontally and placed down from the top: with DEVICE_WIDTH 1080 the button
        // starts at x = 348.
        x = (MainGame.DEVICE_WIDTH - background.getRegionWidth()) / 2f;
        y = MainGame.DEVICE_HEIGHT - background.getRegionHeight() - MainMenuScreen.TOP_PADDING - _height;
        setBounds(x, y, background.getRegionWidth(), background.getRegionHeight());
    }


    public float getX ()
    {

        return x;
    }


    public float getY ()
    {

        return y;
    }


    @Override
    public void draw (Batch batch, float parentAlpha) {

        batch.draw(background, x,y);
        batch.draw(text, x +getTextXOffset(), y +getTextYOffset());
    }


    /**
     * Integer division centres the label: (128 - 55) / 2 = 36 and (384 - 240) / 2 = 72.
     */
    private float getTextYOffset(){
        return (background.getRegionHeight() -text.getRegionHeight())/2;
    }
    private float getTextXOffset(){
        return (background.getRegionWidth() -text.getRegionWidth())/2;
    }


}
