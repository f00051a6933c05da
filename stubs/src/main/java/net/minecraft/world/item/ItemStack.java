// Stands in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public final Item item;
    public int count = 1;
    private final CompoundTag tag = new CompoundTag();

    public ItemStack(Item item) { this.item = item; }

    public CompoundTag m_41784_() { return tag; }

    public void m_41774_(int n) { count -= n; }
}
