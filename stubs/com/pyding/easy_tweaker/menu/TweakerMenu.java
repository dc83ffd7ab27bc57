// Host mod stand-in.
package com.pyding.easy_tweaker.menu;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class TweakerMenu extends AbstractContainerMenu {
    public TweakerMenu(MenuType<?> menuType, int id) { super(menuType, id); }
}
