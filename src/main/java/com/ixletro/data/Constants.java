/*
 * Gathers the game's fixed tuning values, screen and ground sizes, collision group numbers, draw
 * order values and collision outlines as static fields read across the game. The final primitive
 * fields are compile-time constants that Java copies into each class that reads them, so changing
 * one means recompiling those classes too.
 */
package com.ixletro.data;

import com.ixletro.gamestate.GameStateManager;

public class Constants {

    /**
     * The running mode is fixed at compile time to GAME.
     */
    public static final GameStateManager.Mode GAME_MODE = GameStateManager.Mode.GAME;

    /**
     * All debug switches are off, and because they are constants, the compiler can leave out code
     * guarded by them.
     */
    public static final boolean DEBUG_ENTITIES = false;
    public static final boolean DEBUG_MOVEMENT = false;
    public static final boolean DEBUG_HEALTH = false;
    public static final boolean DEBUG_POOL = false;
    public static final boolean DEBUG_WEAPONS = false;
    public static final boolean DEBUG_LEVELS = false;
    public static final boolean DEBUG_COLLISION = false;

    /**
     * The world is 480 by 270, a 16:9 ratio.
     */
    public static final int SCREEN_WIDTH = 480;
    public static final int SCREEN_HEIGHT = 270;
    public static final int GROUND_HEIGHT = 38;
    public static final float MIN_PLANE_HEIGHT = 20f;

    public static final float DEFAULT_PLANE_SPEED = 100f;
    public static final float DEFAULT_PLANE_DIRECTION = 180f;
    public static final float DEFAULT_PLANE_TURN_SPEED = 90f;
    public static final float DEFAULT_TURRET_TURN_SPEED = 110f;

    public static final float DEFAULT_GRAVITY  = 30f;

    public static final float DEFAULT_FIGHTER_SPEED = 100f;
    public static final float DEFAULT_STUKA_BOMBER_SPEED = 95f;
    public static final float DEFAULT_JU88_BOMBER_SPEED = 70f;

    public static final float DEFAULT_PLANE_FLYING_HEALTH = 20f;
    public static final float DEFAULT_PLANE_KILL_BONUS = 2f;

    public static final float DEFAULT_BOFOR_BULLET_SPEED = 400f;
    public static final float DEFAULT_FIFTYCAL_BULLET_SPEED = 500f;

    public static final float DEFAULT_BOFOR_BULLET_DAMAGE = 20f;
    public static final float DEFAULT_BOFOR_BULLET_DAMAGE_DURATION = 0.04f;
    public static final float DEFAULT_BOFOR_BULLET_DAMAGE_RADIUS = 20f;
    public static final float DEFAULT_FIFTYCAL_BULLET_DAMAGE = 10f;

    public static final float DEFAULT_ENEMY_STUKA_DAMAGE = 20f;
    public static final float DEFAULT_SPITFIRE_DAMAGE = 10f;
    public static final float DEFAULT_ENEMY_FIGHTER_BULLET_DAMAGE = 4f;
    public static final float DEFAULT_ENEMY_SMALL_BOMB_DAMAGE = 10f;
    public static final float DEFAULT_ENEMY_BAZOOKA_DAMAGE = 10f;

    public static final float DEFAULT_POWERUP_LIFE = 25f;
    public static final float DEFAULT_HEALTH_POWERUP = 30f;
    public static final float DEFAULT_POWERUP_INTERVAL = 20f;
    public static final float DEFAULT_POWERUP_FALL_SPEED = 20f;

    /**
     * The 50cal gun. A shot uses one round and adds heat, heat cools by the cooling speed each
     * second, and an empty gun or one at max heat does not fire.
     */
    public static final float DEFAULT_FIFTYCAL_HEALTH = 100f;
    /**
     * From these figures, a full load of 500 rounds at one shot per 0.1 s lasts 50 s, and a max
     * heat of 100 at 2 per shot allows 50 shots from cold before cooling is counted.
     */
    public static final float DEFAULT_FIFTYCAL_AMMO = 500f;
    public static final float DEFAULT_FIFTYCAL_FIRE_INTERVAL = 0.1f;
    public static final float DEFAULT_FIFTYCAL_HEAT_PER_SHOT = 2f;
    public static final float DEFAULT_FIFTYCAL_MAX_HEAT = 100f;
    public static final float DEFAULT_FIFTYCAL_COOLING_SPEED = 10f;

