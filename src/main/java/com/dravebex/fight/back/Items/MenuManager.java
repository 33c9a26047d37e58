/*
 * Runs two slide-out spaceship pickers, one per player: player 1's three icons sit along the
 * bottom edge and player 2's along the top. setIcons must run first, because the other methods
 * dereference the six icon actors it creates. Each touch passed to selectMenu or selectMenu2
 * alternates between fanning all three icons into a row and collapsing it so only the touched icon
 * stays at x = 0, recording that choice in selectedSpaceshipP1 or selectedSpaceshipP2. Every icon
 * moves through its own reusable 0.5 s linear MoveToAction, and both pickers ignore touches while
 * mainGame.playPButton reports a pause.
 */
package com.dravebex.fight.back.Items;

import android.util.Log;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.Items.icons.IconSpaceship1Actor;
import com.dravebex.fight.back.Items.icons.IconSpaceship1ActorP2;
import com.dravebex.fight.back.Items.icons.IconSpaceship2Actor;
import com.dravebex.fight.back.Items.icons.IconSpaceship2ActorP2;
import com.dravebex.fight.back.Items.icons.IconSpaceship3Actor;
import com.dravebex.fight.back.Items.icons.IconSpaceship3ActorP2;
import com.dravebex.fight.back.MainGame;

public class MenuManager {

    /**
     * Chosen ship number, 1 to 3; starts at 1 to match setIcons leaving icon 1 in view, and
     * changes only when a touch collapses the picker.
     */
    public int selectedSpaceshipP1 = 1;
    public int selectedSpaceshipP2 = 1;

    /**
     * True while the picker is collapsed; each unpaused selectMenu or selectMenu2 call flips it
     * once after its switch, so the next touch takes the other branch.
     */
    boolean hiddenMenuP1 = true;
    boolean hiddenMenuP2 = true;
    /**
     * Set false when the row fans out and true once a collapsing touch has recorded a choice,
     * which tells an open picker apart from a settled selection.
     */
    public boolean menuSelectedP1 = false;
    public boolean menuSelectedP2 = false;

    public IconSpaceship1Actor player1_spaceship1;
    public IconSpaceship2Actor player1_spaceship2;
    public IconSpaceship3Actor player1_spaceship3;

    public IconSpaceship1ActorP2 player2_spaceship1;
    public IconSpaceship2ActorP2 player2_spaceship2;
    public IconSpaceship3ActorP2 player2_spaceship3;

    /**
     * One action per icon, kept for the object's lifetime and reset before each reuse; the plain
     * set moves player 1's icons and the P2 set moves player 2's.
     */
    MoveToAction actionSpaceship1 = new MoveToAction();
    MoveToAction actionSpaceship2 ;
    MoveToAction actionSpaceship3 ;

    MoveToAction actionSpaceship1P2 ;
    MoveToAction actionSpaceship2P2 ;
    MoveToAction actionSpaceship3P2 ;

    MainGame mainGame;

    /**
     * Only configures the six actions and keeps the MainGame; the icon fields stay null until
     * setIcons runs.
     */
    public MenuManager(MainGame m){

        actionSpaceship1.setDuration(0.5f);
        actionSpaceship1.setInterpolation(Interpolation.linear);


        actionSpaceship2 = new MoveToAction();
        actionSpaceship2.setDuration(0.5f);
        actionSpaceship2.setInterpolation(Interpolation.linear);

        actionSpaceship3 = new MoveToAction();
        actionSpaceship3.setDuration(0.5f);
        actionSpaceship3.setInterpolation(Interpolation.linear);

        actionSpaceship1P2 = new MoveToAction();
        actionSpaceship1P2.setDuration(0.5f);
        actionSpaceship1P2.setInterpolation(Interpolation.linear);

        actionSpaceship2P2 = new MoveToAction();
        actionSpaceship2P2.setDuration(0.5f);
        actionSpaceship2P2.setInterpolation(Interpolation.linear);

        actionSpaceship3P2 = new MoveToAction();
        actionSpaceship3P2.setDuration(0.5f);
        actionSpaceship3P2.setInterpolation(Interpolation.linear);


        mainGame = m;
    }


