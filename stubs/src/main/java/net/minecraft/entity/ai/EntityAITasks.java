// Game class stand-in.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class EntityAITasks {
	private final TreeMap<Integer, List<EntityAIBase>> tasks = new TreeMap<>();
	private final Set<EntityAIBase> running = new HashSet<>();

	public void func_75776_a(int priority, EntityAIBase task){
		tasks.computeIfAbsent(priority, p -> new ArrayList<>()).add(task);
	}

	/**
	 * Rechecks every task each call with no mutexes; Minecraft rescans every third tick.
	 */
	public void func_75774_a(){
		for(List<EntityAIBase> list : tasks.values()){
			for(EntityAIBase task : list){
				if(!running.contains(task)){
					if(task.func_75250_a()){
						running.add(task);
						task.func_75249_e();
					}
				}else if(task.func_75253_b()){
					task.func_75246_d();
				}else{
					running.remove(task);
					task.func_75251_c();
				}
			}
		}
	}
}
