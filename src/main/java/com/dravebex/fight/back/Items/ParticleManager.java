package com.dravebex.fight.back.Items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.utils.Array;

/**
 * Explosions: each get starts one enemy-explosion effect at a point, and draw shows every running
 * effect until it ends.
 */
public class ParticleManager {

    private final ParticleEffect explosion;
    private final ParticleEffectPool pool;
    public final Array<PooledEffect> running = new Array<PooledEffect>();

    public ParticleManager() {
        explosion = new ParticleEffect();
        explosion.load(Gdx.files.internal("enemy-explosion.exp"), Gdx.files.internal(""));
        pool = new ParticleEffectPool(explosion, 4, 20);
    }

    public void get(int x, int y) {
        // obtain hands back a reset effect, started again from its beginning.
        PooledEffect effect = pool.obtain();
        effect.setPosition(x, y);
        running.add(effect);
    }

    public void draw(Batch batch, float delta) {
        for (int i = running.size - 1; i >= 0; i--) {
            PooledEffect effect = running.get(i);
            effect.draw(batch, delta);
            if (effect.isComplete()) {
                effect.free();
                running.removeIndex(i);
            }
        }
    }

    public void dispose() {
        // The pooled copies draw with the explosion's images, which this frees.
        explosion.dispose();
    }
}