    /**
     * The level rises every DEFAULT_LEVEL_DURATION seconds; planes come every spawn interval
     * divided by the level.
     */
    public static final float DEFAULT_LEVEL_DURATION = 30f;
    /**
     * By the rule above, level 2 brings a plane every 2 s and level 4 every 1 s.
     */
    public static final float DEFAULT_PLANE_SPAWN_INTERVAL = 4f;

    public static final float DEFAULT_HEALTH_SCORE_FACTOR = 0.01f;
    public static final float DEFAULT_PLANE_KILL_SCORE_FACTOR = 10f;
    public static final float DEFAULT_SOLDIER_KILL_SCORE_FACTOR = 2f;


    /**
     * The player side uses group 0, enemies group 1 and the world group 2; each side's damage
     * number equals its collision number.
     */
    public static final int WORLD_COLLISION_GROUP = 2;
    public static final int PLAYER_DAMAGE_GROUP = 0;
    public static final int PLAYER_COLLISION_GROUP = 0;
    public static final int ENEMY_DAMAGE_GROUP = 1;
    public static final int ENEMY_COLLISION_GROUP = 1;

    public static final float TURRET_RADIUS = 15f;

    /**
     * These two values are not final, so code may change them at runtime; the HUD value of 100
     * sits above the background's 20.
     */
    public static int HUD_ZINDEX = 100;
    public static int BACKGROUND_ZINDEX = 20;

    /**
     * Each polygon lists x,y vertex pairs in order. The arrays are shared, so changing an element
     * changes it for every reader, whether the field is final or not. This one is a unit square
     * from (0,0) to (1,1).
     */
    public static float ONE_PX_POLYGON[] = {
            0, 0,
            1, 0,
            1, 1,
            0, 1
    };

    /**
     * Ten vertices span x 0 to 73 and y 0 to 21.
     */
    public static final float JU88_COLLISION_POLYGON[] = {
            73, 4,
            66, 0,
            57, 0,
            45, 2,
            2, 5,
            0, 14,
            4, 21,
            11, 11,
            47, 11,
            64, 16
    };

    public static final float FU190_COLLISION_POLLYGON[] = {
            0,1,
            0,7,
            2,8,
            4,6,
            9,5,
            14,7,
            21,9,
            22,9,
            25,7,
            33,6,
            36, 3,
            33, 0,
            16, 0,
            1, 1
    };

        /**
         * A rectangle from x 479 to 490 and y -10 to 280 forms a strip just past the right edge of
         * the 480 px screen, taller than its 270 px height.
         */
        public static final float SCREENRIGHT_COLLISION_POLYGON[] = {
            479,-10,
            479,280,
            490,280,
            490,-10,
    };

    /**
     * A rectangle 480 wide and 35 tall starting at the origin.
     */
    public static final float GROUND_COLLISION_POLLYGON[] = {
            0,0,
            0,35,
            480,35,
            480,0,
    };

    public static final float FIFTYCAL_COLLISION_POLLYGON[] = {
            0, 1,
            3, 6,
            8, 6,
            8, 13,
            17, 13,
            17, 6,
            25, 0,
    };

    public static final float BOMB1_COLLISION_POLLYGON[] = {
            0, 1,
            -1, 4,
            6, 5,
            9, 2,
            7, 1
    };

    public static final float BOMB2_COLLISION_POLLYGON[] = {
            0, 0,
            -1, 5,
            9, 5,
            11, 1,
            8, 0
    };

    /**
     * Eleven vertices, the highest at (16,31).
     */
    public static final float RADAR_COLLISION_POLLYGON[] = {
            0, 4,
            1, 14,
            16, 31,
            13, 18,
            13, 14,
            18, 12,
            18, 4,
            13, 3,
            8, 0,
            5,3,
            1, 2
    };

    public static final float STUKA_COLLISION_POLLYGON[] = {
            0, 5,
            19, 4,
            31, 3,
            44, 2,
            51, 6,
            34, 10,
            26, 12,
            7, 9,
            3, 13,
            2, 3
    };

    public static final float ME_109_COLLISION_POLLYGON[] = {
            1, 4,
            12, 2,
            18, 1,
            38, 0,
            51, 4,
            35, 8,
            30, 12,
            23, 10,
            9, 8,
            4, 12,
            2, 5
    };

    /**
     * Nine vertices span x 1 to 71 and y 0 to 12.
     */
    public static final float ME_110_COLLISION_POLLYGON[] = {
            2, 4,
            38, 0,
            61, 0,
            71, 5,
            56, 11,
            36, 12,
            11, 9,
            7, 12,
            1, 8
    };

}
