/*
 * Registers the tablet item with Forge under the id ancienttablet:ancient_tablet when the mod-bus
 * RegisterEvent fires, and keeps the created item in a static field for other code to reach.
 */
package com.quamerel.ancienttablet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod("ancienttablet")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AncientTablet {
    /**
     * Stays null until the registry runs the supplier below, which assigns it.
     */
    public static Item ANCIENT_TABLET;

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        event.register(ForgeRegistries.Keys.ITEMS, new ResourceLocation("ancienttablet", "ancient_tablet"),
                () -> ANCIENT_TABLET = new AncientTabletItem(new Item.Properties()));
    }
}
