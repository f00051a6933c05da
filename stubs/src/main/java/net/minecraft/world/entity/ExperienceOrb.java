// Stands in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb {
    /**
     * Only records the points, whereas Minecraft spawns orbs at pos and splits larger amounts
     * across several orbs.
     */
    public static void m_147082_(ServerLevel level, Vec3 pos, int points) { level.orbs.add(points); }
}
