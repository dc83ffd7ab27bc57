// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_, f_97727_, f_97731_;
    /**
     * Keeps none of its arguments, unlike Minecraft, which stores the menu and title.
     */
    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {}
    public void m_86600_() { m_181908_(); }
    protected void m_181908_() {}
}
