/*
 * A scene2d actor for a ship that a player taps to select and fire, that moves by one reused
 * MoveToAction, and that loses life to enemy bullets, explodes, or scores by reaching the far
 * side. Each ship owns a pool of bullets and the list activeBullets of those in flight; draw moves
 * them, draws them and frees those off screen, so bullets advance only while the ship is drawn and
 * the game is not paused. hitArrow, given the opposing ship, tests bullets against ships both ways
 * and the two ships against each other. Lives move through mainGame.p1Lives and p2Lives, and every
 * size is scaled by mainGame.ASPECT_RATIO on read.
 */
package com.dravebex.fight.back.Items.Spaceships;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.dravebex.fight.back.FightGame;
import com.dravebex.fight.back.Items.BulletActor;
import com.dravebex.fight.back.Items.Bullets;
import com.dravebex.fight.back.MainGame;

/**
 * Pool.Poolable lets a pool call reset, which here destroys the ship, lives change included.
 */
public class ParentSpaceshipActor extends Actor implements Pool.Poolable{

    TextureRegion background;
    Texture texture;
    private float delta = 0;
    /**
     * Decides the name, bullet direction, laser sound, side of the life bar and which end triggers
     * onHitEnding.
     */
    public Boolean isPlayer1 = true;
    private boolean directionUp = true;
    /**
     * 100 means undamaged and no bar is drawn; each enemy bullet takes 5, so 20 hits destroy a
     * ship.
     */
    protected int life = 100;
    /**
     * While false, act skips super.act, so the MoveToAction and any other actions stay frozen;
     * FireBullet clears it.
     */
    protected boolean moveEnabled = true;
    public int value = 0;
    MoveToAction action;

    private final Bullets bullets;
    /**
     * Holds only bullets obtained from the pool and added to the stage; loops walk it backward so
     * removeIndex never skips an entry.
     */
    private Array<BulletActor> activeBullets;
    ShapeRenderer shapeRenderer;
    MainGame mainGame;
    /**
     * Null until the first hit; rebuilt on each hit by setLifeIndicator.
     */
    protected Texture lifeIndicator;

    /**
     * life is still 100 here, and subclasses change it only after super returns, so no life bar is
     * built during construction.
     */
    public ParentSpaceshipActor(Texture t, final FightGame game, float x, float y, final MainGame mainGame, boolean p1, int value){
        bullets = new Bullets(t, game, x, y, mainGame);
        texture = t;
        activeBullets = new Array<BulletActor>();
        this.mainGame = mainGame;
        setPlayer1(p1);

        // One action is reused for every move; MoveTo removes and resets it before adding it again.
        action = new MoveToAction();
        // With a fixed duration the speed depends on distance: a 300-unit move takes 3 s, about
        // 100 units per second.
        action.setDuration(3f);
        action.setInterpolation(Interpolation.linear);

        setRegion(t, x, y);
        setTouchable(Touchable.enabled);
        setValue(value);
        setLifeIndicator(100, Color.GREEN);
        // touchDown must return true, or libGDX never sends touchUp for that pointer.
        addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                onTouchUp(event, x, y, pointer, button, true);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
    }

    public Array<BulletActor> getActiveBullets() {
        return activeBullets;
    }

    public void setActiveBullets(Array<BulletActor> activeBullets) {
        this.activeBullets = activeBullets;
    }

    public Boolean getPlayer1() {
        return isPlayer1;
    }

    public void setPlayer1(Boolean player1) {
        isPlayer1 = player1;
        // Player 1 fires upward and player 2 downward.
        if(isPlayer1){
            setDirectionUp(true);
            setName("player1");
        }else{
            setName("player2");
            setDirectionUp(false);
        }
    }

    public boolean isDirectionUp() {
        return directionUp;
    }

    public void setDirectionUp(boolean directionUp) {
        this.directionUp = directionUp;
    }

