// Host mod stand-in.
package com.pyding.easy_tweaker.client;

import com.pyding.easy_tweaker.menu.TweakerMenu;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class TweakerScreen<T extends TweakerMenu> extends AbstractContainerScreen<T> {
    public ImageButton craftingIcon, furnaceIcon, smithingIcon, brewingIcon;
    public Button addRecipe;
    public EditBox recipeName, quantity;
    public boolean switchTagOn;
    public TweakerScreen(T menu, Inventory inventory, Component title) { super(menu, inventory, title); }
    @Override protected void m_7856_() {
        craftingIcon = machineIcon(100);
        furnaceIcon = machineIcon(168);
        smithingIcon = machineIcon(236);
        brewingIcon = machineIcon(304);
        addRecipe = m_142416_(new Button(300, 100, 20, 20, null, button -> {}, Button.f_252438_));
        recipeName = m_142416_(new EditBox(100, 80, 100, 16));
        quantity = m_142416_(new EditBox(204, 80, 30, 16));
    }
    private ImageButton machineIcon(int x) { return m_142416_(new ImageButton(x, 10, 64, 64, button -> {})); }
}
