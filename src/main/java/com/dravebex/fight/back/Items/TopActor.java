/*
 * An arrow button that, when touched, moves the ship chosen through setMoveTo 300 scaled units up
 * the y axis via the item manager, after calling that player's hide method with true. Until a ship
 * is set, touches do nothing. Its size is the 55 × 51 region scaled by ASPECT_RATIO on every read.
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

public class TopActor extends Actor {

    float x = 0;
    float y = 0;
    MainGame mainGame;
    TextureRegion background;
    Texture texture;
    ParentSpaceshipActor selectedItem;

    public TopActor(Texture texture, final FightGame game, final float x, final float y, MainGame mainGame){
        this.mainGame = mainGame;
        this.texture = texture;
        setName("topArrow");
        setRegion(texture, x, y);
        setTouchable(Touchable.enabled);


        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Move2Selected();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {}
        });
    }

    private void setRegion(Texture texture, float x, float y){
        background = new TextureRegion(texture, 521, 200, 55, 51);
        setBounds(x, y, background.getRegionWidth(), background.getRegionHeight());
        setPosition(x, y);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(background, getX(), getY(),
                getOriginX(), getOriginY(),
                getWidth(), getHeight(),
                getScaleX(), getScaleY(),
                getRotation());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }


    /**
     * The player comes from the selected ship, not the arrow; ratio 1.5 gives a 450-unit move.
     */
    private void Move2Selected(){
        if(selectedItem != null){
            if(selectedItem.getPlayer1()){
                mainGame.itemManager.hidePlayer1SpaceshipMove(true);
                mainGame.itemManager.moveSpaceshipP1(0, (int) (300 * mainGame.ASPECT_RATIO));
            }else{
                mainGame.itemManager.hidePlayer2SpaceshipMove(true);
                mainGame.itemManager.moveSpaceshipP2(0, (int) (300 * mainGame.ASPECT_RATIO));
            }
        }
    }


    @Override
    public float getHeight() {
        return super.getHeight() * mainGame.ASPECT_RATIO;
    }

    @Override
    public float getWidth() {
        return super.getWidth() * mainGame.ASPECT_RATIO;
    }

    /**
     * Passing null makes later touches do nothing.
     */
    public void setMoveTo(ParentSpaceshipActor spaceshipActor){
        selectedItem = spaceshipActor;
    }

    private void onUpdate(){
    }

    /**
     * Disposes the texture given to the constructor.
     */
    public void dispose(){
        texture.dispose();
    }

}
