// Stands in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    public boolean f_46443_;

    /**
     * Plays nothing here, unlike Minecraft.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
