// Game class stand-in.
package net.minecraft.network.datasync;

public class DataSerializer<T> {
}
