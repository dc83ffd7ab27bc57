// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> menuType;
    protected AbstractContainerMenu(MenuType<?> menuType, int id) { this.menuType = menuType; }
    public MenuType<?> m_6772_() { return menuType; }
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
    public boolean m_6875_(Player player) { return true; }
    public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
    public void m_6877_(Player player) {}
    protected void m_150411_(Player player, SimpleContainer container) { for (int i = 0; i < container.m_6643_(); i++) { player.m_150109_().m_150079_(container.m_8020_(i)); container.m_6836_(i, ItemStack.f_41583_); } }
    /**
     * Moves the whole stack into the first empty slot in range and never merges it with matching
     * stacks. Minecraft fills matching stacks first and checks each slot's limits.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        for (int i = 0; i < end - start; i++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
            if (!slot.m_6657_()) { slot.m_5852_(stack.m_41777_()); stack.m_41764_(0); return true; }
        }
        return false;
    }
}
