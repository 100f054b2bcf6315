/*
 * Holds every image, font, sound and music asset of the game in public static fields that other
 * classes read directly. load() creates each asset from the internal asset files, so it must run
 * before any field is read, and on the libGDX rendering thread, since textures and fonts need a
 * graphics context. unload() walks the same public fields by reflection, releases each one that is
 * Disposable and sets every field to null, so code that reads a field after unload gets null.
 */
package com.ixletro.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Disposable;

import java.lang.reflect.Field;

public class ResourceManager {

    /**
     * Each field holds null until load() runs and null again after unload(); every texture here is
     * a separate GPU object owned by this class.
     */
    public static Texture mSplashTexture;

    /**
     * These scene2d Images wrap the two button textures; they are not Disposable, so unload() only
     * clears them.
     */
    public static Image mButtonDownImage;
    public static Image mButtonUpImage;
    public static Texture mRadioCallButtonImage;

    public static Texture mButtonDownTexture;
    public static Texture mButtonUpTexture;

    public static Texture mBackGround1Texture;

    public static Texture mBoforBaseTexture;
    public static Texture mBoforTurretTexture;

    public static Texture m50CalBaseTexture;
    public static Texture m50CalTurretTexture;

    public static Texture mFu190Texture;
    public static Texture mJu88Texture;
    public static Texture mStukaTexture;
    public static Texture mMe109Texture;
    public static Texture mSpitfireTexture;
    public static Texture mMe110Texture;

    public static Texture mBomb1Texture;
    public static Texture mBomb2Texture;
    public static Texture mRadarTexture;

    public static Texture mWhitePixel;

    public static Texture mParatrooper1Texture;
    public static Texture mParatrooperGunTexture;
    public static Texture mBazookaGunTexture;
    public static Texture mBazookaBulletTexture;
    public static Texture mParachuteTexture;

    public static Texture mPowerUpCrates;

    /**
     * The three fonts are built from the same .fnt file, but each is its own BitmapFont with its
     * own scale, so changing one scale leaves the others unchanged.
     */
    public static BitmapFont mPixelFontLarge;
    public static BitmapFont mPixelFontMedium;
    public static BitmapFont mPixelFontSmall;

    public static Texture mHealthIcon;
    public static Texture mAmmoIcon;
    public static Texture mHeatIcon;

    /**
     * Sound objects are loaded fully into memory and suit short effects that may overlap; the
     * Music fields below are streamed.
     */
    public static Sound mMachineGunSound;
    public static Sound mPlane1Sound;
    public static Sound mPlane2Sound;
    public static Sound mArtilerySound;
    public static Sound mExplosion1Sound;
    public static Sound mExplosionBigSound;
    public static Sound mExplosionMiniSound;

    /**
     * Each streamed Music instance plays one stream at a time.
     */
    public static Music mBattlefieldAmbient;
    public static Music mMachineGunSound1;
    public static Music mThiryCalGunSound;
    public static Music mRetroAmbientMusic;
    public static Sound mBellSound;
    public static Sound mButtonClickSound;

    // Supply Crates
    public static Texture mAmmoCrateTexture;
    public static Texture mHealthCrateTexture;
    public static Texture mCoolingCrateTexture;
    public static Texture mAirSupportCrateTexture;

