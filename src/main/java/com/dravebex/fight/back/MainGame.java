/*
 * Runs the two-player match screen. The constructor loads the shared texture, music and sound
 * effects in one blocking AssetManager pass. It then builds a stage on a FillViewport holding the
 * pause and back buttons, money and lives text, six spaceship pools and an ItemManager. Once
 * shown, touches on either half of the play area place a spaceship for that player. Each frame
 * advances the stage and item manager, then draws particles and error text with the game's batch
 * before the stage. Lives changes go through p1Lives and p2Lives, which switch to the game-over
 * screen when a count reaches zero.
 */
package com.dravebex.fight.back;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.dravebex.fight.back.Items.ItemManager;
import com.dravebex.fight.back.Items.LevelSelectorActor;
import com.dravebex.fight.back.Items.ParticleManager;
import com.dravebex.fight.back.Items.Spaceships.SpaceshipsPool;
import com.dravebex.fight.back.Items.Spaceships.SpaceshipsPool2;
import com.dravebex.fight.back.Items.Spaceships.SpaceshipsPool3;
import com.dravebex.fight.back.Items.Spaceships.SpaceshipsPool3P2;
import com.dravebex.fight.back.Items.Spaceships.SpaceshipsPoolP2;
import com.dravebex.fight.back.Items.Spaceships.SpaceshipsPoolP2P2;
import com.dravebex.fight.back.Items.buttons.BackButton;
import com.dravebex.fight.back.Items.buttons.PlayPButton;
import com.dravebex.fight.back.Items.text.P1Lives;
import com.dravebex.fight.back.Items.text.P1Money;
import com.dravebex.fight.back.Items.text.P2Lives;
import com.dravebex.fight.back.Items.text.P2Money;

public class MainGame implements Screen, Disposable, AssetErrorListener {

	/**
	 * Reference width that ASPECT_RATIO and the side-menu width are scaled against.
	 */
	public static final float VIRTUAL_WIDTH = 768f;//width.
	public static final int VIBRATE = 100;//milliseconds vibrate
	/**
	 * Read once, when the class loads, so libGDX graphics must already be running by then; resize
	 * never updates these.
	 */
	public static final float DEVICE_WIDTH = Gdx.graphics.getWidth();//dimension for asset system
	public static final float DEVICE_HEIGHT = Gdx.graphics.getHeight();//dimension for asset system
	public BitmapFont font10;
	public LevelSelectorActor level1;
	/**
	 * Scale factor of at most 1, set by setupAspectRatio before any sizing in the constructor uses
	 * it.
	 */
	public float ASPECT_RATIO = 0;
	private float timer =0;
	/**
	 * Both players start with 10 lives; change them only through p1Lives/p2Lives so the money
	 * reward and game-over check run.
	 */
	public int p1Lives=10, p2Lives=10;
	int spaceshipCount=0;
	/**
	 * A non-empty text is drawn in red every frame, prefixed with "Error:".
	 */
	public String errorMsgText1="",errorMsgText2="";
	public  FightGame game;

	public AssetManager manager;
	public final SfxManager sfxManager;
	public ParticleManager particleManager;
	Texture texture;
	Music backgroundMusic;
	OrthographicCamera cam;
	private FillViewport viewport;
	public Stage stage;
	public Texture gameTexture;

	public PlayPButton playPButton;
	public BackButton backPButton;

	public SpaceshipsPool spaceships1PoolPlSp1;
	public SpaceshipsPool2 spaceships1PoolPlSp2;
	public SpaceshipsPoolP2 spaceships2PoolPlSp1;
	public SpaceshipsPoolP2P2 spaceships2PoolPlSp2;
	public SpaceshipsPool3 spaceships1PoolPlSp3;
	public SpaceshipsPool3P2 spaceships2PoolP2Sp3;
	public ItemManager itemManager;
	P1Money fontScoreP1;
	P2Money fontScoreP2;
	P1Lives livesTextP1;
	P2Lives livesTextP2;

	public final BitmapFont errorMsgP1;
	private final BitmapFont errorMsgP2;


