/*
 * Keeps each player's money, their bought spaceships and the currently selected spaceship with its
 * arrow controls, and runs the per-frame game bookkeeping. A purchase starts in addSpaceshipP1 or
 * addSpaceshipP2. It reads the choice held by menuManager, takes a ship from a MainGame pool,
 * places it and charges its value. Type 1 ships also become the selected ship and get arrow
 * controls. onRender is skipped while paused; otherwise it pays both players on a timer, clears
 * error messages after a delay, repositions the arrows and calls hitArrow between visible ships of
 * the two sides. Error text is shared with MainGame through its errorMsgText1 and errorMsgText2
 * fields.
 */
package com.dravebex.fight.back.Items;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.Items.Spaceships.ParentSpaceshipActor;
import com.dravebex.fight.back.Items.Spaceships.Player1Spaceship;
import com.dravebex.fight.back.Items.Spaceships.Player1Spaceship2;
import com.dravebex.fight.back.Items.Spaceships.Player1Spaceship3;
import com.dravebex.fight.back.MainGame;

import java.util.ArrayList;

public class ItemManager {
    MainGame mainGame;
    /**
     * Seconds of unpaused frame time since the last income payout; reset to 0 at each payout.
     */
    private float moneyTimer;
    /**
     * Both stay null until setPlayer1ArrowSpaceship or setPlayer2ArrowSpaceship first runs for
     * that player.
     */
    ArrowManagement arrowSpaceshipP1, arrowSpaceshipP2;

    /**
     * Scanned every unpaused frame by onRender, which reads each list's size once before looping.
     */
    public ArrayList<ParentSpaceshipActor> player1Spaceships;
    public ArrayList<ParentSpaceshipActor> player2Spaceships;
    /**
     * Both players start with 100; income adds 10 every 10 seconds and each purchase subtracts the
     * ship's getValue().
     */
    private int moneyP1 = 100, moneyP2 = 100;

    private ParentSpaceshipActor selectedP1Spaceship;
    private ParentSpaceshipActor selectedP2Spaceship;
    public boolean canAddSpaceshipP1 = false, canAddSpaceshipP2 = false;

    public MenuManager menuManager;
    /**
     * Seconds each player's current error message has been shown; playMsgP1 and playMsgP2 reset it
     * so a new message gets its full display time.
     */
    private float player1Error = 0, player2Error = 0;

    public ItemManager(MainGame mainGame) {
        this.mainGame = mainGame;
        player1Spaceships = new ArrayList<ParentSpaceshipActor>();
        player2Spaceships = new ArrayList<ParentSpaceshipActor>();
        // No spaceship is selected yet at this point, so this call returns without touching any
        // arrows.
        hidePlayer1SpaceshipMove(true);

        menuManager = new MenuManager(mainGame);
    }

    /**
     * Makes the given ship the player's selected ship. The ArrowManagement is built on first use;
     * after that it is retargeted and moved to the new ship, so each player has one arrow set.
     */
    public void setPlayer1ArrowSpaceship(ParentSpaceshipActor selectedSpaceship) {
        selectedP1Spaceship = selectedSpaceship;
        if (arrowSpaceshipP1 == null)
            arrowSpaceshipP1 = new ArrowManagement(mainGame, this, selectedP1Spaceship);
        else {
            arrowSpaceshipP1.setSelectedSpaceship(selectedP1Spaceship);
            arrowSpaceshipP1.moveArrows();
        }
    }
    public void setPlayer2ArrowSpaceship(ParentSpaceshipActor selectedSpaceship) {
        selectedP2Spaceship = selectedSpaceship;
        if (arrowSpaceshipP2 == null)
            arrowSpaceshipP2 = new ArrowManagement(mainGame, this, selectedP2Spaceship);
        else {
            arrowSpaceshipP2.setSelectedSpaceship(selectedP2Spaceship);
            arrowSpaceshipP2.moveArrows();
        }
    }