    /**
     * Handles a touch on one of player 1's icons, identified by the actor's name. When collapsed,
     * all three slide into a row at y = 0. When expanded, the touched icon slides to x = 0 and the
     * other two drop below y = 0 by their own height, keeping their x slots.
     */
    public void selectMenu(final Actor actor) {

        if(!mainGame.playPButton.isPause()) {

            // reset clears the previous run's elapsed time and actor so each action can be added
            // to an icon again.
            actionSpaceship1.reset();
            actionSpaceship2.reset();
            actionSpaceship3.reset();


            // Row slots follow icon widths: with icon 1 at 100 wide and icon 2 at 120, icon 2 goes
            // to x = 100 and icon 3 to x = 220.
            float positionX2 = player1_spaceship1.getWidth();
            float positionX3 = positionX2 + player1_spaceship2.getWidth();


            switch (actor.getName()) {
                case "spaceship1":
                    // Fanning out clears menuSelectedP1 before any move, whichever icon was
                    // touched.
                    if (hiddenMenuP1) {
                        menuSelectedP1 = false;
                        actionSpaceship1.setPosition(0, 0);
                        player1_spaceship1.addAction(actionSpaceship1);

                        actionSpaceship2.setPosition(positionX2, 0);
                        player1_spaceship2.addAction(actionSpaceship2);

                        actionSpaceship3.setPosition(positionX3, 0);
                        player1_spaceship3.addAction(actionSpaceship3);


                    } else {
                        // Clears player 1's message, records ship 1 and keeps it at the origin
                        // while icons 2 and 3 sink to y = -height.
                        mainGame.itemManager.playMsgP1("");
                        selectedSpaceshipP1 = 1;
                        actionSpaceship1.setPosition(0, 0);
                        player1_spaceship1.addAction(actionSpaceship1);

                        actionSpaceship2.setPosition(positionX2, -player1_spaceship2.getHeight());
                        player1_spaceship2.addAction(actionSpaceship2);

                        actionSpaceship3.setPosition(positionX3, -player1_spaceship3.getHeight());
                        player1_spaceship3.addAction(actionSpaceship3);
                        menuSelectedP1 = true;
                    }
                    break;
                case "spaceship2":
                    if (hiddenMenuP1) {
                        menuSelectedP1 = false;
                        actionSpaceship1.setPosition(0, 0);
                        player1_spaceship1.addAction(actionSpaceship1);

                        actionSpaceship2.setPosition(positionX2, 0);
                        player1_spaceship2.addAction(actionSpaceship2);

                        actionSpaceship3.setPosition(positionX3, 0);
                        player1_spaceship3.addAction(actionSpaceship3);
                    } else {
                        mainGame.itemManager.playMsgP1("");
                        selectedSpaceshipP1 = 2;
                        // Icon 2 takes the x = 0 slot, so in every collapsing case the visible
                        // icon ends at the left edge.
                        actionSpaceship1.setPosition(0, -player1_spaceship1.getHeight());
                        player1_spaceship1.addAction(actionSpaceship1);

                        actionSpaceship2.setPosition(0, 0);
                        player1_spaceship2.addAction(actionSpaceship2);

                        actionSpaceship3.setPosition(positionX3, -player1_spaceship3.getHeight());
                        player1_spaceship3.addAction(actionSpaceship3);
                        menuSelectedP1 = true;
                    }
                    break;
                case "spaceship3":
                    if (hiddenMenuP1) {
                        menuSelectedP1 = false;
                        actionSpaceship1.setPosition(0, 0);
                        player1_spaceship1.addAction(actionSpaceship1);

                        actionSpaceship2.setPosition(positionX2, 0);
                        player1_spaceship2.addAction(actionSpaceship2);

                        actionSpaceship3.setPosition(positionX3, 0);
                        player1_spaceship3.addAction(actionSpaceship3);
                    } else {
                        mainGame.itemManager.playMsgP1("");
                        actionSpaceship1.setPosition(0, -player1_spaceship1.getHeight());
                        player1_spaceship1.addAction(actionSpaceship1);

                        selectedSpaceshipP1 = 3;
                        actionSpaceship2.setPosition(positionX2, -player1_spaceship2.getHeight());
                        player1_spaceship2.addAction(actionSpaceship2);

                        actionSpaceship3.setPosition(0, 0);
                        player1_spaceship3.addAction(actionSpaceship3);
                        menuSelectedP1 = true;
                    }
                    break;
                default:
                    // An unknown name shows a message but moves nothing; hiddenMenuP1 is still
                    // flipped below, so the next touch takes the opposite branch.
                    mainGame.itemManager.playMsgP1("invalid action");
            }
            hiddenMenuP1 = !hiddenMenuP1;
        }
    }

