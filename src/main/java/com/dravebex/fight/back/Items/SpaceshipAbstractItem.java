/*
 * Base actor for spaceship items: it draws a region cut from the texture at the same coordinates
 * it uses for its own position and size, and hands touch-down events to the subclass's touchDown.
 * The reset method required by Pool.Poolable is left to subclasses, and init places a pooled item
 * and marks it alive.
 */
package com.dravebex.fight.back.Items;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

public abstract class SpaceshipAbstractItem extends Actor implements Pool.Poolable {

    /**
     * False from construction until init is called.
     */
    boolean alive = false;
    float x = 0f;
    float y = 0f;
    float _height;
    TextureRegion background;
    Texture texture;
    MainGame mainGame;
    boolean hover = false;

    public SpaceshipAbstractItem(Texture texture, FightGame fightGame, float x, float y, float width, float height, MainGame mainGame){
        super();
        setName("spaceship1");
        alive = false;
        this.mainGame = mainGame;
        setRegion(texture, x, y, width, height);

        setTouchable(Touchable.enabled);
        addListener(new InputListener(){

            // Whatever the subclass returns decides whether this listener keeps receiving the
            // touch's drag and up events.
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // delegate to the item's own handler
                return SpaceshipAbstractItem.this.touchDown(event, x,y, pointer, button);
            }
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {

            }
        });
    }

    public abstract boolean touchDown (InputEvent event, float x, float y, int pointer, int button);

    public void setRegion(Texture texture,float x, float y, float width, float height){
        // x and y serve both as the texture source corner, truncated to int, and as the stage
        // position: x = 10.7 cuts from column 10 but places the actor at 10.7.
        background = new TextureRegion(texture, (int) x, (int) y, (int) width, (int) height);
        setBounds(x, y, background.getRegionWidth(), background.getRegionHeight());
        setPosition(x,y);
    }



    @Override
    public void draw (Batch batch, float parentAlpha) {

        batch.draw(background, getX(),getY(), getOriginX(),getOriginY(),getWidth(),getHeight(),getScaleX(),getScaleY(),getRotation());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    public void init(float x, float y){
        setPosition(x,y);
        alive = true;
    }
}
