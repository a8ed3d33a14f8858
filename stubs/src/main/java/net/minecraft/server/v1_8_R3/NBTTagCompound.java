// Stand-in; see README.
package net.minecraft.server.v1_8_R3;

import java.util.TreeMap;

public class NBTTagCompound extends TreeMap<String, Object> {
	public void setInt(String key, int value) { put(key, value); }
}