    /**
     * Repositions the arrows only when a ship is selected and the arrows exist and are shown, so
     * hidden arrows stay where they were.
     */
    public void moveArrow2SelectedP1() {
        if (selectedP1Spaceship != null) {
            if ((arrowSpaceshipP1 != null) && (arrowSpaceshipP1.isVisible()))
                arrowSpaceshipP1.moveArrows();
        }
    }
    /**
     * Same rule as moveArrow2SelectedP1, for player 2's ship and arrows.
     */
    public void moveArrow2SelectedP2() {
        if (selectedP2Spaceship != null) {
            if ((arrowSpaceshipP2 != null) && (arrowSpaceshipP2.isVisible()))
                arrowSpaceshipP2.moveArrows();
        }
    }

    /**
     * Guarded on the selected ship rather than on arrowSpaceshipP1. It relies on the arrow manager
     * existing whenever a ship is selected, which setPlayer1ArrowSpaceship ensures but
     * setSelectedP1Spaceship alone does not.
     */
    public void hidePlayer1SpaceshipMove(Boolean hidden) {
        if (selectedP1Spaceship != null)
            arrowSpaceshipP1.hideArrows(hidden);
    }
    public void hidePlayer2SpaceshipMove(Boolean hidden) {
        if (selectedP2Spaceship != null)
            arrowSpaceshipP2.hideArrows(hidden);
    }

    /**
     * Passes x and y straight to MoveTo of the selected ship; does nothing when none is selected.
     */
    public void moveSpaceshipP1(int x, int y) {
        if (selectedP1Spaceship != null)
            selectedP1Spaceship.MoveTo(x, y);
    }
    public void moveSpaceshipP2(int x, int y) {
        if (selectedP2Spaceship != null)
            selectedP2Spaceship.MoveTo(x, y);
    }

    public void onRender(float delta) {
        // The whole frame is skipped while paused, so income, message timers, arrows and
        // collisions all freeze together.
        if (mainGame.playPButton.isPause())
            return;

        // Advanced by the frame delta from Gdx.graphics, e.g. at 60 fps about 600 frames pass
        // before both players gain 10. Resetting to 0 drops any time past the threshold.
        moneyTimer += Gdx.graphics.getDeltaTime();
        if (moneyTimer >= 10) {
            moneyP1 += 10;
            moneyP2 += 10;
            moneyTimer = 0;
        }

        // error messages are cleared after being shown for 3 seconds
        if (!mainGame.errorMsgText1.equals(""))
        {
            // Only counts while a message is shown. After 3 seconds, about 180 frames at 60 fps,
            // the text is set to empty, which also stops this counter.
            player1Error += Gdx.graphics.getDeltaTime();
            if (player1Error >= 3 )
            {
                playMsgP1 ("");
                player1Error = 0;
            }
        }

        if (!mainGame.errorMsgText2.equals(""))
        {
            player2Error += Gdx.graphics.getDeltaTime();
            if (player2Error >= 3 )
            {
                playMsgP2 ("");
                player2Error = 0;
            }
        }

        mainGame.itemManager.moveArrow2SelectedP1();
        mainGame.itemManager.moveArrow2SelectedP2();

        ParentSpaceshipActor tmpPl1;
        ParentSpaceshipActor tmpPl2;

        // Sizes are read once, so the loops expect neither list to change length during this pass.
        int size1 = player1Spaceships.size();
        int size2 = player2Spaceships.size();

        // Each visible player 1 ship calls hitArrow on each visible player 2 ship. For example, 3
        // and 4 visible ships give 12 calls. Nothing here calls hitArrow on player 2 ships.
        for(int i = 0; i < size1; i++) {
            tmpPl1 = player1Spaceships.get(i);
            if (tmpPl1.isVisible()) {
                for(int j = 0; j < size2; j++) {
                    tmpPl2 = player2Spaceships.get(j);
                    if (tmpPl2.isVisible()) {
                        tmpPl1.hitArrow(tmpPl2);
                    }
                }
            }
        }

    }

