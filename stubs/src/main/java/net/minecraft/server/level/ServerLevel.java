// Stands in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /**
     * Not part of Minecraft: it collects the point values passed to the orb stub.
     */
    public final List<Integer> orbs = new ArrayList<>();
}
