// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    public AbstractContainerMenu f_36096_;
    private final Inventory inventory = new Inventory();
    private final Level level = new Level(false);
    private final int permissionLevel;
    public Player(int permissionLevel) { this.permissionLevel = permissionLevel; }
    public boolean m_20310_(int level) { return permissionLevel >= level; }
    /**
     * Always reads slot 0, where Minecraft reads the selected hotbar slot.
     */
    public ItemStack m_21205_() { return inventory.m_8020_(0); }
    public Inventory m_150109_() { return inventory; }
    public Level m_9236_() { return level; }
}