    /**
     * Ignored while paused; with enabled false it only calls the hide method with false and
     * returns, otherwise it makes this ship the arrow's target, moves the arrow to it, then fires.
     */
    protected void onTouchUp(InputEvent event, float x, float y, int pointer, int button, boolean enabled){
        if(mainGame.playPButton.isPause()){
            return;
        }
        if(isPlayer1){
            if(!enabled){
                mainGame.itemManager.hidePlayer1SpaceshipMove(false);
                return;
            }
            mainGame.itemManager.setPlayer1ArrowSpaceship(this);

            mainGame.itemManager.hidePlayer1SpaceshipMove(false);
            mainGame.itemManager.moveArrow2SelectedP1();
        }else{
            if(!enabled){
                mainGame.itemManager.hidePlayer2SpaceshipMove(false);
                return;
            }
            mainGame.itemManager.setPlayer2ArrowSpaceship(this);

            mainGame.itemManager.hidePlayer2SpaceshipMove(false);
            mainGame.itemManager.moveArrow2SelectedP2();
        }
        // So each tap both selects and shoots from the ship's current position.
        FireBullet(getX(), getY());
    }

    /**
     * Bar width is lifeLength scaled by ASPECT_RATIO and 10 pixels high; for life 70 and ratio 1.5
     * that is 105 pixels, yellow.
     */
    private void setLifeIndicator(int lifeLength, Color lifeColor){
        if(life == 100){
            return;
        }
        // The cast truncates: 95 × 1.5 = 142.5 gives 142.
        final int width = (int) (lifeLength * mainGame.ASPECT_RATIO);
        Pixmap pixmap = new Pixmap(width, 10,
                Pixmap.Format.RGBA8888);
        pixmap.setColor(lifeColor);
        pixmap.fillRectangle(0, 0, width, 10);
        // The bar of the hit before is no longer drawn, so it is freed.
        if(lifeIndicator != null)
            lifeIndicator.dispose();
        lifeIndicator = new Texture(pixmap);
        // The texture is already built from the pixmap, so the pixmap can go.
        pixmap.dispose();
    }

    /**
     * The bullet starts centred on the ship at its top edge, x + width/2 and y + height, using the
     * scaled size.
     */
    private void FireBullet(float x, float y){
        final BulletActor bullet = bullets.obtain();
        bullet.setDirection(directionUp);
        bullet.setPosition(x + (getWidth() / 2), y + getHeight());
        bullet.setVisible(true);
        // It goes both into activeBullets, for moving and hit tests, and onto the stage.
        activeBullets.add(bullet);
        mainGame.stage.addActor(bullet);

        if(isPlayer1)
            mainGame.sfxManager.laser.play();
        else
            mainGame.sfxManager.laser2.play();

        // After a shot the ship stops: a running move stays paused until enableMove(true) is
        // called.
        enableMove(false);
    }

    protected void setRegion(Texture texture, float x, float y){
        // setBounds stores the unscaled 111 × 127; the getWidth and getHeight overrides scale it,
        // so the origin is the centre of the scaled size.
        background = new TextureRegion(texture, 0, 0, 111, 127);
        setBounds(x, y, background.getRegionWidth(), background.getRegionHeight());
        setPosition(x, y);
        setOrigin(getWidth() / 2, getHeight() / 2);
    }

    protected void onDraw(Batch batch, float delta){
        batch.draw(background, getX(), getY(),
                getOriginX(), getOriginY(),
                getWidth(), getHeight(),
                getScaleX(), getScaleY(),
                getRotation());
    }

