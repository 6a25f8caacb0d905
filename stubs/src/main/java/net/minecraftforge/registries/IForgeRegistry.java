// Game class stand-in.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;

public class IForgeRegistry<V> extends ArrayList<V> {
	/**
	 * Unlike Forge, this does no duplicate or name checks.
	 */
	public void register(V value){
		add(value);
	}

	public Collection<V> getValuesCollection(){
		return this;
	}
}