    /**
     * Buys the ship type chosen in menuManager and places it on the bottom edge (y 0), centred on
     * x.
     */
    public void addSpaceshipP1(Texture texture, FightGame fightGame, float x, float y, MainGame game) {
        if (!menuManager.menuSelectedP1)
            return;
        // The menu choice is consumed and the money sound played before any check. A purchase that
        // fails for lack of money or an empty pool therefore still needs a new menu selection.
        menuManager.menuSelectedP1 = false;
        mainGame.sfxManager.money.play();
        switch (menuManager.selectedSpaceshipP1) {
            case 1:
                // Affordability uses a fixed threshold per type (50, 10, 30), while the amount
                // taken comes from the ship's getValue().
                if (getMoneyP1() < 50) {
                    playMsgP1("Not enough money");
                    return;
                }
                if (mainGame.spaceships1PoolPlSp1 == null)
                    return;
                Player1Spaceship spaceship = mainGame.spaceships1PoolPlSp1.obtain();
                if (spaceship == null)
                    return;
                // Centres the ship on x: with x 300 and width 64 it is placed at 268, y 0.
                spaceship.setPosition(x - spaceship.getWidth() / 2, 0);
                // Only type 1 ships become the selected ship and get visible arrows; types 2 and 3
                // are placed without selection.
                setPlayer1ArrowSpaceship(spaceship);
                hidePlayer1SpaceshipMove(false);
                moveArrow2SelectedP1();
                // Money is taken only after a ship was obtained, so a null pool or null result
                // costs nothing.
                removeMoneyP1(spaceship);
                break;
            case 2:
                if (getMoneyP1() < 10) {
                    playMsgP1("Not enough money");
                    return;
                }
                if (mainGame.spaceships1PoolPlSp2 == null)
                    return;
                Player1Spaceship2 spaceship2 = mainGame.spaceships1PoolPlSp2.obtain();
                if (spaceship2 == null)
                    return;
                spaceship2.setPosition(x - spaceship2.getWidth() / 2, 0);
                removeMoneyP1(spaceship2);
                break;
            case 3:
                if (getMoneyP1() < 30) {
                    playMsgP1("Not enough money");
                    return;
                }
                if (mainGame.spaceships1PoolPlSp3 == null) {
                    playMsgP1("spaceships2PoolPlSp3 is null");
                    return;
                }
                Player1Spaceship3 spaceship3 = mainGame.spaceships1PoolPlSp3.obtain();
                if (spaceship3 == null) {
                    playMsgP1("sp3 is null");
                    return;
                }
                spaceship3.setPosition(x - spaceship3.getWidth() / 2, 0);
                spaceship3.computePath();
                removeMoneyP1(spaceship3);
                break;
        }
    }

    /**
     * Shows msg in player 1's error area and restarts its 3-second timer; passing an empty string
     * clears it at once.
     */
    public void playMsgP1 (String msg) {
        mainGame.errorMsgText1 = msg;
        player1Error = 0;
    }

    public void playMsgP2 (String msg) {
        mainGame.errorMsgText2 = msg;
        player2Error = 0;
    }

