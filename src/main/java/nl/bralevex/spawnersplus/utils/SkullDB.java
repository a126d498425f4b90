/*
 * Keeps one shared lookup table from Bukkit entity types to texture URL strings on
 * textures.minecraft.net. Constructing a SkullDB fills the table with a base set of types. The
 * static enableAll method adds a further set. getData hands the table itself to callers. All three
 * work on the same static map, so what getData sees depends on whether the constructor and
 * enableAll have already run: before either one, the map is empty.
 */
package nl.bralevex.spawnersplus.utils;

import java.util.HashMap;

import org.bukkit.entity.EntityType;

/**
 * Instances hold no state of their own; creating one only serves to run the constructor's writes
 * into the shared static map.
 */
public class SkullDB {

    /**
     * Created when the class loads, so enableAll and getData can use it even if no SkullDB has
     * been constructed yet. Keys are unique, so a later put for the same type replaces the earlier
     * URL.
     */
    private static HashMap<EntityType, String> _skullDB = new HashMap<EntityType, String>();

    /**
     * Every construction writes the same thirty-one keys again with the same values, so building
     * several instances leaves the map's size and contents unchanged after the first. It never
     * removes entries that enableAll added.
     */
    public SkullDB(){

        // Each entry pairs one entity type with one full URL string. Lookups for any type not
        // listed here, or later added by enableAll, get null back from HashMap.get.
        _skullDB.put(EntityType.BAT, "http://textures.minecraft.net/texture/9e99deef919db66ac2bd28d6302756ccd57c7f8b12b9dca8f41c3e0a04ac1cc");
        _skullDB.put(EntityType.BLAZE, "http://textures.minecraft.net/texture/b78ef2e4cf2c41a2d14bfde9caff10219f5b1bf5b35a49eb51c6467882cb5f0");
        _skullDB.put(EntityType.CAVE_SPIDER, "http://textures.minecraft.net/texture/41645dfd77d09923107b3496e94eeb5c30329f97efc96ed76e226e98224");
        _skullDB.put(EntityType.CHICKEN, "http://textures.minecraft.net/texture/1638469a599ceef7207537603248a9ab11ff591fd378bea4735b346a7fae893");
        _skullDB.put(EntityType.COW, "http://textures.minecraft.net/texture/5d6c6eda942f7f5f71c3161c7306f4aed307d82895f9d2b07ab4525718edc5");
        _skullDB.put(EntityType.CREEPER, "http://textures.minecraft.net/texture/f4254838c33ea227ffca223dddaabfe0b0215f70da649e944477f44370ca6952");
        _skullDB.put(EntityType.ENDER_DRAGON, "http://textures.minecraft.net/texture/74ecc040785e54663e855ef0486da72154d69bb4b7424b7381ccf95b095a");
        _skullDB.put(EntityType.ENDERMAN, "http://textures.minecraft.net/texture/7a59bb0a7a32965b3d90d8eafa899d1835f424509eadd4e6b709ada50b9cf");
        _skullDB.put(EntityType.ENDERMITE, "http://textures.minecraft.net/texture/5a1a0831aa03afb4212adcbb24e5dfaa7f476a1173fce259ef75a85855");
        _skullDB.put(EntityType.GHAST, "http://textures.minecraft.net/texture/8b6a72138d69fbbd2fea3fa251cabd87152e4f1c97e5f986bf685571db3cc0");
        // GIANT carries exactly the same URL string as ZOMBIE further down, so both types resolve
        // to one texture value.
        _skullDB.put(EntityType.GIANT, "http://textures.minecraft.net/texture/56fc854bb84cf4b7697297973e02b79bc10698460b51a639c60e5e417734e11");
        _skullDB.put(EntityType.HORSE, "http://textures.minecraft.net/texture/628d1ab4be1e28b7b461fdea46381ac363a7e5c3591c9e5d2683fbe1ec9fcd3");
        _skullDB.put(EntityType.IRON_GOLEM, "http://textures.minecraft.net/texture/89091d79ea0f59ef7ef94d7bba6e5f17f2f7d4572c44f90f76c4819a714");
        _skullDB.put(EntityType.MAGMA_CUBE, "http://textures.minecraft.net/texture/38957d5023c937c4c41aa2412d43410bda23cf79a9f6ab36b76fef2d7c429");
        _skullDB.put(EntityType.MUSHROOM_COW, "http://textures.minecraft.net/texture/d0bc61b9757a7b83e03cd2507a2157913c2cf016e7c096a4d6cf1fe1b8db");
        _skullDB.put(EntityType.OCELOT, "http://textures.minecraft.net/texture/51f07e3f2e5f256bfade666a8de1b5d30252c95e98f8a8ecc6e3c7b7f67095");
        _skullDB.put(EntityType.PIG, "http://textures.minecraft.net/texture/621668ef7cb79dd9c22ce3d1f3f4cb6e2559893b6df4a469514e667c16aa4");
        _skullDB.put(EntityType.PIG_ZOMBIE, "http://textures.minecraft.net/texture/74e9c6e98582ffd8ff8feb3322cd1849c43fb16b158abb11ca7b42eda7743eb");
        _skullDB.put(EntityType.RABBIT, "http://textures.minecraft.net/texture/374d8298797e712bb1f75ad6ffa7734ac4237ea69be1db92f0e41115a2c170cf");
        _skullDB.put(EntityType.SHEEP, "http://textures.minecraft.net/texture/f31f9ccc6b3e32ecf13b8a11ac29cd33d18c95fc73db8a66c5d657ccb8be70");
        _skullDB.put(EntityType.SILVERFISH, "http://textures.minecraft.net/texture/da91dab8391af5fda54acd2c0b18fbd819b865e1a8f1d623813fa761e924540");
        _skullDB.put(EntityType.SKELETON, "http://textures.minecraft.net/texture/301268e9c492da1f0d88271cb492a4b302395f515a7bbf77f4a20b95fc02eb2");
        _skullDB.put(EntityType.SLIME, "http://textures.minecraft.net/texture/895aeec6b842ada8669f846d65bc49762597824ab944f22f45bf3bbb941abe6c");
        _skullDB.put(EntityType.SNOWMAN, "http://textures.minecraft.net/texture/1fdfd1f7538c040258be7a91446da89ed845cc5ef728eb5e690543378fcf4");
        _skullDB.put(EntityType.SPIDER, "http://textures.minecraft.net/texture/cd541541daaff50896cd258bdbdd4cf80c3ba816735726078bfe393927e57f1");
        _skullDB.put(EntityType.SQUID, "http://textures.minecraft.net/texture/01433be242366af126da434b8735df1eb5b3cb2cede39145974e9c483607bac");
        _skullDB.put(EntityType.VILLAGER, "http://textures.minecraft.net/texture/822d8e751c8f2fd4c8942c44bdb2f5ca4d8ae8e575ed3eb34c18a86e93b");
        _skullDB.put(EntityType.WITCH, "http://textures.minecraft.net/texture/20e13d18474fc94ed55aeb7069566e4687d773dac16f4c3f8722fc95bf9f2dfa");
        _skullDB.put(EntityType.WITHER, "http://textures.minecraft.net/texture/3e4f49535a276aacc4dc84133bfe81be5f2a4799a4c04d9a4ddb72d819ec2b2b");
        _skullDB.put(EntityType.WOLF, "http://textures.minecraft.net/texture/6f6aeed32e82f2ab6392fda64dd7ac118a13a45fe41d41a6729cc22d79550");
        // This is the last base entry. After the constructor finishes, the map holds thirty-one
        // distinct keys, plus any added earlier by enableAll.
        _skullDB.put(EntityType.ZOMBIE, "http://textures.minecraft.net/texture/56fc854bb84cf4b7697297973e02b79bc10698460b51a639c60e5e417734e11");

    }

