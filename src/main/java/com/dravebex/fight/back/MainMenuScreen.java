package com.dravebex.fight.back;

import com.dravebex.fight.back.Items.GameView;
import com.dravebex.fight.back.Items.HelpButtonActor;
import com.dravebex.fight.back.Items.SettingsButtonActor;
import com.dravebex.fight.back.Items.StartButtonActor;

/**
 * Main menu: Start, Settings and Help stacked down from the top, TOP_PADDING apart.
 */
public class MainMenuScreen extends GameView {

	/** Each button cuts its frames and its word from this texture. */
	public static final String BUTTONS = "buttons.png";

	public MainMenuScreen(FightGame game) {
		super(game);
		StartButtonActor start = new StartButtonActor(BUTTONS, 0, game, this);
		float top = start.getHeight() + TOP_PADDING;
		SettingsButtonActor settings = new SettingsButtonActor(BUTTONS, top, game);
		HelpButtonActor help = new HelpButtonActor(BUTTONS, top + settings.getHeight() + TOP_PADDING, game);
		stage.addActor(start);
		stage.addActor(settings);
		stage.addActor(help);
	}
}
