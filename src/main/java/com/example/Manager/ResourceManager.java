/*
 * Holds one shared set of texture regions for each screen (splash and menu, vehicle selection,
 * level selection and the track), loaded on demand through TexturePackerClass and read by other
 * code through public fields. prepareManager must run first: it stores the engine, activity,
 * camera and buffer manager and hands the activity to TexturePackerClass, whose loads need it.
 * Each load method fills its fields from one or more packed sheets. The matching unload method
 * unloads each sheet's texture through one of its regions and nulls most of the fields, so those
 * fields must be loaded again before reuse.
 */
package com.example.Manager;

import com.syretix.monster.truck.race.Game;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import sydatro.locked;
import sydatro.locked_level;
import sydatro.menu;
import sydatro.road_meter;
import sydatro.unlocked;
import sydatro.unlocked_level;

public class ResourceManager {
    /**
     * Created eagerly when the class loads; getInstance always returns this object.
     */
    static final ResourceManager INSTANCE = new ResourceManager();
    public Engine engine;
    public Game activity;
    public Camera camera;
    public VertexBufferObjectManager vbom;
    private BitmapTextureAtlas diamondTexture;

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Writes through getInstance(), so the values land on the shared instance whichever object it
     * is called on. The TexturePackerClass call must come before any load method, since every load
     * reads the activity's texture manager and assets from there.
     */
    public void prepareManager(Engine engine, Game activity, Camera camera, VertexBufferObjectManager vbom) {
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
        TexturePackerClass.getInstance().initialize_resourceManager(activity);


    }

    public void onCreateResource() {

    }


    public TextureRegion[] splash_regions;

    public void load_splash_resources() {

        int[] Ids = {menu.BG_ID};
        // Only the region with id menu.BG_ID is taken. load_menu_resources then loads the sheet
        // again, so splash_regions and menuRegion hold regions of separate textures.
        splash_regions = TexturePackerClass.getInstance().create_region("gfx/menu/", "menu.xml", Ids);
        load_menu_resources();
    }


    public TextureRegion[] menuRegion;

    public void load_menu_resources() {
        // Ids 0 through 5 in order, so menuRegion[i] is the region with id i in menu.xml.
        int[] Ids = new int[6];
        for (int i = 0; i < Ids.length; i++) {
            Ids[i] = i;
        }
        menuRegion = TexturePackerClass.getInstance().create_region("gfx/menu/", "menu.xml", Ids);
    }

    public TiledTextureRegion cars_Region_sel;
    public TiledTextureRegion cars_Region_sel_locked;
    public TiledTextureRegion vehical_names;
    public TextureRegion[] selection;
    public TextureRegion[] bike_selection_regions;

    public void load_bike_selection_resources() {
        int[] Ids = new int[11];
        for (int i = 0; i < Ids.length; i++) {
            Ids[i] = i;
        }
        bike_selection_regions = TexturePackerClass.getInstance().create_region("gfx/bike_selection/", "bg_items_bike_selection.xml", Ids);
        // Both selection loaders end by loading the car sheets, so the car fields get new regions
        // whenever either one runs.
        load_cars_resources_for_selection();
    }

    public void load_selection_resources() {
        int Ids[] = new int[11];
        for (int i = 0; i < Ids.length; i++) {
            Ids[i] = i;
        }
        selection = TexturePackerClass.getInstance().create_region("gfx/bike_selection/", "selection.xml", Ids);
        load_cars_resources_for_selection();
    }

    public void load_cars_resources_for_selection() {

        // Ids[0] keeps its default 0, so frame 0 is id 0 and frames 1 to 4 are VEH2_ID to VEH5_ID.
        int[] Ids = new int[5];
        Ids[1] = unlocked.VEH2_ID;
        Ids[2] = unlocked.VEH3_ID;
        Ids[3] = unlocked.VEH4_ID;
        Ids[4] = unlocked.VEH5_ID;
        cars_Region_sel = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/bike_selection/", "unlocked.xml", Ids);

        // Same pattern with four frames: id 0, then the three locked ids.
        int[] Ids1 = new int[4];
        Ids1[1] = locked.VEH3_LOCKED_ID;
        Ids1[2] = locked.VEH4_LOCKED_ID;
        Ids1[3] = locked.VEH5_LOCKED_ID;
        cars_Region_sel_locked = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/bike_selection/", "locked.xml", Ids1);

        int[] Ids2 = {locked.VEH_NAME1_ID, locked.VEH_NAME2_ID, locked.VEH_NAME3_ID, locked.VEH_NAME4_ID,
                locked.VEH_NAME5_ID};
        // Loads locked.xml a second time, so vehical_names sits on its own texture, apart from
        // cars_Region_sel_locked.
        vehical_names = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/bike_selection/", "locked.xml", Ids2);

    }

    /**
     * Unloads the textures that load_selection_resources loaded and drops the references;
     * bike_selection_regions and cars_Region_sel_locked stay set.
     */
    public void unload_selection_resources() {
        // Each argument must be non-null, so load_selection_resources must have run since the last
        // unload; otherwise unload_textures throws a NullPointerException.
        unload_textures(selection[0], cars_Region_sel, cars_Region_sel_locked, vehical_names);
        selection = null;
        cars_Region_sel = null;
        vehical_names = null;
    }

    public TiledTextureRegion level_unlocked;
    public TiledTextureRegion level_locked;
    public TiledTextureRegion level_names;
    public TextureRegion[] level_selection_regions;