    /**
     * Mirror of selectMenu for player 2 along the top: the expanded row sits at DEVICE_HEIGHT
     * minus icon height, and collapsing raises the unchosen icons to DEVICE_HEIGHT plus their
     * height.
     */
    public void selectMenu2(final Actor actor) {

        if(!mainGame.playPButton.isPause()) {

            actionSpaceship1P2.reset();
            actionSpaceship2P2.reset();
            actionSpaceship3P2.reset();

            // Same width-based slots as selectMenu, measured from player 2's icons.
            float positionX2 = player2_spaceship1.getWidth();
            float positionX3 = positionX2 + player2_spaceship2.getWidth();

            // Debug log of the three icon widths and the collapse flag before any move.
            Log.d("menu_size", player2_spaceship1.getWidth()+" "+ player2_spaceship2.getWidth()+" "+ player2_spaceship3.getWidth()+" "+hiddenMenuP2);

            switch (actor.getName()) {
                case "spaceship1":
                    // Every expanded y here uses icon 1's height, so the three icons share one
                    // baseline.
                    if (hiddenMenuP2) {
                        menuSelectedP2 = false;
                        actionSpaceship1P2.setPosition(0, MainGame.DEVICE_HEIGHT - player2_spaceship1.getHeight());
                        player2_spaceship1.addAction(actionSpaceship1P2);

                        actionSpaceship2P2.setPosition(positionX2, MainGame.DEVICE_HEIGHT - player2_spaceship1.getHeight());
                        player2_spaceship2.addAction(actionSpaceship2P2);

                        actionSpaceship3P2.setPosition(positionX3, MainGame.DEVICE_HEIGHT - player2_spaceship1.getHeight());
                        player2_spaceship3.addAction(actionSpaceship3P2);


                    } else {
                        // Example: with DEVICE_HEIGHT 1920 and 100-high icons, ship 1 goes to y =
                        // 1820 while icons 2 and 3 move to y = 2020.
                        mainGame.itemManager.playMsgP2("");
                        selectedSpaceshipP2 = 1;
                        actionSpaceship1P2.setPosition(0, MainGame.DEVICE_HEIGHT - player2_spaceship1.getHeight());
                        player2_spaceship1.addAction(actionSpaceship1P2);

                        actionSpaceship2P2.setPosition(positionX2, MainGame.DEVICE_HEIGHT + player2_spaceship2.getHeight());
                        player2_spaceship2.addAction(actionSpaceship2P2);

                        actionSpaceship3P2.setPosition(positionX3, MainGame.DEVICE_HEIGHT + player2_spaceship3.getHeight());
                        player2_spaceship3.addAction(actionSpaceship3P2);
                        menuSelectedP2 = true;
                    }
                    break;
                case "spaceship2":
                    if (hiddenMenuP2) {
                        menuSelectedP2 = false;
                        actionSpaceship1P2.setPosition(0, MainGame.DEVICE_HEIGHT - player2_spaceship1.getHeight());
                        player2_spaceship1.addAction(actionSpaceship1P2);

                        actionSpaceship2P2.setPosition(positionX2, MainGame.DEVICE_HEIGHT - player2_spaceship1.getHeight());
                        player2_spaceship2.addAction(actionSpaceship2P2);

                        actionSpaceship3P2.setPosition(positionX3, MainGame.DEVICE_HEIGHT - player2_spaceship1.getHeight());
                        player2_spaceship3.addAction(actionSpaceship3P2);
                    } else {
                        mainGame.itemManager.playMsgP2("");
                        selectedSpaceshipP2 = 2;
                        actionSpaceship1P2.setPosition(0, MainGame.DEVICE_HEIGHT + player1_spaceship1.getHeight());
                        player2_spaceship1.addAction(actionSpaceship1P2);

                        actionSpaceship2P2.setPosition(0, MainGame.DEVICE_HEIGHT - player2_spaceship2.getHeight());
                        player2_spaceship2.addAction(actionSpaceship2P2);

                        actionSpaceship3P2.setPosition(positionX3, MainGame.DEVICE_HEIGHT + player1_spaceship3.getHeight());
                        player2_spaceship3.addAction(actionSpaceship3P2);
                        menuSelectedP2 = true;
                    }
                    break;
                case "spaceship3":
                    if (hiddenMenuP2) {
                        menuSelectedP2 = false;
                        actionSpaceship1P2.setPosition(0, MainGame.DEVICE_HEIGHT - player2_spaceship1.getHeight());
                        player2_spaceship1.addAction(actionSpaceship1P2);

                        actionSpaceship2P2.setPosition(positionX2, MainGame.DEVICE_HEIGHT - player2_spaceship1.getHeight());
                        player2_spaceship2.addAction(actionSpaceship2P2);

                        actionSpaceship3P2.setPosition(positionX3, MainGame.DEVICE_HEIGHT - player2_spaceship1.getHeight());
                        player2_spaceship3.addAction(actionSpaceship3P2);
                    } else {
                        mainGame.itemManager.playMsgP2("");
                        actionSpaceship1P2.setPosition(0, MainGame.DEVICE_HEIGHT + player2_spaceship1.getHeight());
                        player2_spaceship1.addAction(actionSpaceship1P2);

                        selectedSpaceshipP2 = 3;
                        actionSpaceship2P2.setPosition(positionX2, MainGame.DEVICE_HEIGHT + player2_spaceship2.getHeight());
                        player2_spaceship2.addAction(actionSpaceship2P2);

                        actionSpaceship3P2.setPosition(0, MainGame.DEVICE_HEIGHT - player2_spaceship3.getHeight());
                        player2_spaceship3.addAction(actionSpaceship3P2);
                        menuSelectedP2 = true;
                    }
                    break;
            }
            // With no default case an unknown name moves nothing, yet the flag still flips.
            hiddenMenuP2 = !hiddenMenuP2;
        }

    }

