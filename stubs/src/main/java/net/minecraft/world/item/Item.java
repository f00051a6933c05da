// Stands in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    public Item(Properties props) {}

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_); }

    public boolean m_142522_(ItemStack stack) { return false; }

    /**
     * Fixed at 13 here, whereas Minecraft derives the bar width from the stack's damage.
     */
    public int m_142158_(ItemStack stack) { return 13; }

    public int m_142159_(ItemStack stack) { return 0; }

    public static class Properties {}
}
