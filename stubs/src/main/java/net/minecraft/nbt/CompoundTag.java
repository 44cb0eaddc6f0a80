// Stand-in for Minecraft 1.18.2's CompoundTag, not the game: doubles, booleans and compounds, written as NBT does.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public double m_128459_(String key) {
		// Only a stored Double counts, where the game's getDouble also converts other numeric
		// tags.
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Byte value && value != 0;
	}

	public void m_128365_(String key, CompoundTag value) {
		tags.put(key, value);
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag();
	}

	public void m_6434_(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> tag : tags.entrySet()) {
			Object value = tag.getValue();
			out.writeByte(value instanceof Byte ? 1 : value instanceof Double ? 6 : 10);
			out.writeUTF(tag.getKey());
			if (value instanceof Byte b)
				out.writeByte(b);
			else if (value instanceof Double d)
				out.writeDouble(d);
			else
				((CompoundTag) value).m_6434_(out);
		}
		out.writeByte(0);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte type; (type = in.readByte()) != 0;) {
			String key = in.readUTF();
			// Any type but 1 or 6 reads as a compound, unlike the game.
			tag.tags.put(key, type == 1 ? (Object) in.readByte() : type == 6 ? (Object) in.readDouble() : read(in));
		}
		return tag;
	}
}
