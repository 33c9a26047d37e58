package com.dravebex.fight.back;

import android.view.MotionEvent;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the phone, under Robolectric: it starts AndroidLauncher and then plays the parts
 * that a device adds and this machine lacks. The GPU is a GL that draws nothing and says yes to
 * every shader, the GL thread is this object calling the renderer's surface and frame callbacks,
 * and the touchscreen is MotionEvents sent to libGDX's view. Coordinates are the stage's: x to
 * the right, y up from the bottom edge.
 */
public class Device {

    public static final int WIDTH = 480, HEIGHT = 800;

    public final AndroidLauncher activity;
    public final AndroidGraphics graphics;
    private final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
            (proxy, method, args) -> method.getReturnType() == String.class ? "OpenGL ES 2.0" : null);
    private final Field lastFrameTime;
    private long downTime;

    /** A GPU that draws nothing: shaders compile and link, textures get names, GL strings are empty. */
    static class NoGpuGL20 extends AndroidGL20 {
        private int textures;

        @Override
        public int glGenTexture() {
            return ++textures;
        }

        @Override
        public String glGetString(int name) {
            return "";
        }

        @Override
        public void glGetShaderiv(int shader, int pname, IntBuffer params) {
            params.put(0, pname == GL20.GL_COMPILE_STATUS ? 1 : 0);
        }

        @Override
        public void glGetProgramiv(int program, int pname, IntBuffer params) {
            params.put(0, pname == GL20.GL_LINK_STATUS ? 1 : 0);
        }
    }

    /** Starts the launcher activity, gives it a WIDTH x HEIGHT surface and draws the first frame. */
    public Device() throws ReflectiveOperationException {
        // A device's decoder knows how long a sound is; Robolectric's MediaPlayer has to be told.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        graphics = (AndroidGraphics) activity.getGraphics();
        lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
        lastFrameTime.setAccessible(true);
        graphics.setGL20(new NoGpuGL20());
        graphics.onSurfaceCreated(gl10, null);
        graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
        frame();
    }

    public FightGame game() {
        return (FightGame) activity.getApplicationListener();
    }

    public Screen screen() {
        return game().getScreen();
    }

    /** Draws one frame, as if the given seconds had passed since the last one. */
    public void frame(float seconds) throws IllegalAccessException {
        lastFrameTime.setLong(graphics, System.nanoTime() - (long) (seconds * 1e9));
        graphics.onDrawFrame(gl10);
    }

    /** Draws one frame at 60 frames a second. */
    public void frame() throws IllegalAccessException {
        frame(1 / 60f);
    }

    /** Draws frames at 60 a second for the given seconds. */
    public void run(float seconds) throws IllegalAccessException {
        for (int i = 0; i < seconds * 60; i++)
            frame();
    }

    public void press(float x, float y) throws IllegalAccessException {
        downTime = System.currentTimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, y);
    }

    public void release(float x, float y) throws IllegalAccessException {
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Touches and lets go at one point, a frame for each. */
    public void tap(float x, float y) throws IllegalAccessException {
        press(x, y);
        release(x, y);
    }

    private void touch(int action, float x, float y) throws IllegalAccessException {
        MotionEvent event = MotionEvent.obtain(downTime, System.currentTimeMillis(), action, x, HEIGHT - y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
        frame();
    }
}
