/*
 * Robolectric tests of a whole match. They cover the starting screen, the pause button, going back
 * to the menu and the game ending when a player's last life is lost. Texts are checked through
 * drawn, which reads the glyphs a BitmapFont laid out in its last draw. buy here, unlike
 * ShipsTest's, does not wait between picking and buying.
 */
package com.dravebex.fight.back;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.Glyph;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.GlyphLayout.GlyphRun;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dravebex.fight.back.Items.MenuManager;
import com.dravebex.fight.back.Items.Spaceships.ParentSpaceshipActor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    /** What the font laid out in its last draw, spaces left out. */
    static String drawn(BitmapFont font) {
        StringBuilder out = new StringBuilder();
        // getCache holds the layouts of the font's most recent draw, so this reads what the last
        // frame wrote; each glyph id is cast to a char.
        for (GlyphLayout layout : font.getCache().getLayouts())
            for (GlyphRun run : layout.runs)
                for (Glyph glyph : run.glyphs)
                    out.append((char) glyph.id);
        return out.toString().replace(" ", "");
    }

    static MainGame startMatch(Device device) throws Exception {
        device.tap(240, 740);
        return (MainGame) device.screen();
    }

    /** Opens the picker row at row's height, picks the icon at iconX and touches (240, y) to buy. */
    static void buy(Device device, float iconX, float row, float y) throws Exception {
        // x 30 is the collapsed icon that opens the row.
        device.tap(30, row);
        device.run(0.5f);
        device.tap(iconX, row);
        device.tap(240, y);
    }

    @Test
    public void startOpensMatchWithMusicButtonsPickersAndStartingTexts() throws Exception {
        Device device = new Device();
        MainGame match = startMatch(device);
        assertTrue(match.backgroundMusic.isPlaying());
        assertTrue(match.backgroundMusic.isLooping());
        MenuManager pickers = match.itemManager.menuManager;
        for (Actor actor : new Actor[]{match.playPButton, match.backPButton, pickers.player1_spaceship1, pickers.player2_spaceship1})
            assertSame(match.stage, actor.getStage());
        // drawn drops the spaces, so the starting money shows as $100 and the lives as Lives:10.
        assertEquals("$100", drawn(match.fontScoreP1.theText));
        assertEquals("$100", drawn(match.fontScoreP2.theText));
        assertEquals("Lives:10", drawn(match.livesTextP1.theText));
        assertEquals("Lives:10", drawn(match.livesTextP2.theText));
    }

    @Test
    public void pauseStopsShipsIncomeAndPickerUntilPressedAgain() throws Exception {
        Device device = new Device();
        MainGame match = startMatch(device);
        // Icon x 108 picks type 2, which costs 10, leaving player 1 with 90.
        buy(device, 108, 30, 200);
        ParentSpaceshipActor ship = match.itemManager.player1Spaceships.get(0);
        device.run(0.5f);

        // (31, 417) is the pause button. While paused, 10 seconds pass with the ship still, no
        // income, and a tap on the icon leaving the row shut.
        device.tap(31, 417);
        assertTrue(match.playPButton.isPause());
        float y = ship.getY();
        device.frame(10);
        device.tap(30, 30);
        device.run(1);
        assertEquals(y, ship.getY(), 0);
        assertEquals(90, match.itemManager.getMoneyP1());
        assertTrue(match.itemManager.menuManager.player1_spaceship1.getY() < 0);

        device.tap(31, 417);
        assertFalse(match.playPButton.isPause());
        // After unpausing, 10 more seconds bring one payment of 10: player 1 goes from 90 to 100
        // and player 2 from 100 to 110.
        device.frame(10);
        assertTrue(ship.getY() > y);
        assertEquals(100, match.itemManager.getMoneyP1());
        assertEquals(110, match.itemManager.getMoneyP2());
    }

    @Test
    public void backReturnsToNewMainMenuAndStopsMusicAndLeftMatchDisposes() throws Exception {
        Device device = new Device();
        MainGame match = startMatch(device);
        buy(device, 30, 30, 200);
        // (20, 454) is the back button.
        device.tap(20, 454);
        assertTrue(device.screen() instanceof MainMenuScreen);
        assertFalse(match.backgroundMusic.isPlaying());
        match.dispose();
        // A handle of 0 shows that dispose freed the texture of the lives text's font.
        assertEquals(0, match.livesTextP2.theText.getRegion().getTexture().getTextureObjectHandle());
    }

    @Test
    public void playerOneLosingLastLifeEndsGameAndTouchReturnsToMenu() throws Exception {
        Device device = new Device();
        MainGame match = startMatch(device);
        // With player 1 down to 1 life, player 2's type-2 ship bought at y 600 reaches player 1's
        // edge within 5 seconds and ends the game.
        match.p1Lives = 1;
        buy(device, 108, 760, 600);
        device.run(5);
        GameOverScreen over = (GameOverScreen) device.screen();
        device.frame();
        // drawn drops spaces and yields no glyph for the line breaks, giving the three lines run
        // together.
        assertEquals("GameoverPlayer1lives:0Player2lives:10", drawn(over.font));
        assertFalse(match.backgroundMusic.isPlaying());
        device.tap(240, 400);
        assertTrue(device.screen() instanceof MainMenuScreen);
    }
}