    /**
     * Builds all six icons from the shared texture and adds them to the stage; must run before
     * selectMenu, selectMenu2 or dispose. The starting layout is the collapsed state with ship 1
     * showing, matching the initial hidden flags and selected number 1.
     */
    public void setIcons(Texture texture, FightGame fightGame, Stage stage){

        player1_spaceship1 =  new IconSpaceship1Actor(texture,fightGame, 0,0,mainGame);
        player1_spaceship2 =  new IconSpaceship2Actor(texture,fightGame, 0,0,mainGame);
        player1_spaceship3 =  new IconSpaceship3Actor(texture,fightGame, 0,0,mainGame);

        // Icons 2 and 3 start one height below y = 0 while icon 1 stays at the origin; all three
        // share x = 0 until the first fan-out spreads them.
        player1_spaceship2.setY(-player1_spaceship2.getHeight());
        player1_spaceship3.setY(-player1_spaceship3.getHeight());


        player2_spaceship1 =  new IconSpaceship1ActorP2(texture,fightGame, 0, MainGame.DEVICE_HEIGHT,mainGame);
        player2_spaceship2 =  new IconSpaceship2ActorP2(texture,fightGame, 0,MainGame.DEVICE_HEIGHT,mainGame);
        player2_spaceship3 =  new IconSpaceship3ActorP2(texture,fightGame, 0,MainGame.DEVICE_HEIGHT,mainGame);

        // Player 2's icon 1 sits just under DEVICE_HEIGHT and icons 2 and 3 above it; these y
        // values are measured with player 1's icon heights.
        player2_spaceship1.setY(MainGame.DEVICE_HEIGHT - player1_spaceship2.getHeight());
        player2_spaceship2.setY(MainGame.DEVICE_HEIGHT + player1_spaceship2.getHeight());
        player2_spaceship3.setY(MainGame.DEVICE_HEIGHT + player1_spaceship3.getHeight());


        // Stage draws in insertion order, so player 2's icons are drawn over player 1's where they
        // overlap.
        stage.addActor(player1_spaceship1);
        stage.addActor(player1_spaceship2);
        stage.addActor(player1_spaceship3);

        stage.addActor(player2_spaceship1);
        stage.addActor(player2_spaceship2);
        stage.addActor(player2_spaceship3);

    }

    /**
     * Requires setIcons to have run, since it calls dispose on each of the six icons.
     */
    public void dispose(){
        player1_spaceship1.dispose();
        player1_spaceship2.dispose();
        player1_spaceship3.dispose();

        player2_spaceship1.dispose();
        player2_spaceship2.dispose();
        player2_spaceship3.dispose();
    }
}