    /**
     * Adds eighteen more types to the shared map and can run with or without a prior constructor
     * call. Run after construction, it brings the map to forty-nine keys. Run before construction,
     * those entries survive, because the constructor never writes any of these keys. Calling it
     * twice just rewrites identical values.
     */
    public static void enableAll(){
        _skullDB.put(EntityType.DONKEY, "http://textures.minecraft.net/texture/42eb967ab94fdd41a6325f1277d6dc019226e5cf34977eee69597fafcf5e");
        _skullDB.put(EntityType.ELDER_GUARDIAN, "http://textures.minecraft.net/texture/1c797482a14bfcb877257cb2cff1b6e6a8b8413336ffb4c29a6139278b436b");
        _skullDB.put(EntityType.GUARDIAN, "http://textures.minecraft.net/texture/a0bf34a71e7715b6ba52d5dd1bae5cb85f773dc9b0d457b4bfc5f9dd3cc7c94");
        _skullDB.put(EntityType.EVOKER, "http://textures.minecraft.net/texture/d954135dc82213978db478778ae1213591b93d228d36dd54f1ea1da48e7cba6");
        _skullDB.put(EntityType.HUSK, "http://textures.minecraft.net/texture/d674c63c8db5f4ca628d69a3b1f8a36e29d8fd775e1a6bdb6cabb4be4db121");
        _skullDB.put(EntityType.ILLUSIONER, "http://textures.minecraft.net/texture/1c678c9f4c6dd4d991930f82e6e7d8b89b2891f35cba48a4b18539bbe7ec927");
        _skullDB.put(EntityType.PARROT, "http://textures.minecraft.net/texture/2b94f236c4a642eb2bcdc3589b9c3c4a0b5bd5df9cd5d68f37f8c83f8e3f1");
        _skullDB.put(EntityType.POLAR_BEAR, "http://textures.minecraft.net/texture/442123ac15effa1ba46462472871b88f1b09c1db467621376e2f71656d3fbc");
        _skullDB.put(EntityType.VINDICATOR, "http://textures.minecraft.net/texture/4f6fb89d1c631bd7e79fe185ba1a6705425f5c31a5ff626521e395d4a6f7e2");
        _skullDB.put(EntityType.LLAMA, "http://textures.minecraft.net/texture/818cd457fbaf327fa39f10b5b36166fd018264036865164c02d9e5ff53f45");
        // MULE reuses the exact URL given to DONKEY above, so the two types map to the same
        // string.
        _skullDB.put(EntityType.MULE, "http://textures.minecraft.net/texture/42eb967ab94fdd41a6325f1277d6dc019226e5cf34977eee69597fafcf5e");
        _skullDB.put(EntityType.STRAY, "http://textures.minecraft.net/texture/78ddf76e555dd5c4aa8a0a5fc584520cd63d489c253de969f7f22f85a9a2d56");
        _skullDB.put(EntityType.VEX, "http://textures.minecraft.net/texture/5e7330c7d5cd8a0a55ab9e95321535ac7ae30fe837c37ea9e53bea7ba2de86b");
        _skullDB.put(EntityType.SHULKER, "http://textures.minecraft.net/texture/1e73832e272f8844c476846bc424a3432fb698c58e6ef2a9871c7d29aeea7");
        _skullDB.put(EntityType.ZOMBIE_HORSE, "http://textures.minecraft.net/texture/d22950f2d3efddb18de86f8f55ac518dce73f12a6e0f8636d551d8eb480ceec");
        _skullDB.put(EntityType.SKELETON_HORSE, "http://textures.minecraft.net/texture/47effce35132c86ff72bcae77dfbb1d22587e94df3cbc2570ed17cf8973a");
        _skullDB.put(EntityType.WITHER_SKELETON, "http://textures.minecraft.net/texture/7953b6c68448e7e6b6bf8fb273d7203acd8e1be19e81481ead51f45de59a8");
        // This is the final entry, and none of the eighteen types written here overlaps a
        // constructor key. For example, WITHER_SKELETON and SKELETON stay separate entries with
        // different URLs.
        _skullDB.put(EntityType.ZOMBIE_VILLAGER, "http://textures.minecraft.net/texture/e5e08a8776c1764c3fe6a6ddd412dfcb87f41331dad479ac96c21df4bf3ac89c");
    }

    /**
     * Returns the live static map rather than a copy, so anything a caller puts into or removes
     * from it changes what every other caller and later lookup sees. The result reflects only the
     * constructor and enableAll calls made before this point.
     */
    public static HashMap<EntityType, String> getData(){
        return _skullDB;
    }

}
