package net.eltania.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ShowPlayerProcedure {
	// The entity the Special Power Inventory draws in its frame: the player itself
	public static Entity execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		return entity;
	}
}
