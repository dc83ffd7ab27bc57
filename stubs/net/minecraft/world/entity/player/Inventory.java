// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public Inventory() { super(36); }
    /**
     * Only fills the first empty slot and loses the stack if none is free. Minecraft first merges
     * into matching stacks and drops what does not fit.
     */
    public void m_150079_(ItemStack stack) { for (int i = 0; i < m_6643_(); i++) if (m_8020_(i).m_41619_()) { m_6836_(i, stack); return; } }
}
