/*
 * A player-1 ship variant with its own texture region and 50 starting life that taps neither
 * select nor fire. While unpaused, its draw pushes it up 5 scaled units per frame, then applies
 * the life-bar and far-end logic of the base class; while paused it is only drawn in place. It
 * replaces destroy with its own sequence, which settles lives, vibrates, hides the ship, spawns
 * particles and moves it to (0, 0) without calling onDestroy.
 */
package com.dravebex.fight.back.Items.Spaceships;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.MainGame;

public class Player1Spaceship2 extends ParentSpaceshipActor {

    public Player1Spaceship2(Texture t, FightGame game, float x, float y, MainGame mainGame) {
        super(t, game, x, y, mainGame, true, 10);
        // Set after super returns, so the constructor's life-bar call saw 100 and built nothing;
        // 10 hits of 5 take this ship to 0.
        life = 50;
    }

    @Override
    protected void setRegion(Texture texture, float x, float y) {
        background = new TextureRegion(texture, 131, 4, 125, 119);
        setBounds(x, y, background.getRegionWidth(), background.getRegionHeight());
        setPosition(x, y);
        setOrigin(getWidth() / 2, getHeight() / 2);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if(!mainGame.playPButton.isPause()){
            if(isVisible()){
                // Movement is per drawn frame, not per delta: ratio 2 gives 10 units a frame.
                setY(getY() + (5 * mainGame.ASPECT_RATIO));
                onDraw(batch, parentAlpha);
            }else{
                if(getY() > MainGame.DEVICE_HEIGHT){
                    destroy();
                }
            }

            // 50 is this type's undamaged value, so the bar appears after the first hit.
            if(life != 50){
                if(isPlayer1)
                    batch.draw(lifeIndicator,
                            getX(),
                            getY(),
                            lifeIndicator.getWidth(),
                            lifeIndicator.getHeight());
                else
                    batch.draw(lifeIndicator,
                            getX(),
                            getY()+getHeight(),
                            lifeIndicator.getWidth(),
                            lifeIndicator.getHeight());

            }

            if(isPlayer1){
                if(getY() > MainGame.DEVICE_HEIGHT - (128 * mainGame.ASPECT_RATIO)){
                    onHitEnding();
                }
            }else{
                if(getY() < 0){
                    onHitEnding();
                }
            }
        }else{
            onDraw(batch, parentAlpha);
        }

    }

    @Override
    public void destroy() {
        whenDead();
        Gdx.input.vibrate(MainGame.VIBRATE);
        life = 100;
        setVisible(false);
        int x = (int) (getX() + (getWidth() / 2));
        int y = (int) (getY() +(getHeight()/2));
        mainGame.particleManager.get(x,y);
        setPosition(0, 0);
    }

    @Override
    protected void onTouchUp(InputEvent event, float x, float y, int pointer, int button, boolean enabled) {

    }

}