	public MainGame(final FightGame fightGame) {

		game=fightGame;
		setupAspectRatio();
		// Every asset must be queued before finishLoading, and SfxManager's constructor queues its
		// sounds, so it has to be created in between.
		manager = new AssetManager();
		manager.setErrorListener(this);
		manager.load("game.png", Texture.class);
		manager.load("music.mp3", Music.class);
		sfxManager = new SfxManager(manager);
		manager.finishLoading();
		// init can only fetch the sounds after finishLoading has loaded them.
		sfxManager.init();
		particleManager= new ParticleManager();

		texture = manager.get("game.png", Texture.class);
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		backgroundMusic=  manager.get("music.mp3", Music.class);

		// The camera and viewport both use device pixels, so world units match screen pixels one
		// to one.
		cam=new OrthographicCamera();
		cam.setToOrtho(false, DEVICE_WIDTH, DEVICE_HEIGHT);
		viewport=new FillViewport(DEVICE_WIDTH, DEVICE_HEIGHT, cam);
		viewport.apply();
		stage = new Stage(viewport);
		// The batch is created here and stored on the game, which the game-over and particle
		// drawing share.
		game.batch= new SpriteBatch();
		game.batch.setProjectionMatrix(cam.combined);
		// Same key as texture, so the AssetManager hands back the instance it already loaded.
		gameTexture=manager.get("game.png", Texture.class);

		// Both buttons sit 15 scaled units from the left edge; the back button is placed one
		// play-button height plus 5 further along y.
		playPButton = new PlayPButton(texture,  game, ASPECT_RATIO*15f, DEVICE_HEIGHT/2-5, this); // dimension of play button
		backPButton = new BackButton(texture,  game, ASPECT_RATIO*15f, DEVICE_HEIGHT/2+playPButton.getHeight()+5, this); // dimension of stop button

		stage.addActor(playPButton);
		stage.addActor(backPButton);
		spaceships1PoolPlSp1 = new SpaceshipsPool(texture, game, 400, 400, this);
		spaceships1PoolPlSp2 = new SpaceshipsPool2(texture, game, 400, 400, this);
		spaceships2PoolPlSp1 = new SpaceshipsPoolP2(texture, game, 400, 400, this);
		spaceships2PoolPlSp2 = new SpaceshipsPoolP2P2(texture, game, 400, 400, this);
		spaceships1PoolPlSp3 = new SpaceshipsPool3(texture, game, 400, 400, this);
		spaceships2PoolP2Sp3 = new SpaceshipsPool3P2(texture, game, 400, 400, this);
		itemManager = new ItemManager(this);
		itemManager.menuManager.setIcons(gameTexture, game, stage);
		// width of the side menu, scaled to the device
		int menuWidth = (int) (ASPECT_RATIO*(VIRTUAL_WIDTH/6));
		// Player 1 text is offset from the menu, player 2's is mirrored from DEVICE_HEIGHT by the
		// same offset.
		fontScoreP1=new P1Money(5, menuWidth+50, 20, "$0", menuWidth, false, itemManager, this);
		fontScoreP2=new P2Money(5, (int) (DEVICE_HEIGHT-menuWidth-50), 20, "$0", menuWidth, false , itemManager,this);


		livesTextP1=new P1Lives(5, menuWidth+100, 20, "$0", menuWidth, true, itemManager, this);
		livesTextP2=new P2Lives(5, (int) (DEVICE_HEIGHT-menuWidth-100), 20, "$0", menuWidth, true, itemManager, this);


		stage.addActor(fontScoreP1);
		stage.addActor(fontScoreP2);//add money and lives text to the stage.

		stage.addActor(livesTextP1);
		stage.addActor(livesTextP2);

		// Each player gets its own font, scaled by ASPECT_RATIO and tinted red.
		errorMsgP1 = new BitmapFont(Gdx.files.internal("fonts/default.fnt"));
		errorMsgP1.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		errorMsgP1.getData().setScale(ASPECT_RATIO);
		errorMsgP1.setColor(1,0,0,1);
		errorMsgP2 = new BitmapFont(Gdx.files.internal("fonts/default.fnt"));
		errorMsgP2.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		errorMsgP2.getData().setScale(ASPECT_RATIO);
		errorMsgP2.setColor(1,0,0,1);


		effect = new ParticleEffect();

		// Only the first emitter is switched to additive, non-premultiplied blending, then reset
		// so the change applies from the start.
		effect.load(Gdx.files.internal("enemy-explosion.exp"), Gdx.files.internal(""));
		effect.getEmitters().first().setPremultipliedAlpha(false);
		effect.getEmitters().first().setAdditive(true);
		effect.getEmitters().first().reset();
	}

	/**
	 * Devices narrower than 768 scale down, e.g. 600 wide gives 600/768 = 0.78125; wider devices
	 * stay at 1, so nothing is enlarged.
	 */
	private void setupAspectRatio() {
		if (DEVICE_WIDTH<VIRTUAL_WIDTH)
			ASPECT_RATIO = (DEVICE_WIDTH/VIRTUAL_WIDTH);
		else
			ASPECT_RATIO = 1;
	}

	ParticleEffect effect;

