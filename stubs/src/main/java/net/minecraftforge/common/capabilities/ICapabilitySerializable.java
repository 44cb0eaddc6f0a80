// Stand-in for Forge 40's ICapabilitySerializable, not Forge.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface ICapabilitySerializable<T extends CompoundTag> extends ICapabilityProvider, INBTSerializable<T> {
}
