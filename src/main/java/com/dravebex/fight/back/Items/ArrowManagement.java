/*
 * Places four directional arrow actors around one selected spaceship and keeps them in step. The
 * constructor builds the arrows at the origin, points each arrow's move target at the given ship
 * when it is not null, and adds all four to the main stage. moveArrows must then be called to lay
 * them out around the ship's current bounds. hideArrows toggles all four together, which lets
 * isVisible read just one of them.
 */
package com.dravebex.fight.back.Items;

import com.dravebex.fight.back.Items.Spaceships.ParentSpaceshipActor;
import com.dravebex.fight.back.MainGame;

public class ArrowManagement {

    MainGame mainGame;
    ItemManager itemManager;
    ParentSpaceshipActor selectedSpaceship;

    LeftActor leftArrow;
    RightActor rightArrow;
    TopActor topArrow;
    BottomActor bottomArrow;

    /**
     * Each arrow starts at (0,0) and stays there until moveArrows runs; with a null ship the
     * arrows get no move target.
     */
    public ArrowManagement(MainGame mg, ItemManager itemManager, ParentSpaceshipActor spaceship) {
        this.mainGame = mg;
        this.itemManager = itemManager;
        this.selectedSpaceship = spaceship;

        leftArrow = new LeftActor(mg.gameTexture, mg.game, 0, 0, mg);
        rightArrow = new RightActor(mg.gameTexture, mg.game, 0, 0, mg);
        topArrow = new TopActor(mg.gameTexture, mg.game, 0, 0, mg);
        bottomArrow = new BottomActor(mg.gameTexture, mg.game, 0, 0, mg);

        if (selectedSpaceship != null) {
            leftArrow.setMoveTo(spaceship);
            rightArrow.setMoveTo(spaceship);
            topArrow.setMoveTo(spaceship);
            bottomArrow.setMoveTo(spaceship);
        }

        mg.stage.addActor(leftArrow);
        mg.stage.addActor(rightArrow);
        mg.stage.addActor(topArrow);
        mg.stage.addActor(bottomArrow);
    }

    public ParentSpaceshipActor getSelectedSpaceship() {
        return selectedSpaceship;
    }

    /**
     * Only the field read by moveArrows changes here; the arrows' setMoveTo targets are set only
     * in the constructor.
     */
    public void setSelectedSpaceship(ParentSpaceshipActor spaceship) {
        this.selectedSpaceship = spaceship;
    }

    /**
     * With no selected ship this returns before touching anything, so the arrows keep their last
     * positions.
     */
    public void moveArrows() {
        if (selectedSpaceship == null)
            return;

        selectedSpaceship.enableMove(true);

        // Centres the left arrow vertically on the ship; deltaX starts as the full ship width so
        // the right arrow begins at the ship's right edge.
        float deltaY = (selectedSpaceship.getHeight() - leftArrow.getHeight()) / 2;
        float deltaX = selectedSpaceship.getWidth();

        leftArrow.setPosition(selectedSpaceship.getX() - leftArrow.getWidth(), selectedSpaceship.getY() + deltaY);

        deltaY = (selectedSpaceship.getHeight() - rightArrow.getHeight()) / 2;
        rightArrow.setPosition(selectedSpaceship.getX() + deltaX, selectedSpaceship.getY() + deltaY);

        // For a 64-wide ship at x=100 and a 55-wide arrow, deltaX = (64-55)/2 = 4.5, so the top
        // and bottom arrows sit at x=104.5.
        deltaX = (selectedSpaceship.getWidth() - topArrow.getWidth()) / 2;
        topArrow.setPosition(selectedSpaceship.getX() + deltaX, selectedSpaceship.getY() + selectedSpaceship.getHeight());

        deltaX = (selectedSpaceship.getWidth() - bottomArrow.getWidth()) / 2;
        // The bottom arrow is lowered by ship height / 2.8 rather than by its own height; a
        // 64-tall ship puts it about 22.86 below the ship's y.
        bottomArrow.setPosition( selectedSpaceship.getX() + deltaX, (float) (selectedSpaceship.getY() - (selectedSpaceship.getHeight() / 2.8)) );
    }

    /**
     * hideArrows sets all four arrows together, so the left arrow stands for the whole set.
     */
    public boolean isVisible() {
        return leftArrow.isVisible();
    }

    /**
     * hidden is unboxed, so null throws; true hides every arrow and false shows them.
     */
    public void hideArrows(Boolean hidden) {
        leftArrow.setVisible(!hidden);
        rightArrow.setVisible(!hidden);
        topArrow.setVisible(!hidden);
        bottomArrow.setVisible(!hidden);
    }

    public void dispose() {
        leftArrow.dispose();
        rightArrow.dispose();
        topArrow.dispose();
        bottomArrow.dispose();
        selectedSpaceship.dispose();
    }
}
