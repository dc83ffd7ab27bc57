/*
 * Container for the recipe editor: a 26-slot SimpleContainer, made up of 25 ingredient cells in a
 * 5 by 5 grid plus one output slot, followed by the player's 36 inventory slots. The order in
 * which slots are added fixes the indices that m_7648_, editorStack and FoundryEditorScreen rely
 * on: 0 to 24 for the grid, 25 for the output, then the inventory. m_6875_ applies the same two
 * checks as the packet handlers. On close, on the side where f_46443_ is false, the editor
 * container is passed with the player to m_150411_.
 */
package dev.codex.easytweakerfoundry;

import com.pyding.easy_tweaker.menu.TweakerMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public final class FoundryEditorMenu extends TweakerMenu {

    public static final int EDITOR_SLOTS = 26;
    private final SimpleContainer editor = new SimpleContainer(EDITOR_SLOTS);

    /**
     * Constructor used by the menu type on the client; the buffer carries nothing this menu reads.
     */
    public FoundryEditorMenu(int id, Inventory inventory, FriendlyByteBuf ignored) {
        this(id, inventory);
    }

    public FoundryEditorMenu(int id, Inventory inventory) {
        super(EasyTweakerFoundry.FOUNDRY_MENU.get(), id);
        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < 5; col++) {
                // The grid index is row * 5 + col; for example, row 2, col 3 is slot 13 at (71,
                // 55).
                m_38897_(new Slot(editor, row * 5 + col, 17 + col * 18, 19 + row * 18));
            }
        }
        m_38897_(new Slot(editor, 25, 147, 56));
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9 to 35 fill three rows, and hotbar indices 0 to 8 follow on a
                // row of their own.
                m_38897_(new Slot(inventory, col + row * 9 + 9, 12 + col * 18, 127 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) m_38897_(new Slot(inventory, col, 12 + col * 18, 185));
    }

    @Override public boolean m_6875_(Player player) {
        return player.m_20310_(2) && EasyTweakerFoundry.isRecipeManager(player.m_21205_());
    }

    /**
     * Editor slots send their stack to the range from EDITOR_SLOTS to the end with the last flag
     * true, while inventory slots only target indices 0 to 24, so output slot 25 is never filled
     * this way. If m_38903_ returns false the method returns an empty stack; otherwise it returns
     * the copy taken before the move and clears or refreshes the source slot.
     */
    @Override public ItemStack m_7648_(Player player, int index) {
        ItemStack result = ItemStack.f_41583_;
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_()) return result;
        ItemStack source = slot.m_7993_();
        result = source.m_41777_();
        if (index < EDITOR_SLOTS) {
            if (!m_38903_(source, EDITOR_SLOTS, f_38839_.size(), true)) return ItemStack.f_41583_;
        } else if (!m_38903_(source, 0, EDITOR_SLOTS - 1, false)) {
            return ItemStack.f_41583_;
        }
        if (source.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();
        return result;
    }

    @Override public void m_6877_(Player player) {
        super.m_6877_(player);
        if (!player.m_9236_().f_46443_) m_150411_(player, editor);
    }

    /**
     * The index is a menu slot index, so only 0 to 25 address the editor; higher values read
     * inventory slots.
     */
    public ItemStack editorStack(int index) {
        return f_38839_.get(index).m_7993_();
    }

    public int getContainerSize() {
        return EDITOR_SLOTS;
    }
}
