/*
 * Runs the real launcher under Robolectric through Device and checks the main menu. Its three
 * buttons are stacked downward from the top edge. A held button shows its pressed frame and
 * returns to the normal frame on release. Tapping Settings opens a SettingsGame whose addon blocks
 * stack upward.
 */
package com.dravebex.fight.back.Items;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.dravebex.fight.back.Device;
import com.dravebex.fight.back.MainMenuScreen;
import com.dravebex.fight.back.Items.ui.FlstScroller;
import com.dravebex.fight.back.Items.ui.OneAddon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void launcherShowsMenuButtonsStackedThatShowPressedFrameWhileHeld() throws Exception {
        Device device = new Device();
        MainMenuScreen menu = (MainMenuScreen) device.screen();
        Array<Actor> buttons = menu.stage.getActors();
        assertEquals(3, buttons.size);
        StartButtonActor start = (StartButtonActor) buttons.get(0);
        SettingsButtonActor settings = (SettingsButtonActor) buttons.get(1);
        HelpButtonActor help = (HelpButtonActor) buttons.get(2);
        // The stage's y runs up from the bottom, so the first button must fit under HEIGHT and
        // each later button must lie wholly below the one before it.
        assertTrue(start.getY() + start.getHeight() <= Device.HEIGHT);
        assertTrue(settings.getY() + settings.getHeight() <= start.getY());
        assertTrue(help.getY() + help.getHeight() <= settings.getY());

        // A touch 64 above a button's bottom edge lands on it; while held, the background region
        // moves to y 128, and on release it returns to 0.
        device.press(240, help.getY() + 64);
        assertEquals(128, help.background.getRegionY());
        device.release(240, help.getY() + 64);
        assertEquals(0, help.background.getRegionY());
        // Releasing on Help leaves the menu as the current screen.
        assertSame(menu, device.screen());

        device.press(240, settings.getY() + 64);
        assertEquals(128, settings.background.getRegionY());
        device.release(240, settings.getY() + 64);
        assertEquals(0, settings.background.getRegionY());
    }

    @Test
    public void settingsOpensSettingsScreenStackingAddons() throws Exception {
        Device device = new Device();
        // The test relies on (240, 616) falling on the Settings button.
        device.tap(240, 616);
        SettingsGame settings = (SettingsGame) device.screen();
        FlstScroller scroller = (FlstScroller) settings.stage.getActors().first();
        Array<Actor> addons = scroller.getChildren();
        assertTrue(addons.size > 1);
        // The loop starts at 1 so each addon can be compared with the previous one; the first
        // child is not checked for being a OneAddon.
        for (int i = 1; i < addons.size; i++) {
            assertTrue(addons.get(i) instanceof OneAddon);
            assertTrue(addons.get(i).getY() >= addons.get(i - 1).getY() + addons.get(i - 1).getHeight());
        }
    }
}
