/*
 * A touchable level tile that draws a background, a padlock over the whole tile and a row of three
 * stars along its bottom edge. Its name is "level" followed by the given text. Touching it hands
 * the tile to the menu manager's selectMenu.
 */
package com.dravebex.fight.back.Items;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

public class LevelSelectorActor extends Actor {
    MainGame mainGame;

    float _height;

    float x = 0;
    float y = 0;

    TextureRegion background;
    TextureRegion star;
    TextureRegion emptyStar;
    TextureRegion padlock;
    Texture texture;

    Sprite image1;

    /**
     * Suffix of the actor name, e.g. "3" gives "level3".
     */
    String levelTxt;

    boolean hover = false;

    public LevelSelectorActor(Texture tex, final FightGame game, float posX, float posY, MainGame mainGame, String txt) {
        this.mainGame = mainGame;

        levelTxt = txt;
        this.setName("level" + levelTxt);

        setRegion(tex, posX, posY);

        // A 35 by 35 region; drawStars uses its width as the spacing between stars.
        star = new TextureRegion(tex, 386, 128, 35, 35);
        emptyStar = new TextureRegion(tex, 386, 128, 35, 35);
        padlock = new TextureRegion(tex, 512, 0, 128, 128);

        setTouchable(Touchable.enabled);

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float mx, float my, int pointer, int button) {
                // Passes this tile itself to selectMenu; returning true keeps the touch so touchUp
                // is also delivered here.
                LevelSelectorActor.this.mainGame.itemManager.menuManager.selectMenu(LevelSelectorActor.this);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });

    }

    private void setRegion(Texture tex, float posX, float posY) {
        background = new TextureRegion(tex, 384, 0, 128, 128);

        // Bounds equal the 128x128 background region, which draw stretches to the actor's current
        // size.
        this.setBounds(posX, posY, background.getRegionWidth(), background.getRegionHeight());
        this.setPosition(posX, posY);
    }

    @Override
    public void draw(Batch batch, float alpha) {
        batch.draw(background, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());

        // Drawn after the background so it appears on top, at the same position and size.
        batch.draw(padlock, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());


        drawStars(batch, this.getX(), this.getY(),  this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());

    }

    // draws three stars side by side at the bottom of the level tile
    private void drawStars(Batch batch, float x, float y,  float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
        // Stars start 10 units in and sit one star width apart. With 35-wide stars their left
        // edges are at x+10, x+45 and x+80, all at the tile's bottom y.
        int posX = 10;
        // Stars use the region's own size, not the actor's, so resizing the tile does not resize
        // them.
        batch.draw(star, x + posX, y, originX, originY, star.getRegionWidth(), star.getRegionHeight(), scaleX, scaleY, rotation);

        batch.draw(star, x + star.getRegionWidth() + posX, y, originX, originY, star.getRegionWidth(), star.getRegionHeight(), scaleX, scaleY, rotation);

        // Opaque white is set before the third star and stays on the batch for whatever is drawn
        // next.
        batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);

        batch.draw(star, x + star.getRegionWidth() * 2 + posX, y, originX, originY, star.getRegionWidth(), star.getRegionHeight(), scaleX, scaleY, rotation);
    }

    @Override
    public void act(float deltaTime) {
        super.act(deltaTime);
    }

    private void onUpdate() {

    }
}
