// Stands in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class Player {
    public int f_36078_;
    public float f_36080_;
    public ItemStack mainHand;
    public boolean shiftKeyDown;
    private final Vec3 position = new Vec3(0, 0, 0);

    public ItemStack m_21120_(InteractionHand hand) { return mainHand; }

    public boolean m_6144_() { return shiftKeyDown; }

    public double m_20185_() { return position.x(); }

    public double m_20186_() { return position.y(); }

    public double m_20189_() { return position.z(); }

    public Vec3 m_20182_() { return position; }

    /**
     * Counts progress in rounded whole points and updates no total experience or score, unlike
     * Minecraft's float-based version.
     */
    public void m_6756_(int points) {
        int p = Math.round(f_36080_ * xpNeeded(f_36078_)) + points;
        while (p < 0 && f_36078_ > 0) p += xpNeeded(--f_36078_);
        while (p >= xpNeeded(f_36078_)) p -= xpNeeded(f_36078_++);
        f_36080_ = Math.max(0, p) / (float) xpNeeded(f_36078_);
    }

    private static int xpNeeded(int level) { return level < 15 ? 2 * level + 7 : level < 30 ? 5 * level - 38 : 9 * level - 158; }
}
