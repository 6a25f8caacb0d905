// Game class stand-in.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
	private double baseValue;

	public IAttributeInstance(double baseValue){
		this.baseValue = baseValue;
	}

	public void func_111128_a(double value){
		baseValue = value;
	}

	/**
	 * Returns the base value only; the game also applies attribute modifiers.
	 */
	public double func_111126_e(){
		return baseValue;
	}
}
