/*
 * Draws a round background crop with a play or pause glyph over it, and flips a pause flag each
 * time a touch is released on it. Other code reads the flag through isPause or forces it with
 * setIsPause, and the next draw shows the matching glyph.
 */
package com.dravebex.fight.back.Items.buttons;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

public class PlayPButton extends Actor {
    MainGame mainGame;
    Texture texture;
    TextureRegion mainBackground;
    TextureRegion pauseTexture;
    TextureRegion playTexture;
    /**
     * Starts false, so the play glyph is shown until the first tap.
     */
    Boolean isPause = false;

    public PlayPButton(Texture texture, FightGame fightGame, float x, float y, MainGame mainGame) {
        this.mainGame = mainGame;

        this.texture = texture;
        this.mainBackground = new TextureRegion(this.texture, 399, 183, 70, 71);
        // Two glyph crops from the same sheet, and each frame draws only the one that isPause
        // selects.
        this.pauseTexture = new TextureRegion(this.texture, 480, 164, 32, 33);
        this.playTexture = new TextureRegion(this.texture, 479, 211, 35, 31);

        // The actor size comes from the 70 by 71 background scaled by the aspect ratio, while the
        // glyph is drawn at its own 32 by 33 scaled size.
        setWidth(mainBackground.getRegionWidth() * this.mainGame.ASPECT_RATIO);
        setHeight(mainBackground.getRegionHeight() * this.mainGame.ASPECT_RATIO);
        this.setPosition(x, y);
        addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // Claiming the touch here is what makes touchUp fire for this listener.
                return true;
            }

            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                // Each release inverts the flag, so two taps bring it back to its starting value.
                isPause = !isPause;
            }

        });

    }

    public Boolean isPause(){
        return isPause;
    }
    public void setIsPause(Boolean pause){
        this.isPause = pause;
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(mainBackground,this.getX(),this.getY(),this.getOriginX(),this.getOriginY(),this.getWidth(),this.getHeight(),this.getScaleX(),this.getScaleY(),this.getRotation());

        // The glyph is drawn after the background so it sits on top, anchored at the same
        // lower-left corner.
        if(isPause)
            batch.draw(pauseTexture,this.getX(),this.getY(),this.getOriginX(),this.getOriginY(),32 * mainGame.ASPECT_RATIO,33 * mainGame.ASPECT_RATIO,this.getScaleX(),this.getScaleY(),this.getRotation());
        else
            batch.draw(playTexture,this.getX(),this.getY(),this.getOriginX(),this.getOriginY(),32 * mainGame.ASPECT_RATIO,33 * mainGame.ASPECT_RATIO,this.getScaleX(),this.getScaleY(),this.getRotation());
    }

    public void dispose(){
        texture.dispose();
    }
}