    /**
     * Order: ship first; then, unless paused, bullets, life bar and the far-end check.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        onDraw(batch, parentAlpha);
        if(!mainGame.playPButton.isPause()){
            int i = activeBullets.size;

            while(--i >= 0) {
                final BulletActor e = activeBullets.get(i);

                // Bullets that left the screen, above the top or below the bottom, are freed here.
                if(e.getY() > MainGame.DEVICE_HEIGHT || e.getY() + e.getHeight() < 0){
                    activeBullets.removeIndex(i);
                    bullets.free(e);
                    continue;
                }

                // Each drawn frame moves the bullet by getDirection() × 10, tied to frame rate
                // rather than delta.
                e.setY(e.getY() + (e.getDirection() * 10));

                batch.draw(e.getRegion(),
                        e.getX(),
                        e.getY(),
                        e.getOriginX(), e.getOriginY(),
                        e.getWidth(), e.getHeight(),
                        e.getScaleX(), e.getScaleY(),
                        e.getRotation());

            }

            // Player 1's bar sits at the ship's bottom edge, player 2's just above its top edge.
            if(life != 100){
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
                // Example: DEVICE_HEIGHT 1920 and ratio 1 ends player 1 once y exceeds 1792.
                if(getY() > MainGame.DEVICE_HEIGHT - (128 * mainGame.ASPECT_RATIO)){
                    onHitEnding();
                }
            }else{
                if(getY() < 0){
                    onHitEnding();
                }
            }

        }

        // debug markers at the four corners of the bounds
        if(shapeRenderer != null){
            // A batch and a ShapeRenderer cannot draw at the same time, so the batch is ended and
            // restarted; copying its transform lines the circles up with the sprites.
            batch.end();
            shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.setColor(1, 0, 0, 1);
            shapeRenderer.circle(getX(), getY(), 5);
            shapeRenderer.setColor(0, 1, 0, 1);
            shapeRenderer.circle(getX()+getWidth(), getY(), 5);
            shapeRenderer.setColor(0, 0, 1, 1);
            shapeRenderer.circle(getX()+getWidth(), getY()+getHeight(), 5);
            shapeRenderer.setColor(0, 1, 1, 1);
            shapeRenderer.circle(getX(), getY()+getHeight(), 5);
            shapeRenderer.end();
            batch.begin();
        }
    }

    @Override
    public float getHeight() {
        // Every reader, hit tests and bullet placement included, sees the scaled size.
        return super.getHeight() * mainGame.ASPECT_RATIO;
    }

    @Override
    public float getWidth() {
        return super.getWidth() * mainGame.ASPECT_RATIO;
    }

    public void update(float delta){

    }

    @Override
    public void act(float delta) {
        this.delta = delta;
        if(moveEnabled){
            super.act(delta);
        }

    }

    /**
     * Both bullet loops run backward so destroyBullet can remove by the current index.
     */
    public void hitArrow(ParentSpaceshipActor enemys){
        int i = enemys.getActiveBullets().size;
        while(--i >= 0) {
            final BulletActor bullet = enemys.getActiveBullets().get(i);
            if(hitEnemy(bullet)){
                onHitByArrow();
                enemys.destroyBullet(bullet, i);
            }
        }
        i = getActiveBullets().size;
        while(--i >= 0) {
            final BulletActor enemyBullet = getActiveBullets().get(i);
            if(enemys.hitEnemy(enemyBullet)){
                enemys.onHitByArrow();
                destroyBullet(enemyBullet, i);
            }
        }
        // When the ships are on opposite sides, both whenDead calls shift lives in opposite
        // directions and cancel out.
        if(hitEnemy(enemys)){
            mainGame.sfxManager.explosion.play();
            destroy();
            enemys.destroy();
        }

    }

    /**
     * Example: 100→95 green; 75 yields yellow (not above 75); 50 yields red; 5→0 destroys.
     */
    protected void onHitByArrow(){
        life -= 5;
        if(life < 1){
            mainGame.sfxManager.explosion.play();
            destroy();
        }else if(life > 75){
            setLifeIndicator(life, Color.GREEN);
        }else if(life > 50){
            setLifeIndicator(life, Color.YELLOW);
        }else{
            setLifeIndicator(life, Color.RED);
        }
    }

    // overlap test: any corner of one actor inside the other's bounds
    private boolean hitEnemy(Actor enemy) {
        // Hidden actors, such as destroyed ships, never collide.
        if(!isVisible()||!enemy.isVisible()){
            return false;
        }
        if((pointInRectangle(enemy.getX(), enemy.getY(), this))){
            return true;
        }else if(pointInRectangle(enemy.getX() + enemy.getWidth(), enemy.getY(), this)){
            return true;
        }else if(pointInRectangle(enemy.getX() + enemy.getWidth(), enemy.getY() + enemy.getHeight(), this)){
            return true;
        }else if(pointInRectangle(enemy.getX(), enemy.getY() + enemy.getHeight(), this)){
            return true;
        }else if((pointInRectangle(getX(), getY(), enemy))){
            return true;
        }else if(pointInRectangle(getX() + getWidth(), getY(), enemy)){
            return true;
        }else if(pointInRectangle(getX() + getWidth(), getY() + getHeight(), enemy)){
            return true;
        }else if(pointInRectangle(getX(), getY() + getHeight(), enemy)){
            return true;
        }
        return false;
    }

