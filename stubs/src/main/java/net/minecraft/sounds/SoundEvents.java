// Stands in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11871_ = new SoundEvent(), f_12442_ = new SoundEvent(), f_12018_ = new SoundEvent();
}
