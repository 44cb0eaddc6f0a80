// Stand-in for Forge 40's INBTSerializable, not Forge.
package net.minecraftforge.common.util;

import net.minecraft.nbt.CompoundTag;

public interface INBTSerializable<T extends CompoundTag> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
