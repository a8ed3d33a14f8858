// Stand-in; see README.
package net.minecraft.server.v1_8_R3;

public class Entity {
	public final NBTTagCompound tags = new NBTTagCompound();

	public void c(NBTTagCompound compound) { compound.putAll(tags); }
}