	@Override
	public void show() {

		// Music loops until hide stops it; the stage becomes the input processor so buttons and
		// the listener below get touches.
		effect.start();
		backgroundMusic.setLooping(true);
		backgroundMusic.play();
		Gdx.input.setInputProcessor(stage);

		stage.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				// While paused no spaceship is placed and the touch falls through to the default
				// handling.
				if (!playPButton.isPause()){  //if is not paused
					boolean sp = false;
					// A touch must be right of the side menu; player 1 uses y below half the
					// screen height, player 2 above it.
					if (itemManager.menuManager.menuSelectedP1&&x>ASPECT_RATIO*(VIRTUAL_WIDTH/6)&&y<DEVICE_HEIGHT/2) {
						itemManager.addSpaceshipP1(texture, game, x, y, MainGame.this);
						sp=true;
					}
					if (itemManager.menuManager.menuSelectedP2&&x>ASPECT_RATIO*(VIRTUAL_WIDTH/6)&&y>DEVICE_HEIGHT/2) {
						itemManager.addSpaceshipP2(texture, game, x, y, MainGame.this);
						sp=true;
					}
					// Returning true consumes the touch; otherwise the default listener result is
					// returned.
					if (sp)
						return true;

				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * The new width and height are ignored; the camera is reset to the stored device size and the
	 * batch given its projection again.
	 */
	@Override
	public void resize(int width, int height) {
		cam.setToOrtho(false, DEVICE_WIDTH,DEVICE_HEIGHT);
		game.batch.setProjectionMatrix(cam.combined);
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The stage advances by the frame time from Gdx.graphics, the item manager by the delta
		// passed in.
		stage.act(Gdx.graphics.getDeltaTime());
		itemManager.onRender(delta);

		cam.update();

		// Particles and error messages are drawn in this batch pass before stage.draw, so stage
		// actors appear on top of them.
		game.batch.begin();
		game.batch.setProjectionMatrix(cam.combined);
		particleManager.draw(game.batch, delta);
		if (!errorMsgText1.equals(""))
		errorMsgP1.draw(game.batch, "Error:"+errorMsgText1, VIRTUAL_WIDTH/6, VIRTUAL_WIDTH/6);
		if (!errorMsgText2.equals(""))
		errorMsgP2.draw(game.batch, "Error:"+errorMsgText2, VIRTUAL_WIDTH/6, DEVICE_HEIGHT-ASPECT_RATIO*(VIRTUAL_WIDTH/6));

		game.batch.end();
		stage.draw();
	}
	@Override
	public void pause(){


	}
	@Override
	public void resume(){


	}
	@Override
	public void hide() {
		// Only the music stops; the effect and stage keep their state for the next show.
		backgroundMusic.stop();
	}

	@Override
	public void dispose() {
		//Dispose all the assets.
		manager.dispose();
		stage.dispose();
		sfxManager.dispose();
		particleManager.dispose();
		sfxManager.dispose();
		errorMsgP1.dispose();
		errorMsgP2.dispose();
		gameTexture.dispose();
		effect.dispose();
		backgroundMusic.dispose();
		texture.dispose();
		game.dispose();
		itemManager.dispose();
		if (font10 != null)
			font10.dispose();
		fontScoreP1.dispose();
		fontScoreP2.dispose();
		livesTextP1.dispose();
		livesTextP2.dispose();
		spaceships1PoolPlSp1.dispose();
		spaceships1PoolPlSp2.dispose();
		spaceships2PoolPlSp1.dispose();
		spaceships2PoolPlSp2.dispose();
		spaceships1PoolPlSp3.dispose();
		spaceships2PoolP2Sp3.dispose();
		particleManager.dispose();
		playPButton.dispose();
		backPButton.dispose();
	}

	/**
	 * Lets other objects put actors on this screen's stage.
	 */
	public void addActor(Actor actor) {
		stage.addActor(actor);
	}

	@Override
	public void error(AssetDescriptor assetDescriptor, Throwable throwable) {
		Gdx.app.error("mps","Couldn't load asset '" + assetDescriptor + "'", throwable);
	}

	public void goHome() {
		// A new MainMenuScreen is built on every call.
		game.setScreen(new MainMenuScreen(game));
	}
	/**
	 * a is a change in lives; any gain also pays player 1 9 money. The game-over switch happens
	 * only when the count lands exactly on zero, e.g. 1 plus -1.
	 */
	public void p1Lives(int a){
		p1Lives+=a;
		if (a>0)
			itemManager.addMoneyP1(9);
		if (p1Lives==0) {

			game.setScreen(new GameOverScreen(game, p1Lives, p2Lives));
		}
	}

	/**
	 * Mirror of p1Lives for player 2: gains pay 9 money and exactly zero lives ends the match.
	 */
	public void p2Lives(int a){
		p2Lives+=a;
		if (a>0)
			itemManager.addMoneyP2(9);
		if (p2Lives==0) {

			game.setScreen(new GameOverScreen(game, p1Lives, p2Lives));
		}
	}
}
