// Game class stand-in.
package net.minecraft.entity;

public enum EnumCreatureType { AMBIENT }
