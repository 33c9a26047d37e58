package com.dravebex.fight.back.Items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.Items.ui.FlstScroller;
import com.dravebex.fight.back.Items.ui.OneAddon;

/**
 * Settings screen: a scroller stacking the addon blocks.
 */
public class SettingsGame extends GameView {

    public SettingsGame(FightGame game) {
        super(game);
        FlstScroller scroller = new FlstScroller(this);
        scroller.add(new OneAddon(Color.ORANGE));
        scroller.add(new OneAddon(Color.TEAL));
        stage.addActor(scroller);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }
}
