/*
 * Shows a fixed sprite-sheet crop as a clickable scene2d actor that sends the game back to its
 * home screen when a touch is released over it.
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

public class BackButton extends Actor {

    MainGame mainGame;
    Texture texture;
    TextureRegion mainBackground;

    public BackButton(Texture texture, FightGame fightGame, float x, float y, MainGame mainGame) {
        this.mainGame = mainGame;

        this.texture = texture;
        // Crops a 35 by 32 texel area of the shared sheet, and the actor size below is derived
        // from it.
        this.mainBackground = new TextureRegion(this.texture, 527, 87, 35, 32);

        // Scales the crop by the game aspect ratio, so with ASPECT_RATIO 2 the button is 70 by 64
        // units.
        setWidth(mainBackground.getRegionWidth() * this.mainGame.ASPECT_RATIO);
        setHeight(mainBackground.getRegionHeight() * this.mainGame.ASPECT_RATIO);
        this.setPosition(x, y);
        addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so this listener also receives the matching
                // touchUp.
                return true;
            }

            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                mainGame.goHome();
            }

        });

    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(mainBackground,this.getX(),this.getY(),this.getOriginX(),this.getOriginY(),this.getWidth(),this.getHeight(),this.getScaleX(),this.getScaleY(),this.getRotation());
    }

    public void dispose(){
        texture.dispose();
    }
}
