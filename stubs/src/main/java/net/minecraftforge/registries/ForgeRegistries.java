// Stands in for Forge.
package net.minecraftforge.registries;

public class ForgeRegistries {
    public static class Keys {
        public static final String ITEMS = "item";
    }
}
