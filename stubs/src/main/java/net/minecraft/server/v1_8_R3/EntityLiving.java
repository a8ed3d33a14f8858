// Stand-in; see README.
package net.minecraft.server.v1_8_R3;

public class EntityLiving extends Entity {
	public void a(NBTTagCompound compound) { tags.putAll(compound); }
}
