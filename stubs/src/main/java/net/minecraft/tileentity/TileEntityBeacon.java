// Game class stand-in.
package net.minecraft.tileentity;

public class TileEntityBeacon {
	public static class BeamSegment {
		/**
		 * Unlike the game's segment, this one has no height and holds only its colors.
		 */
		private final float[] colors;

		public BeamSegment(float[] colors){
			this.colors = colors;
		}

		public float[] func_177263_b(){
			return colors;
		}
	}
}
