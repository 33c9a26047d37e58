/*
 * Robolectric tests of a match's ships, each starting from a new Device and a tap at (240, 740)
 * that opens MainGame. buy drives the real picker: it opens a player's row at the collapsed icon,
 * picks a type and then touches that player's half of the screen. The tests check what follows by
 * reading ItemManager's lists and money, MainGame's lives and particles, and the ships themselves.
 * What they cover is prices, placement, firing, arrow steering, each type's movement, damage,
 * collisions, scoring at the far edge and timed income.
 */
package com.dravebex.fight.back.Items.Spaceships;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dravebex.fight.back.Device;
import com.dravebex.fight.back.Items.BottomActor;
import com.dravebex.fight.back.Items.ItemManager;
import com.dravebex.fight.back.Items.LeftActor;
import com.dravebex.fight.back.Items.MenuManager;
import com.dravebex.fight.back.Items.RightActor;
import com.dravebex.fight.back.Items.TopActor;
import com.dravebex.fight.back.MainGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShipsTest {

    /** Picker icons' centres: the collapsed one, then the second and third of an open row. */
    static final float[] ICON_X = {30, 108, 166};
    /**
     * These are the y values of the picker rows: player 1's at the bottom edge, player 2's near
     * the top of the 800-high screen.
     */
    static final float P1_ROW = 30, P2_ROW = 760;

    Device device;
    MainGame match;
    ItemManager items;

    @Before
    public void startMatch() throws Exception {
        device = new Device();
        // After a tap at (240, 740) the current screen is the match.
        device.tap(240, 740);
        match = (MainGame) device.screen();
        items = match.itemManager;
    }

    /** Opens a player's picker row, picks a type and buys one at x in that player's half. */
    ParentSpaceshipActor buy(float row, int type, float x) throws Exception {
        device.tap(ICON_X[0], row);
        // Half a second of frames lets the row finish opening or collapsing before the next tap.
        device.run(0.5f);
        device.tap(ICON_X[type - 1], row);
        device.run(0.5f);
        // On the 800-high screen, y 200 lies in player 1's half and y 600 in player 2's.
        device.tap(x, row == P1_ROW ? 200 : 600);
        List<ParentSpaceshipActor> ships = row == P1_ROW ? items.player1Spaceships : items.player2Spaceships;
        // This takes the bought ship to be the last in its player's list, which holds when
        // ShipPool.newObject has just added a new one.
        return ships.get(ships.size() - 1);
    }

    /** Draws frames until the ship is gone, for at most the given seconds. */
    void runUntilGone(ParentSpaceshipActor ship, float seconds) throws Exception {
        // Capping the loop at seconds * 60 frames makes a ship that never goes away fail the
        // caller's assertion instead of hanging the test.
        for (int i = 0; i < seconds * 60 && ship.isVisible(); i++)
            device.frame();
    }

    @Test
    public void pickerOpensOnIconAndCollapsesToPickedTypeForEachPlayer() throws Exception {
        MenuManager pickers = items.menuManager;
        // Each picker icon is 128 high, scaled by ASPECT_RATIO.
        assertEquals(128 * match.ASPECT_RATIO, pickers.player1_spaceship1.getHeight(), 0.001);
        device.tap(ICON_X[0], P1_ROW);
        device.run(0.5f);
        // Once player 1's row is open, the other icons sit at y 0 along the bottom edge.
        assertEquals(0, pickers.player1_spaceship2.getY(), 0);
        assertEquals(0, pickers.player1_spaceship3.getY(), 0);
        assertFalse(pickers.menuSelectedP1);
        device.tap(ICON_X[2], P1_ROW);
        device.run(0.5f);
        assertEquals(3, pickers.selectedSpaceshipP1);
        assertTrue(pickers.menuSelectedP1);
        // After type 3 is picked, its icon moves to x 0 and the unpicked icons slide below the
        // screen.
        assertEquals(0, pickers.player1_spaceship3.getX(), 0);
        assertTrue(pickers.player1_spaceship1.getY() < 0 && pickers.player1_spaceship2.getY() < 0);

        device.tap(ICON_X[0], P2_ROW);
        device.run(0.5f);
        // Player 2's row mirrors player 1's: opened icons come down below HEIGHT, and unpicked
        // ones return to HEIGHT or above.
        assertTrue(pickers.player2_spaceship2.getY() < Device.HEIGHT);
        device.tap(ICON_X[1], P2_ROW);
        device.run(0.5f);
        assertEquals(2, pickers.selectedSpaceshipP2);
        assertTrue(pickers.menuSelectedP2);
        assertEquals(0, pickers.player2_spaceship2.getX(), 0);
        assertTrue(pickers.player2_spaceship1.getY() >= Device.HEIGHT);
    }

    @Test
    public void buyingPlacesShipAtOwnEdgeUnderTouchAndPays() throws Exception {
        ParentSpaceshipActor p1 = buy(P1_ROW, 1, 240);
        // Players start with 100, so 50 left after one type-1 purchase means type 1 costs 50.
        assertEquals(50, items.getMoneyP1());
        // The ship is centred under the touch's x and sits on the bottom edge.
        assertEquals(240, p1.getX() + p1.getWidth() / 2, 0.01);
        assertEquals(0, p1.getY(), 0);
        assertSame(match.stage, p1.getStage());

        ParentSpaceshipActor p2 = buy(P2_ROW, 3, 300);
        assertTrue(p2 instanceof Player1Spaceship3P2);
        // Here type 3 for player 2 costs 30, since 100 - 70 = 30.
        assertEquals(70, items.getMoneyP2());
        assertSame(match.stage, p2.getStage());
        assertTrue(p2.getY() > Device.HEIGHT / 2);
        assertEquals(1, items.player2Spaceships.size());
    }

    @Test
    public void tooLittleMoneyShowsRedErrorForThreeSecondsAndBuysNothing() throws Exception {
        buy(P1_ROW, 1, 240);
        buy(P1_ROW, 1, 300);
        buy(P1_ROW, 1, 360);
        // The first two purchases spend 100 - 50 - 50 = 0, so the third fails and only two ships
        // exist.
        assertEquals(2, items.player1Spaceships.size());
        assertEquals(0, items.getMoneyP1());
        assertEquals("Not enough money", match.errorMsgText1);
        assertEquals(Color.RED, match.errorMsgP1.getColor());
        // The message is still there at 2.9 seconds and gone by 3.1, so it lasts about three
        // seconds.
        device.frame(2.9f);
        assertEquals("Not enough money", match.errorMsgText1);
        device.frame(0.2f);
        assertEquals("", match.errorMsgText1);
    }

    @Test
    public void tappingOwnShipShowsArrowsAndFiresAndArrowsSteerIt() throws Exception {
        ParentSpaceshipActor ship = buy(P1_ROW, 1, 240);
        // Tapping player 1's ship at (240, 40) fires one bullet, which has moved up by the next
        // frame.
        device.tap(240, 40);
        assertEquals(1, ship.getActiveBullets().size);
        float bulletY = ship.getActiveBullets().first().getY();
        device.frame();
        assertTrue(ship.getActiveBullets().first().getY() > bulletY);
        TopActor up = null;
        int arrows = 0;
        for (Actor actor : match.stage.getActors()) {
            if (actor instanceof TopActor) up = (TopActor) actor;
            if ((actor instanceof TopActor || actor instanceof BottomActor || actor instanceof LeftActor
                    || actor instanceof RightActor) && actor.isVisible()) arrows++;
        }
        // Top, bottom, left and right arrows all become visible for the tapped ship.
        assertEquals(4, arrows);
        float x = ship.getX();
        device.tap(up.getX() + up.getWidth() / 2, up.getY() + up.getHeight() / 2);
        // After 3.1 seconds the up move is over: the ship has risen from y 0 to 187, with x
        // unchanged.
        device.run(3.1f);
        assertEquals(187, ship.getY(), 0);
        assertEquals(x, ship.getX(), 0);

        // A move started while another runs goes on from where the ship is, over 3 seconds.
        device.tap(240, ship.getY() + 40);
        device.run(0.1f);
        device.tap(up.getX() + up.getWidth() / 2, up.getY() + up.getHeight() / 2);
        device.run(1);
        device.tap(240, ship.getY() + 40);
        device.run(0.1f);
        // from is taken one second into the earlier move. Halfway through the new 3-second move,
        // the ship should be about 187 / 2 = 93.5 higher, within 10.
        float from = ship.getY();
        device.tap(up.getX() + up.getWidth() / 2, up.getY() + up.getHeight() / 2);
        device.run(1.5f);
        assertEquals(from + 187 / 2f, ship.getY(), 10);

        ParentSpaceshipActor enemy = buy(P2_ROW, 1, 100);
        device.tap(100, enemy.getY() + 40);
        assertEquals(1, enemy.getActiveBullets().size);
        bulletY = enemy.getActiveBullets().first().getY();
        device.frame();
        // Player 2's bullet moves down, and after 2 seconds none of its bullets are active.
        assertTrue(enemy.getActiveBullets().first().getY() < bulletY);
        device.run(2);
        assertEquals(0, enemy.getActiveBullets().size);
    }

    @Test
    public void typeTwoFliesStraightAndTypeThreeCurvesUp() throws Exception {
        ParentSpaceshipActor straight = buy(P1_ROW, 2, 150);
        float x = straight.getX(), y = straight.getY();
        device.frame();
        assertEquals(x, straight.getX(), 0);
        // In one 1/60-second frame a type-2 ship rises exactly 5 * ASPECT_RATIO and keeps its x.
        assertEquals(y + 5 * match.ASPECT_RATIO, straight.getY(), 0.001);

        ParentSpaceshipActor curve = buy(P1_ROW, 3, 400);
        assertTrue(curve instanceof Player1Spaceship3);
        y = curve.getY();
        device.run(1);
        assertTrue(curve.getY() > y);
        assertTrue(curve.isVisible());
    }

    @Test
    public void bulletsTakeFiveLifeAndShowBarUntilShipExplodes() throws Exception {
        buy(P1_ROW, 1, 240);
        ParentSpaceshipActor enemy = buy(P2_ROW, 1, 240);
        device.tap(240, 40);
        device.run(2);
        // One hit takes 5 from 100, and the bar's width is life * ASPECT_RATIO cut to an int.
        assertEquals(95, enemy.life);
        assertEquals((int) (95 * match.ASPECT_RATIO), enemy.lifeIndicator.getWidth());
        Texture firstBar = enemy.lifeIndicator;
        // 19 more shots make 19 * 5 = 95, bringing the enemy's life to 0.
        for (int i = 0; i < 19; i++)
            device.tap(240, 40);
        runUntilGone(enemy, 2);
        assertFalse(enemy.isVisible());
        // The bar texture from before the hit has been disposed, which libGDX marks with a handle
        // of 0.
        assertEquals(0, firstBar.getTextureObjectHandle());
        // The one explosion ends within a second and leaves the running list.
        assertEquals(1, match.particleManager.running.size);
        device.run(1);
        assertEquals(0, match.particleManager.running.size);
        // The kill moves one life from player 2 to player 1 and pays player 1 9, on top of the 50
        // left after buying.
        assertEquals(11, match.p1Lives);
        assertEquals(9, match.p2Lives);
        assertEquals(50 + 9, items.getMoneyP1());
    }

    @Test
    public void shipsThatTouchBothExplode() throws Exception {
        ParentSpaceshipActor climber = buy(P1_ROW, 2, 240);
        ParentSpaceshipActor enemy = buy(P2_ROW, 1, 240);
        runUntilGone(climber, 4);
        assertFalse(climber.isVisible());
        assertFalse(enemy.isVisible());
        // Both ships explode, so lives stay level at 10. Each player is paid 9: player 1 had 90
        // left after a type-2 ship costing 10, and player 2 had 50.
        assertEquals(2, match.particleManager.running.size);
        assertEquals(10, match.p1Lives);
        assertEquals(10, match.p2Lives);
        assertEquals(90 + 9, items.getMoneyP1());
        assertEquals(50 + 9, items.getMoneyP2());
    }

    @Test
    public void shipReachingFarEdgeScores() throws Exception {
        ParentSpaceshipActor ship = buy(P1_ROW, 2, 240);
        runUntilGone(ship, 5);
        assertFalse(ship.isVisible());
        // A ship that reaches the far edge moves one life from player 2 to player 1 and pays 9 on
        // top of the 90.
        assertEquals(11, match.p1Lives);
        assertEquals(9, match.p2Lives);
        assertEquals(90 + 9, items.getMoneyP1());
    }

    @Test
    public void bothPlayersEarnTenEveryTenSeconds() throws Exception {
        // Both players start at 100: nothing is paid by 9.9 seconds, and after a further 0.2
        // seconds each has 110.
        device.frame(9.9f);
        assertEquals(100, items.getMoneyP1());
        device.frame(0.2f);
        assertEquals(110, items.getMoneyP1());
        assertEquals(110, items.getMoneyP2());
    }
}