    /**
     * Creates every asset in turn; a missing file makes its constructor throw and leaves the
     * fields after it unassigned.
     */
    public static void load() {
        mSplashTexture = new Texture(Gdx.files.internal("splash2.png"));
        mBackGround1Texture = new Texture(Gdx.files.internal("background2.png"));

        mBoforBaseTexture = new Texture(Gdx.files.internal("bofors_base.png"));
        mBoforTurretTexture = new Texture(Gdx.files.internal("bofors_turret.png"));
        m50CalBaseTexture = new Texture(Gdx.files.internal("50cal_base.png"));
        m50CalTurretTexture = new Texture(Gdx.files.internal("50cal_turret.png"));

        mFu190Texture = new Texture(Gdx.files.internal("fu190.png"));
        mJu88Texture = new Texture(Gdx.files.internal("ju88.png"));
        mStukaTexture = new Texture(Gdx.files.internal("stuka.png"));
        mMe109Texture = new Texture(Gdx.files.internal("me109.png"));
        mSpitfireTexture = new Texture(Gdx.files.internal("spitfire.png"));
        mMe110Texture = new Texture(Gdx.files.internal("me110.png"));

        mBomb1Texture = new Texture(Gdx.files.internal("bomb1.png"));
        mBomb2Texture = new Texture(Gdx.files.internal("bomb2.png"));
        mRadarTexture = new Texture(Gdx.files.internal("radar.png"));

        mWhitePixel = new Texture(Gdx.files.internal("particles/onebyonewhite.png"));

        mParatrooper1Texture = new Texture(Gdx.files.internal("paratrooper_small.png"));
        mParatrooperGunTexture = new Texture(Gdx.files.internal("paratrooper_gun.png"));
        mBazookaGunTexture = new Texture(Gdx.files.internal("paratrooper_bazooka.png"));
        mParachuteTexture = new Texture(Gdx.files.internal("parachute_small1.png"));
        mBazookaBulletTexture = new Texture(Gdx.files.internal("rpg.png"));

        mAmmoCrateTexture = new Texture(Gdx.files.internal("ammo_crate.png"));
        mHealthCrateTexture = new Texture(Gdx.files.internal("health_crate.png"));
        mCoolingCrateTexture = new Texture(Gdx.files.internal("coolant_crate.png"));
        mAirSupportCrateTexture = new Texture(Gdx.files.internal("air_support_crate.png"));
        mPowerUpCrates = new Texture(Gdx.files.internal("power_up_crates.png"));

        mRadioCallButtonImage = new Texture(Gdx.files.internal("radio_call.png"));

        // Both button textures load the same file as two distinct Texture objects, so unload()
        // disposes each one separately.
        mButtonDownTexture = new Texture(Gdx.files.internal("ui/button.png"));
        mButtonUpTexture = new Texture(Gdx.files.internal("ui/button.png"));

        mHealthIcon = new Texture(Gdx.files.internal("ui/health_icon.png"));
        mAmmoIcon = new Texture(Gdx.files.internal("ui/ammo_icon.png"));
        mHeatIcon = new Texture(Gdx.files.internal("ui/heat_icon.png"));

        // The Images are built after the textures, since they wrap the Texture objects assigned
        // just above.
        mButtonDownImage = new Image(mButtonDownTexture);
        mButtonUpImage = new Image(mButtonUpTexture);

        mPixelFontLarge = new BitmapFont(Gdx.files.internal("ui/pixel2.fnt"));
        // Scales are relative to the glyph size in the .fnt file: 0.4, 0.3 and 0.2 make a 50 px
        // glyph draw 20, 15 and 10 px tall.
        mPixelFontLarge.getData().setScale(.4f, .4f);

        mPixelFontMedium = new BitmapFont(Gdx.files.internal("ui/pixel2.fnt"));
        mPixelFontMedium.getData().setScale(.3f, .3f);

        mPixelFontSmall = new BitmapFont(Gdx.files.internal("ui/pixel2.fnt"));
        mPixelFontSmall.getData().setScale(.2f, .2f);

        mMachineGunSound = Gdx.audio.newSound(Gdx.files.internal("sounds/gun1.mp3"));
        // Both plane sounds load the same file as separate Sound objects, so one can be stopped or
        // adjusted without the other.
        mPlane1Sound = Gdx.audio.newSound(Gdx.files.internal("sounds/plane3.mp3"));
        mPlane2Sound = Gdx.audio.newSound(Gdx.files.internal("sounds/plane3.mp3"));
        mArtilerySound = Gdx.audio.newSound(Gdx.files.internal("sounds/artilery.mp3"));
        mExplosion1Sound = Gdx.audio.newSound(Gdx.files.internal("sounds/explosion1.mp3"));
        mExplosionBigSound = Gdx.audio.newSound(Gdx.files.internal("sounds/explosion_big.mp3"));
        mExplosionMiniSound = Gdx.audio.newSound(Gdx.files.internal("sounds/explosion_mini.mp3"));

        mBattlefieldAmbient = Gdx.audio.newMusic(Gdx.files.internal("sounds/battlefield_ambient.mp3"));
        mMachineGunSound1 = Gdx.audio.newMusic(Gdx.files.internal("sounds/machine_gun.mp3"));
        mThiryCalGunSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/30cal_gun1.mp3"));
        mRetroAmbientMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/retro_music.mp3"));
        mBellSound = Gdx.audio.newSound(Gdx.files.internal("sounds/bell2.mp3"));
        mButtonClickSound = Gdx.audio.newSound(Gdx.files.internal("sounds/button_click.mp3"));
    }

    /**
     * Disposes every texture, font and sound that load() made, and clears the fields.
     */
    public static void unload() {
        // getFields() returns only public fields, and every asset field here is public and static,
        // so a new asset must also be public to be released.
        for (Field field : ResourceManager.class.getFields()) {
            try {
                // The fields are static, so get and set take null as the instance.
                Object resource = field.get(null);
                // Textures, fonts, Sound and Music are Disposable in libGDX; the two Image fields
                // are not, so they are only cleared.
                if (resource instanceof Disposable) {
                    ((Disposable) resource).dispose();
                }
                // Clearing the field after disposal leaves no reference to a released asset.
                field.set(null, null);
            } catch (IllegalAccessException e) {
                // IllegalAccessException is a checked exception; rethrowing it unchecked keeps
                // unload() free of a throws clause.
                throw new IllegalStateException(e);
            }
        }
    }
}
