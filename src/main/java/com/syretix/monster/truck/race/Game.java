/*
 * Runs the game's Android activity on the AndEngine framework, over a fixed 480x800 portrait
 * camera. Startup follows the engine's lifecycle callbacks: engine options, then resources (splash
 * art, three fonts, sounds, plus a 2.2 second timer for the remaining resources), then a splash
 * scene whose 3 second timer swaps in the menu. The content view is a custom layout that hosts
 * both the render surface and a Google Mobile Ads banner. When a network is present, a blocking
 * progress dialog stays up while a full-screen ad loads and is cleared once it fails or is closed.
 * Back, pause and resume events go to whatever scene SceneManager reports as current.
 */
package com.syretix.monster.truck.race;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.Manager.ResourceManager;
import com.example.Manager.SceneManager;
import com.example.Utils.Constant;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class Game extends SimpleBaseGameActivity
{

    /*
     * ========================== Camera Instances
     * ==========================
     */

    public Camera m_Camera;
    /**
     * Logical camera size in pixels; getSize scales fonts and layout against these, so they must
     * be set before load_font runs.
     */
    int screenWidth = 480;
    int screenHeight = 800;
    HUD hud;
    GameAnimation_and_Effects effects = new GameAnimation_and_Effects();

    /*
     * ========================== All Scenes
     * ==========================
     */

    Scene splash;
    GamePlayScene gameplay;
    GamePlayScene gameplay2;


    /**
     * Set to 0 while the splash shows and to 1 once the menu is built; onBackPressed reads it to
     * decide whether to forward the back key.
     */
    static int backValue = 0;

    /* ============================= Fonts ====================================== */

    Font price_mFont,score_font,bigText;
    Typeface myTypeface;

    static Game instance;


    @Override
    public EngineOptions onCreateEngineOptions()
    {
        // Constant is filled before the camera is built so that other classes reading it see the
        // same 480x800 size.
        Constant.CAMERA_HEIGHT = screenHeight;
        Constant.CAMERA_WIDTH = screenWidth;
        m_Camera = new Camera(0, 0, screenWidth, screenHeight);

        // FillResolutionPolicy stretches the fixed camera over the whole screen, so the aspect
        // ratio can change on screens that are not 3:5.
        EngineOptions mEngineOptions = new EngineOptions(true,
                ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
                m_Camera);
        // The engine's music and sound managers only exist when these flags are set, and
        // SoundClass loads its audio later in onCreateResources.
        mEngineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        mEngineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        mEngineOptions.getRenderOptions().setDithering(true);
        Log.e("test", "height " + Constant.CAMERA_HEIGHT);
        return mEngineOptions;
    }

    @Override
    protected void onCreateResources() {

        // The manager needs the engine, camera and vertex buffer manager before any of its load
        // methods run, so this call comes first.
        ResourceManager.getInstance().prepareManager(mEngine, this, m_Camera,
                getVertexBufferObjectManager());
        ResourceManager.getInstance().load_splash_resources();
        load_font();
        // Defers the rest of the resource loading by 2.2 seconds, less than the 3 second menu
        // timer, so the splash scene can render first.
        loadOtherScreenResource(2.2F);
        SoundClass.getInstance().load_game_sound();
    }

    /**
     * Each font gets its own 256x256 atlas, and each size is a share of screenWidth: 14% gives
     * 67.2 px, 5% gives 24 px and 10% gives 48 px at width 480.
     */
    public void load_font() {
        final ITexture mFontTexture_Stroke = new BitmapTextureAtlas(
                getTextureManager(), 256, 256);
        final ITexture mFontTexture_Stroke2 = new BitmapTextureAtlas(
                getTextureManager(), 256, 256);
        final ITexture mFontTexture_Stroke3 = new BitmapTextureAtlas(
                getTextureManager(), 256, 256);


        score_font = FontFactory.createStrokeFromAsset(getFontManager(),
                mFontTexture_Stroke, getAssets(),
                "font/vermin_vibes_redux.ttf", getSize("w", 14f), true,
                Color.WHITE, 2, Color.BLACK);
        score_font.load();


        price_mFont = FontFactory.createStrokeFromAsset(getFontManager(),mFontTexture_Stroke2, getAssets(),
                "font/ARIALBD.TTF",getSize("w", 5), true,
                Color.WHITE, 1, Color.WHITE);
        price_mFont.load();

        bigText = FontFactory.createStrokeFromAsset(getFontManager(),mFontTexture_Stroke3, getAssets(),
                "font/ARIALBD.TTF",getSize("w", 10), true,
                Color.WHITE, 1, Color.rgb(0, 255, 246));
        bigText.load();
    }

    ProgressDialog dialog;

    @Override
    protected Scene onCreateScene() {
        backValue = 0;
        splash = new Scene();

        hud = new HUD();
        m_Camera.setHUD(hud);

        Sprite bg = new Sprite(0, 0, screenWidth, screenHeight,
                ResourceManager.getInstance().splash_regions[0],
                getVertexBufferObjectManager());
        splash.attachChild(bg);


        // Creating the dialog through ProgressDialog.show and dismissing it right away leaves an
        // instance in the field, which the later network check and admob_interstial reopen with
        // dialog.show().
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog = ProgressDialog.show(Game.this, "", "Loading. Please wait...", true);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.dismiss();
            }
        });

        // Only queues the menu timer, so the splash scene is still returned and shown first.
        menuScreen();
        intialize_all_scenes();
        Log.e("dd", "" + getSize("w", 80));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isNetworkAvailable()) {
                    dialog.show();
                    admob_interstial();
                }
            }
        });
        return splash;
    }

    private void loadOtherScreenResource(final float delay) {
        mEngine.registerUpdateHandler(new TimerHandler(delay,
                new ITimerCallback()
                {
                    @Override
                    public void onTimePassed(
                            final TimerHandler pTimerHandler)
                    {
                        // Removes the handler from the engine's update list once it has fired, so
                        // the resource load runs a single time.
                        Game.this.mEngine
                                .unregisterUpdateHandler(pTimerHandler);
                        ResourceManager.getInstance()
                                .onCreateResource();
                    }
                }));
    }

    public void menuScreen() {
        mEngine.registerUpdateHandler(new TimerHandler(3, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                // Runs on the engine's update thread after 3 seconds; the splash is cleared before
                // MenuClass builds its scene.
                SceneManager.getInstance().clearCurrentScene(splash);

             MenuClass menu =new MenuClass(getVertexBufferObjectManager(),Game.this,mEngine,m_Camera);
             menu.onCreateScene();
                backValue = 1;
            }
        }));
    }

    @Override
    public Engine getEngine() {
        return this.mEngine;
    }

    @Override
    public void onBackPressed() {
        // While backValue is 0 the key is swallowed, and because super is never called the
        // activity does not close during the splash.
        if (backValue != 0)
            SceneManager.getInstance().getCurrentScene()
                    .onBackPressed();
    }

    public void intialize_all_scenes() {

        gameplay=new GamePlayScene(Game.this);

    }
    public void intialize_all_scenes2() {

        gameplay2=new GamePlayScene(Game.this);

    }

    // =================================OnPause=========================================================

    @Override
    public synchronized void onPauseGame() {
        super.onPauseGame();
        // The null check covers pauses that arrive before any scene has been registered with
        // SceneManager.
        if (SceneManager.getInstance().getCurrentScene() != null)
            SceneManager.getInstance().getCurrentScene().onPauseGame();
    }

    @Override
    public synchronized void onResumeGame() {
        super.onResumeGame();
        if (SceneManager.getInstance().getCurrentScene() != null)
            SceneManager.getInstance().getCurrentScene().onResumeGame();
    }

    // ================================For Getting Size of Resolution
    // ==============================

    public float getSize(String w_or_h, float value) {
        // Any argument other than "w" falls through to height: getSize("h", 10) gives 80 at height
        // 800, and getSize("w", 80) gives 384 at width 480.
        float x = 0.0f;
        if (w_or_h.equals("w")) {
            x = (value / 100) * screenWidth;

        } else {
            x = (value / 100) * screenHeight;

        }
        return x;
    }

    // =============================For checking Screen Size
    // ============================================

    public void checkSize() {
        // Overwrites the logical size with the real display pixels; fonts and sprites that were
        // already sized keep their earlier values.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;
        screenHeight = displaymetrics.heightPixels;
    }

    @Override
    protected void onSetContentView() {
        // The layout must be inflated before the render surface and the banner container can be
        // looked up by id.
        super.setContentView(R.layout.scannerxml);
        // The engine draws into this view from the layout instead of a view it creates itself, so
        // the renderer has to be attached here.
        mRenderSurfaceView = findViewById(R.id.AdSurfaceView);
        mRenderSurfaceView.setRenderer(mEngine, this);
        load_ad_mob_latest();
    }

    public void invisibleStartApp(boolean show)
    {

    }
    public void load_startApp_intertial()
    {

    }
    public void show_slider()
    {

    }
    AdView adViewAdMobBanner;
    InterstitialAd adMobInterstitial;
    RelativeLayout AdMobLayout, startAppLayout;
    public void load_ad_mob_latest() {
        adViewAdMobBanner = new AdView(this);
        adViewAdMobBanner.setAdSize(AdSize.BANNER);
        adViewAdMobBanner.setAdUnitId(getString(R.string.add_mob_id_banner));

        // The banner is added to the admoblayout container inside the same layout, which
        // show_addmob_banner later shows or hides.
        AdMobLayout = findViewById(R.id.admoblayout);
        AdMobLayout.addView(adViewAdMobBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewAdMobBanner.loadAd(adRequest);
    }

    public void show_addmob_banner(final boolean show) {
        // Views can only be changed on the UI thread, and callers may run on the engine thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    AdMobLayout.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE hides the banner but keeps its space in the layout.
                    AdMobLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Shows the non-cancelable dialog, then loads an interstitial whose listener keeps the dialog
     * up until the ad fails to load or is closed.
     */
    public void admob_interstial() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.show();
                Toast.makeText(Game.this, "Add is showing", Toast.LENGTH_LONG).show();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // runOnUiThread runs at once when it is already on the UI thread, so the
                        // ad is built right after the toast.
                        adMobInterstitial = new InterstitialAd(Game.this);
                        adMobInterstitial.setAdUnitId(getString(R.string.add_mob_id_intertitial));
                        AdRequest adRequest1 = new AdRequest.Builder().build();
                        adMobInterstitial.loadAd(adRequest1);
                        adMobInterstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                                // No ad to show, so release the blocking loading dialog
                                dialog.dismiss();
                            }

                            @Override
                            public void onAdLoaded() {
                                // Once the ad is shown, the listener is swapped so that closing
                                // the ad, not loading it, dismisses the dialog.
                                if (adMobInterstitial.isLoaded()) {
                                    adMobInterstitial.show();
                                }
                                adMobInterstitial.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(int errorCode) {
                                        super.onAdFailedToLoad(errorCode);
                                    }

                                    @Override
                                    public void onAdLeftApplication() {
                                        super.onAdLeftApplication();
                                    }

                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                    }

                                    @Override
                                    public void onAdOpened() {
                                        super.onAdOpened();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active; a connection that is still
        // being set up also counts as available.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }


}