    public void load_level_selection_resources() {

        // Ids 0 to 7 from locked_level.xml, the same sheet that level_locked loads again below as
        // a separate texture.
        int[] Ids = new int[8];
        for (int i = 0; i < Ids.length; i++) {
            Ids[i] = i;
        }
        level_selection_regions = TexturePackerClass.getInstance().create_region("gfx/level_selection/", "locked_level.xml", Ids);

        // Index 0 stays 0, giving frames id 0, NEWYORK_ID and PARIS_ID.
        int[] Ids_unlocked = new int[3];
        Ids_unlocked[1] = unlocked_level.NEWYORK_ID;
        Ids_unlocked[2] = unlocked_level.PARIS_ID;
        level_unlocked = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/level_selection/", "unlocked_level.xml", Ids_unlocked);


        int[] Ids_locked = {locked_level.BRAZIL_ID, locked_level.NEWYORK_ID, locked_level.PARIS_ID};
        level_locked = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/level_selection/", "locked_level.xml", Ids_locked);

        int[] Ids_level_names = {unlocked_level.NAME1_ID, unlocked_level.NAME2_ID, unlocked_level.NAME3_ID};
        level_names = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/level_selection/", "unlocked_level.xml", Ids_level_names);


    }

    public void unload_level_selection_resources() {
        // Unloads one texture for each load call above; level_selection_regions keeps its
        // reference even though its texture is unloaded.
        unload_textures(level_selection_regions[0], level_unlocked, level_locked, level_names);
        level_unlocked = null;
        level_locked = null;
        level_names = null;
    }

    public TextureRegion[] track_meter_regions;
    public TextureRegion[] game_items_regions;
    public TextureRegion[] loading_regions;
    public TextureRegion[] road_regions;


    public TextureRegion[] cars;
    public TextureRegion[] cars_regions;
    public TextureRegion[] myCars_regions;
    public TiledTextureRegion fuel_Region;
    public TiledTextureRegion bike_Region;
    public TiledTextureRegion bike_name_Region;

    public TiledTextureRegion pause_resume_Region;
    public TiledTextureRegion truck1;
    public TiledTextureRegion truck2;
    public TiledTextureRegion truck3;
    public TiledTextureRegion truck4;
    public TiledTextureRegion truck5;
    public TextureRegion[] bg1_regions;
    public TextureRegion[] bg2_regions;

    /**
     * Loads every sheet the track screen uses, each call with its own texture: meter, game items,
     * cars, roads, fuel and the five trucks.
     */
    public void load_track_resources() {
        int[] Ids = new int[1];
        Ids[0] = road_meter.RAOD1_ID;
        track_meter_regions = TexturePackerClass.getInstance().create_region("gfx/Track/", "road_meter.xml", Ids);
        load_games_item_resources();
        load_cars();
        load_road2_3_resources();
        load_fuel_items();
        load_truck_for_track();
    }


    public void load_road2_3_resources() {

        int[] Ids = new int[2];

        for (int i = 0; i < Ids.length; i++) {
            Ids[i] = i;
        }
        road_regions = TexturePackerClass.getInstance().create_region("gfx/Track/", "road2_3.xml", Ids);

    }

    public void load_games_item_resources() {
        // Ids 0 to 25 map one to one onto array indexes.
        int[] Ids = new int[26];
        for (int i = 0; i < Ids.length; i++) {
            Ids[i] = i;
        }
        game_items_regions = TexturePackerClass.getInstance().create_region("gfx/Track/", "game_items.xml", Ids);
    }

    public void load_fuel_items() {

        int[] Ids = new int[2];
        // Ids becomes {0, 1}, the two frames of the fuel tile.
        Ids[1] = 1;
        fuel_Region = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/Track/", "fuel.xml", Ids);

    }

    public void load_cars() {
        // Ids ends as {4, 1, 2, 3, 0, 5, 6}. Ids[4] keeps its default 0, so cars[0] is region 4
        // and cars[4] is region 0, while the other indexes match their ids.
        int[] Ids = new int[7];
        Ids[0] = 4;
        Ids[1] = 1;
        Ids[2] = 2;
        Ids[3] = 3;
        Ids[5] = 5;
        Ids[6] = 6;
        cars = TexturePackerClass.getInstance().create_region("gfx/Track/", "cars_r.xml", Ids);
    }

    public TextureRegion[] final_dialog_regions;

    /**
     * Unloads the textures that load_track_resources loaded; truck regions are left set, and the
     * other references are cleared.
     */
    public void unload_game_play_anim_resources() {
        // One region per loaded texture, in the order load_track_resources loads them. All must
        // still be set, so a second call without reloading throws on track_meter_regions[0].
        unload_textures(track_meter_regions[0], game_items_regions[0], cars[0], road_regions[0], fuel_Region,
                truck1, truck2, truck3, truck4, truck5);
        track_meter_regions = null;
        game_items_regions = null;
        cars = null;
        road_regions = null;
        fuel_Region = null;
    }

    /**
     * All regions of one create_region or getAnimatedTxtRegion call share one texture, so one region
     * of each call is enough to unload that call's texture.
     */
    private void unload_textures(ITextureRegion... regions) {
        // A null region throws a NullPointerException before later regions are reached, and their
        // textures stay loaded.
        for (ITextureRegion region : regions) {
            region.getTexture().unload();
        }
    }

    public TextureRegion[]
            machine_regions,
            freezing_regions,
            veg_cutting_regions,
            decoration_regions,
            machine_cup_region,
            cup_flavour_regions,
            selection_regions;

    public TextureRegion starRegion;

    public void load_truck_for_track() {

        // One two-frame id array is shared by all five sheets; each call still loads its own
        // texture pack.
        int Ids[] = {0, 1};
        truck1 = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/animatedCars/", "truck1.xml", Ids);
        truck2 = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/animatedCars/", "truck2.xml", Ids);
        truck3 = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/animatedCars/", "truck3.xml", Ids);
        truck4 = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/animatedCars/", "truck4.xml", Ids);
        truck5 = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/animatedCars/", "truck5.xml", Ids);
    }
}
