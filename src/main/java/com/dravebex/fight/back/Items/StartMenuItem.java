/*
 * A texture region holding a normal frame and a hover frame, the top and bottom 384 × 128 halves
 * of one texture, swapped by setHover. getX centres it horizontally and getY places it TOP_PADDING
 * plus the given top offset below the screen's top, without scaling.
 */
package com.dravebex.fight.back.Items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravebex.fight.back.MainGame;
import com.dravebex.fight.back.MainMenuScreen;

public class StartMenuItem extends TextureRegion {
    float _height;
    TextureRegion item;
    TextureRegion itemHover;

    public StartMenuItem(final String texture, float top){
        _height = top;

        Texture t = new Texture(Gdx.files.internal(texture));

        item = new TextureRegion(t, 0, 0, 384, 128);
        itemHover = new TextureRegion(t, 0, 128, 384, 128);

        setHover(false);
    }

    public void setHover(Boolean hover){
        if(hover){
            setRegion(itemHover);
        }else{
            setRegion(item);
        }
    }

    public float getX(){
        return (MainGame.DEVICE_WIDTH-getRegionWidth()) / 2;
    }

    public float getY(){
        return (MainGame.DEVICE_HEIGHT - getRegionHeight()) - MainMenuScreen.TOP_PADDING - _height;
    }

}