    /**
     * Edges are inclusive, so touching boxes count as a hit.
     */
    public boolean pointInRectangle(float X, float Y,  Actor enemy) {
        Log.d("pointX-pointY", X+" "+Y);
        float rectLeft = enemy.getX();
        float rectBottom = enemy.getY();
        float rectWidth = enemy.getWidth();
        float rectHeight = enemy.getHeight();

        return (X >= rectLeft &&
                X <= rectLeft + rectWidth &&
                Y >= rectBottom &&
                Y <= rectBottom + rectHeight);
    }

    /**
     * Lives are settled in whenDead before onDestroy resets the ship.
     */
    public void destroy(){
        whenDead();
        onDestroy();
    }

    /**
     * life returns to 100 so the bar is hidden when the ship is reused.
     */
    public void onDestroy() {
        life = 100;
        Gdx.input.vibrate(MainGame.VIBRATE);
        setVisible(false);
        if(isPlayer1){
            mainGame.itemManager.hidePlayer1SpaceshipMove(true);
        }else{
            mainGame.itemManager.hidePlayer2SpaceshipMove(true);
        }
        // The centre is taken before setPosition(0, 0); at (200, 400) with size 111 × 127 and
        // ratio 1, particles appear at (255, 463).
        int x = (int) (getX() + (getWidth() / 2));
        int y = (int) (getY() +(getHeight()/2));
        mainGame.particleManager.get(x,y);
        setPosition(0, 0);
    }

    /**
     * bulletIndex must be the bullet's current position in activeBullets.
     */
    private void destroyBullet(BulletActor bullet, int bulletIndex){
        activeBullets.removeIndex(bulletIndex);
        bullets.free(bullet);
    }

    /**
     * The target is relative: at (100, 200), MoveTo(0, 300) heads for (100, 500) over 3 s.
     */
    public void MoveTo(int x, int y){
        // A move still running is taken off first, so the action is never on the actor twice.
        removeAction(action);
        // reset restarts the elapsed time, so every call runs a full move from the current spot.
        action.reset();
        action.setPosition(getX() + x, getY() + y);
        addAction(action);
    }

    /**
     * Keeps the batch's RGB and replaces alpha; the colour stays on the batch for all later draws.
     */
    public void setAlpha(float alpha, Batch batch){
        final Color color = batch.getColor();
        batch.setColor(color.r, color.g, color.b, alpha);
    }

    public void computePath(){

    }

    @Override
    public void reset() {
        destroy();
    }

    public int getValue() {
        return value;
    }

    protected void setValue(int value) {
        this.value = value;
    }

    public void enableMove(boolean move){
        moveEnabled = move;
    }

    /**
     * Player 1's ship dying costs player 1 one life and gives player 2 one; the reverse for player
     * 2.
     */
    public void whenDead(){
        mainGame.sfxManager.explosion.play();
        if(isPlayer1){
            mainGame.p1Lives(-1);
            mainGame.p2Lives(1);
        }else{
            mainGame.p1Lives(1);
            mainGame.p2Lives(-1);
        }
    }

    /**
     * Reaching the opponent's end moves lives the other way from whenDead, then resets through
     * onDestroy.
     */
    public void onHitEnding() {
        mainGame.sfxManager.house_hit.play();
        if(isPlayer1){
            mainGame.p1Lives(1);
            mainGame.p2Lives(-1);
        }else{
            mainGame.p1Lives(-1);
            mainGame.p2Lives(1);
        }
        onDestroy();
    }

    /**
     * Disposes the texture given to the constructor as well as the pool and the bar.
     */
    public void dispose(){
        bullets.dispose();
        texture.dispose();
        if(lifeIndicator != null)
            lifeIndicator.dispose();
    }
}
