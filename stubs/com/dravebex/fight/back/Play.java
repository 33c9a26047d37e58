package com.dravebex.fight.back;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dravebex.fight.back.Items.GameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as a phone would, with Robolectric as Android and Device as the phone, runs it
 * for a second and prints the screen it shows and the actors on it. Run it with
 * mvn -B test -Dtest=Play (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    @Test
    public void play() throws Exception {
        Device device = new Device();
        device.run(1);
        GameView screen = (GameView) device.screen();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (Actor actor : screen.stage.getActors())
            System.out.printf("  %s at %.0f,%.0f, %.0fx%.0f%n", actor.getClass().getSimpleName(),
                    actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
    }
}
