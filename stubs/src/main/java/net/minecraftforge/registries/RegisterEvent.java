// Stands in for Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegisterEvent {
    /**
     * Calls the supplier for every key and stores nothing, whereas Forge does both only for its
     * own registry.
     */
    public <T> void register(String key, ResourceLocation name, Supplier<T> supplier) { supplier.get(); }
}
