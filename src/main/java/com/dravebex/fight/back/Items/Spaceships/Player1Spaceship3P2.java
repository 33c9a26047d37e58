/*
 * Player-two counterpart that flies a random Catmull-Rom curve downward from near the top to the
 * bottom edge, with its sprite turned 180 degrees. It is built with the player flag false and life
 * 50, and it computes its path in the constructor from its current x. draw samples the curve at
 * the current parameter before advancing it, moves and draws the sprite, shows a life bar above it
 * once damaged and calls onHitEnding when it drops below y 0. reset rewinds the parameter so a
 * reused ship flies its curve from the start.
 */
package com.dravebex.fight.back.Items.Spaceships;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

import java.util.Random;

public class Player1Spaceship3P2 extends ParentSpaceshipActor {
    private Vector2[] controlPoints;
    ShapeRenderer renderer;
    private CatmullRomSpline<Vector2> spaceship3Path;
    /**
     * Curve parameter gained per second; at .2 one full pass takes about five seconds.
     */
    float speed = .2f;
    float current = 0.0f;
    int pointCount = 6;

    /**
     * Holds the sampled point; draw replaces it each frame.
     */
    Vector2 out = new Vector2();

    public Player1Spaceship3P2(Texture texture, FightGame game, float x,
                               float y, MainGame mainGame) {
        super(texture, game, x, y, mainGame, false, 30);
        life = 50;
        computePath();
    }

    @Override
    protected void setRegion(Texture texture, float x, float y) {
        background = new TextureRegion(texture, 24, 130, 61, 125);
        // Uses the actor's current position rather than the x and y arguments, so only the
        // region's 61 by 125 size is applied here.
        setBounds(getX(), getY(), background.getRegionWidth(),
                background.getRegionHeight());
        setPosition(this.getX(), this.getY());
        setOrigin(this.getWidth() / 2.0f, this.getHeight() / 2.0f);
        // Half a turn around the centered origin so the ship points down the screen.
        rotateBy(180);
    }

    @Override
    protected void onTouchUp(InputEvent event, float x, float y, int pointer, int button, boolean entered) {

    }

    @Override
    public void computePath() {
        Random r = new Random();

        controlPoints = new Vector2[pointCount];
        int start = 0;
        float bx = this.getX();
        // Start height is one margin (128 times aspect ratio) below the top. The point is doubled
        // because a non-continuous spline begins at its second point and uses the first only for
        // the starting direction.
        float iy = mainGame.DEVICE_HEIGHT - (int) (mainGame.ASPECT_RATIO * 128);
        int xSpaceBeforeRightEdge = (int) (mainGame.ASPECT_RATIO * 128);

        controlPoints[start++] = new Vector2(bx, iy);
        controlPoints[start++] = new Vector2(bx, iy);
        // next two are for random magic
        int xaux = (int) (mainGame.DEVICE_WIDTH - this.getX());
        if (xaux < xSpaceBeforeRightEdge) {
            xaux = xSpaceBeforeRightEdge;
        }
        if (xaux > mainGame.DEVICE_WIDTH - this.getX() - this.getWidth()) { // avoid
            // collision
            xaux = (int) (mainGame.DEVICE_WIDTH - this.getWidth());
        }
        int randomX = r.nextInt(xaux);
        float randomY = mainGame.DEVICE_HEIGHT * .5f;
        controlPoints[start++] = new Vector2(randomX, randomY);

        xaux = (int) (mainGame.DEVICE_WIDTH - this.getX());
        if (xaux < xSpaceBeforeRightEdge) {
            xaux = xSpaceBeforeRightEdge;
        }
        if (xaux > mainGame.DEVICE_WIDTH - this.getX() - this.getWidth()) { // avoid
            // collision
            xaux = (int) (mainGame.DEVICE_WIDTH - this.getWidth());
        }
        randomX = r.nextInt(xaux);
        // Middle points at half and then a quarter of the height make the ship descend while
        // drifting sideways.
        randomY = mainGame.DEVICE_HEIGHT * .25f;
        controlPoints[start++] = new Vector2(randomX, randomY);

        // last two are for the end, at the bottom
        xaux = (int) (mainGame.DEVICE_WIDTH - this.getX());
        if (xaux < xSpaceBeforeRightEdge) {
            xaux = xSpaceBeforeRightEdge;
        }
        if (xaux > mainGame.DEVICE_WIDTH - this.getX() - this.getWidth()) { // avoid
            // collision
            xaux = (int) (mainGame.DEVICE_WIDTH - this.getWidth());
        }
        randomX = r.nextInt(xaux);
        // Ends at the bottom edge; the curve reaches the fifth point at parameter 1, and the sixth
        // only bends the approach.
        controlPoints[start++] = new Vector2(randomX, 0);
        randomX = r.nextInt(xaux);
        controlPoints[start++] = new Vector2(randomX, 0);

        spaceship3Path = new CatmullRomSpline<Vector2>(controlPoints, false);

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        if (!mainGame.playPButton.isPause()) {
            if (isVisible()) {
                out = new Vector2();
                // Sampling before advancing makes the first frame show the exact start point.
                spaceship3Path.valueAt(out, current);
                this.setX(out.x);
                this.setY(out.y);
                current += Gdx.graphics.getDeltaTime() * speed;
                batch.draw(background, this.getX(), this.getY(),
                        this.getOriginX(), this.getOriginY(), this.getWidth(),
                        this.getHeight(), this.getScaleX(), this.getScaleY(),
                        this.getRotation());
            } else if (this.getY() > mainGame.DEVICE_HEIGHT) {
                // Reached only while hidden and above the screen height.
                destroy();
            }

            // The bar appears once life differs from its starting 50; for this non-player-one ship
            // it sits on top of the sprite.
            if (life != 50) {
                if (isPlayer1) {
                    batch.draw(lifeIndicator, this.getX(), this.getY(),
                            lifeIndicator.getWidth(),
                            lifeIndicator.getHeight());
                } else {
                    batch.draw(lifeIndicator, this.getX(), this.getY()
                            + this.getHeight(), lifeIndicator.getWidth(),
                            lifeIndicator.getHeight());
                }
            }

            if (isPlayer1) {
                if (this.getY() > (mainGame.DEVICE_HEIGHT - mainGame.ASPECT_RATIO * 128)) {
                    onHitEnding();
                }
            } else {
                // The ship's bottom going below zero ends its run through onHitEnding.
                if (this.getY() < 0) {
                    onHitEnding();
                }
            }
        } else {
            // Paused frames draw in place without moving along the curve.
            batch.draw(background, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(),
                    this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
        }

    }

    @Override
    public void destroy() {
        whenDead();
        Gdx.input.vibrate(MainGame.VIBRATE);
        life = 100;
        this.setVisible(false);
        // The center is read before the ship is parked at (0, 0), so the particle burst starts
        // where it died.
        int x = (int) (this.getX() + this.getWidth() / 2);
        int y = (int) (this.getY() + this.getHeight() / 2);

        mainGame.particleManager.get(x, y);

        this.setPosition(0, 0);
    }

    @Override
    public void reset() {
        super.reset();
        // Rewinds after the parent reset so the next flight starts from the curve's first point.
        current = 0.0f;
    }
}
