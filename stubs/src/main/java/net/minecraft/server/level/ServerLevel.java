// Stands in for Minecraft's ServerLevel: it keeps the points of each experience orb added to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<Integer> orbs = new ArrayList<>();
}
