// Game class stand-in.
package net.minecraft.util;

public enum SoundCategory { MASTER, NEUTRAL }
