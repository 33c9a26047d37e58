/*
 * Builds the settings screen: one FlstScroller holding an orange and then a teal OneAddon, put on
 * this view's stage, which MainMenuTest inspects.
 */
package com.dravebex.fight.back.Items;

import com.badlogic.gdx.graphics.Color;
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
}
