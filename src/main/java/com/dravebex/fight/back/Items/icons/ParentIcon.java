/*
 * Serves as the base actor for ship icons in the selection menu. It crops one frame from a shared
 * texture, sizes the actor by the aspect ratio, and draws the crop stretched to that size with the
 * actor's origin, scale and rotation. Subclasses override setRegion to change the crop or turn the
 * icon, and onTouchDown to pick which menu gets the selection.
 */
package com.dravebex.fight.back.Items.icons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

public class ParentIcon extends Actor {
    /*
     * This class controls basic functions.
     * It sets up the appearance of the spaceship icon and what happens when it is clicked in the menu.
     * The spaceship icons inherit from this class.
     * 
     * 此类控制基本功能，
     * 它设置飞船图标的外观以及在菜单中点击它的效果。
     * 各飞船图标都继承自此类。
     */

    boolean hover = false;

    Texture texture;
    MainGame mainGame;
    FightGame game;
    TextureRegion background;
    float _height;



    public ParentIcon(Texture texture, FightGame fightGame, float x, float y, MainGame mainGame, int regionX, int regionY,
                      float width, float height) {
        setName("spaceship1");
        this.mainGame = mainGame;
        setTouchable(Touchable.enabled);
        this.texture = texture;

        this.game = fightGame;
        // Width and height are set before setRegion runs, so overrides that derive an origin from
        // the size see the scaled values.
        this.setWidth( width * mainGame.ASPECT_RATIO);
        this.setHeight( height * mainGame.ASPECT_RATIO);
        // This overridable call runs inside the superclass constructor, before any subclass field
        // initialisers.
        this.setRegion(this.texture, regionX, regionY);

        addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch so that touchUp reaches this listener.
                return true;
            }

            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                onTouchDown();
            }

        });
    }

    protected void onTouchDown() {
        mainGame.itemManager.menuManager.selectMenu(this);
    }

    protected void setRegion(Texture texture, int x, int y) {
        // The crop is always 111 by 128 texels whatever size was passed in, and draw stretches it
        // to the actor size.
        this.background = new TextureRegion(texture, x, y, 111, 128);
        this.setPosition(this.getX(), this.getY());
        this.setBounds(getX(),getY(),getWidth(),getHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(background,getX(),getY(),getOriginX(),getOriginY(),getWidth(),getHeight(),getScaleX(),getScaleY(),getRotation());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    private void onUpdate() {
    }

    /**
     * 设置批处理器颜色的透明度
     *
     * @param alpha 透明度 从0到1
     * @param batch
     */
    public void setAlpha(float alpha, Batch batch) {
        // Only alpha is replaced, and the colour stays on the batch for later draws until it is
        // changed again.
        Color color = batch.getColor();
        batch.setColor(color.r, color.g, color.b, alpha);
    }
    public void dispose(){
        texture.dispose();
    }

}