    /**
     * Mirrors addSpaceshipP1 for player 2 but spawns at the top: type 1 at DEVICE_HEIGHT - 128,
     * types 2 and 3 at DEVICE_HEIGHT, each named "player2".
     */
    public void addSpaceshipP2(Texture texture, FightGame fightGame, float x, float y, MainGame game) {
        if (!menuManager.menuSelectedP2)
            return;
        menuManager.menuSelectedP2 = false;
        mainGame.sfxManager.money.play();
        switch (menuManager.selectedSpaceshipP2) {
            case 1:
                if (getMoneyP2() < 50) {
                    playMsgP2("Not enough money");
                    return;
                }
                if (mainGame.spaceships2PoolPlSp1 == null)
                    return;
                ParentSpaceshipActor spaceship = mainGame.spaceships2PoolPlSp1.obtain();
                if (spaceship == null)
                    return;
                spaceship.setPosition(x - spaceship.getWidth() / 2, MainGame.DEVICE_HEIGHT - 128);
                // This name is what getSelectedSp2 reports and what removeMoneyP2 logs.
                spaceship.setName("player2");
                setPlayer2ArrowSpaceship(spaceship);
                hidePlayer2SpaceshipMove(false);
                moveArrow2SelectedP2();
                removeMoneyP2(spaceship);
                break;
            case 2:
                if (getMoneyP2() < 10) {
                    playMsgP2("Not enough money");
                    return;
                }
                if (mainGame.spaceships2PoolPlSp2 == null)
                    return;
                ParentSpaceshipActor spaceship2 = mainGame.spaceships2PoolPlSp2.obtain();
                if (spaceship2 == null)
                    return;
                spaceship2.setPosition(x - spaceship2.getWidth() / 2, MainGame.DEVICE_HEIGHT);
                spaceship2.setName("player2");
                removeMoneyP2(spaceship2);
                break;
            case 3:
                if (getMoneyP2() < 30) {
                    playMsgP2("Not enough money");
                    return;
                }
                if (mainGame.spaceships2PoolP2Sp3 == null)
                    return;
                ParentSpaceshipActor spaceship3 = mainGame.spaceships2PoolP2Sp3.obtain();
                if (spaceship3 == null)
                    return;
                spaceship3.setPosition(x - spaceship3.getWidth() / 2, MainGame.DEVICE_HEIGHT);
                spaceship3.setName("player2");
                spaceship3.computePath();
                removeMoneyP2(spaceship3);
                break;

        }
    }

    /**
     * Charges the ship's own getValue(), logging the value and name first.
     */
    public void removeMoneyP1(ParentSpaceshipActor sp) {
        Log.d("ammount", sp.getValue() + " - " + sp.getName());
        moneyP1 -= sp.getValue();
    }

    public void removeMoneyP2(ParentSpaceshipActor sp) {
        Log.d("ammount", sp.getValue() + " - " + sp.getName());
        moneyP2 -= sp.getValue();
    }

    public void addMoneyP1(int value) {
        moneyP1 += value;
    }
    public void addMoneyP2(int value) {
        moneyP2 += value;
    }

    /**
     * Replaces the selected ship without creating or moving arrows; see hidePlayer1SpaceshipMove.
     */
    public void setSelectedP1Spaceship(ParentSpaceshipActor selectedP1Spaceship) {
        this.selectedP1Spaceship = selectedP1Spaceship;
    }

    public void setSelectedP2Spaceship(ParentSpaceshipActor selectedP2Spaceship) {
        this.selectedP2Spaceship = selectedP2Spaceship;
    }

    /**
     * Returns the selected ship's name, or an empty string when none is selected.
     */
    public String getSelectedSp1() {
        return null == selectedP1Spaceship ? "" : selectedP1Spaceship.getName();
    }
    public String getSelectedSp2() {
        return null == selectedP2Spaceship ? "" : selectedP2Spaceship.getName();
    }

    public int getMoneyP1() {
        return moneyP1;
    }

    public int getMoneyP2() {
        return moneyP2;
    }

    /**
     * Disposes the menu, any arrow managers and only the currently selected ships; other ships in
     * the two lists are not disposed here.
     */
    public void dispose() {
        menuManager.dispose();
        if (arrowSpaceshipP1 != null)
            arrowSpaceshipP1.dispose();
        if (arrowSpaceshipP2 != null)
            arrowSpaceshipP2.dispose();
        if (selectedP1Spaceship != null)
            selectedP1Spaceship.dispose();
        if (selectedP2Spaceship != null)
            selectedP2Spaceship.dispose();
    }
}
