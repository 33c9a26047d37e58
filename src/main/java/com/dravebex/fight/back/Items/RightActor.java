/*
 * A touchable arrow actor that, once a spaceship has been attached with setMoveTo, nudges that
 * ship right on each touch. Its image is a fixed 51 by 55 region of the given texture, and its
 * reported width and height are scaled by mainGame.ASPECT_RATIO, so draw renders it at the scaled
 * size.
 */
package com.dravebex.fight.back.Items;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.Items.Spaceships.ParentSpaceshipActor;
import com.dravebex.fight.back.MainGame;

public class RightActor extends Actor {

    float x = 0f;
    float y = 0f;
    TextureRegion background;
    MainGame mainGame;
    Texture texture;
    /**
     * Null until setMoveTo is called; while null, touches are consumed but do nothing.
     */
    ParentSpaceshipActor selectedItem;
    public RightActor(final Texture texture, FightGame fightGame, float x, float y, MainGame mainGame){
        super();
        this.mainGame = mainGame;
        this.texture = texture;
        setName("rightArrow");
        setRegion(texture, x, y);

        setTouchable(Touchable.enabled);

        addListener(new InputListener(){

            // Returning true claims the touch, so this listener also receives its touchUp.
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                Move2Selected();
                return true;
            }
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {

            }
        });

    }


    private void setRegion(Texture texture, float x, float y){
        background = new TextureRegion(texture, 521, 130, 51, 55);
        setBounds(x, y, background.getRegionWidth(), background.getRegionHeight());
        setPosition(x, y);
    }

    /**
     * Both size getters multiply the stored size by ASPECT_RATIO; with a ratio of 2 the 51 by 55
     * region is drawn 102 by 110.
     */
    @Override
    public float getHeight(){
        return super.getHeight()*mainGame.ASPECT_RATIO;
    }

    @Override
    public float getWidth(){
        return super.getWidth()*mainGame.ASPECT_RATIO;
    }

    @Override
    public void draw (Batch batch, float parentAlpha) {

        batch.draw(background, getX(),getY(), getOriginX(),getOriginY(),getWidth(),getHeight(),getScaleX(),getScaleY(),getRotation());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    private void onUpdate(){

    }

    private void Move2Selected(){

        if(selectedItem != null){
            if(selectedItem.isPlayer1) {
                mainGame.itemManager.hidePlayer1SpaceshipMove(true);
                // Hides player 1's move control, then shifts the ship by 100 units scaled by
                // ASPECT_RATIO and truncated to int: ratio 1.5 gives 150, ratio 0.75 gives 75.
                mainGame.itemManager.moveSpaceshipP1(((int) (100f * mainGame.ASPECT_RATIO)),0);
            }else{
                mainGame.itemManager.hidePlayer2SpaceshipMove(true);
                mainGame.itemManager.moveSpaceshipP2(((int) (100f * mainGame.ASPECT_RATIO)),0);
            }
        }
    }

    public void setMoveTo(ParentSpaceshipActor item){
        selectedItem = item;
    }

    /**
     * Disposes the texture passed to the constructor, which every other holder of that texture
     * loses too.
     */
    public void dispose(){
        texture.dispose();

    }
}
