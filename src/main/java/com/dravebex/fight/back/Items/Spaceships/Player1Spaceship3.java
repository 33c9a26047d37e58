/*
 * Moves a player-one ship sprite upward along a randomly bent Catmull-Rom curve and draws it each
 * frame. The constructor sets life to 80 and builds the path at once, so the curve starts from the
 * x given at construction. On each unpaused frame while visible, draw advances the curve parameter
 * by elapsed time, moves the actor to the sampled point and draws the region; near the top it
 * calls onHitEnding. destroy hides the ship, starts particles at its center and parks it at the
 * origin.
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

public class Player1Spaceship3 extends ParentSpaceshipActor {
    private Vector2[] controlPoints;
    ShapeRenderer renderer;
    private CatmullRomSpline<Vector2> spaceship3Path;
    /**
     * Curve parameter gained per second; at .2 the parameter reaches 1 after about five seconds of
     * unpaused play.
     */
    float speed = .2f;
    /**
     * Curve parameter passed to valueAt; 0 is the path's start point.
     */
    float current = 0f;
    int pointCount = 6;
    Vector2 out;

    public Player1Spaceship3(Texture texture, FightGame game, float x,
                             float y, MainGame mainGame) {
        super(texture, game, x, y, mainGame, true, 30);
        life = 80;
        computePath();

    }

    @Override
    protected void setRegion(Texture texture, float x, float y) {
        // Cuts a 61 by 125 pixel region at (24, 130) from the texture; the actor takes its size,
        // and the origin at its center makes rotation and scaling pivot there.
        background = new TextureRegion(texture, 24, 130, 61, 125);
        setBounds(x, y, background.getRegionWidth(),
                background.getRegionHeight());
        this.setPosition(x, y);
        setOrigin(this.getWidth() / 2.0f, this.getHeight() / 2.0f);
    }

    @Override
    protected void onTouchUp(InputEvent event, float x, float y, int pointer, int button, boolean entered) {

    }

    @Override
    public void computePath() {
        Random r = new Random();

        // A non-continuous Catmull-Rom spline runs from its second point to its second-last, so
        // the doubled first point fixes the start at (bx, 0) and the last point only shapes the
        // final bend.
        controlPoints = new Vector2[pointCount];
        int start = 0;
        float bx = this.getX();
        float iy = 0f;
        // One margin, 128 scaled by the aspect ratio, serves both as the lowest bound for the
        // random x range and as the distance the end points sit above the screen top.
        int xSpaceBeforeRightEdge = (int) (mainGame.ASPECT_RATIO * 128);
        // first two are for start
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
        // Middle points sit at half and then three quarters of the screen height, so the ship
        // climbs while swinging sideways.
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
        randomY = mainGame.DEVICE_HEIGHT * .75f;
        controlPoints[start++] = new Vector2(randomX, randomY);

        // last two are for the end, above the top
        xaux = (int) (mainGame.DEVICE_WIDTH - this.getX());
        if (xaux < xSpaceBeforeRightEdge) {
            xaux = xSpaceBeforeRightEdge;
        }
        if (xaux > mainGame.DEVICE_WIDTH - this.getX() - this.getWidth()) { // avoid
            // collision
            xaux = (int) (mainGame.DEVICE_WIDTH - this.getWidth());
        }
        if (xaux < xSpaceBeforeRightEdge) {
            xaux = xSpaceBeforeRightEdge;
        }
        randomX = r.nextInt(xaux);
        // Both end points lie one margin above the top, so the ship is off screen by the end of
        // the curve.
        controlPoints[start++] = new Vector2(randomX, mainGame.DEVICE_HEIGHT
                + xSpaceBeforeRightEdge);
        randomX = r.nextInt(xaux);
        controlPoints[start++] = new Vector2(randomX, mainGame.DEVICE_HEIGHT
                + xSpaceBeforeRightEdge);

        spaceship3Path = new CatmullRomSpline<Vector2>(controlPoints, false);

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        if (!mainGame.playPButton.isPause()) {
            if (isVisible()) {

                float delta = Gdx.graphics.getDeltaTime();
                // Advancing before sampling means even the first drawn frame is slightly past the
                // start point.
                current += delta * speed;

                // valueAt writes into out; a fresh vector replaces the field each frame.
                out = new Vector2();
                spaceship3Path.valueAt(out, current);
                this.setX(out.x);
                this.setY(out.y);
                batch.draw(background, this.getX(), this.getY(), this.getOriginX(),
                        this.getOriginY(), this.getWidth(), this.getHeight(),
                        this.getScaleX(), this.getScaleY(), this.getRotation());
            } else if (this.getY() > mainGame.DEVICE_HEIGHT) {
                // Reached only while hidden and above the screen height.
                destroy();
            }

            // lifebar
            if (life != 80 && lifeIndicator != null) {

                // The bar shows only once life has left its starting value of 80. Player one draws
                // it at the ship's lower left corner; the other side draws it above the ship.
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
                // Fires once the ship's bottom passes one margin below the top; because the curve
                // ends above the top, an undisturbed flight reaches this point.
                if (this.getY() > (mainGame.DEVICE_HEIGHT - mainGame.ASPECT_RATIO * 128)) {
                    onHitEnding();
                }
            } else {
                if (this.getY() < 0) {
                    onHitEnding();
                }
            }
        } else {
            // While paused the ship is drawn where it stands, and the curve parameter does not
            // advance.
            batch.draw(background, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(),
                    this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(),
                    this.getRotation());
        }

    }

    @Override
    public void destroy() {
        whenDead();
        Gdx.input.vibrate(MainGame.VIBRATE);
        life = 100;
        this.setVisible(false);
        // The center is taken before setPosition(0, 0), so the particles appear where the ship was
        // and not at the corner.
        int x = (int) (this.getX() + this.getWidth() / 2);
        int y = (int) (this.getY() + this.getHeight() / 2);

        mainGame.particleManager.get(x, y);

        this.setPosition(0, 0);
    }

}
