// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();
    public static <M> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M> constructor) { SCREENS.put(type, constructor); }
    /**
     * An unregistered menu type throws NullPointerException here, where Minecraft logs a warning.
     * This also returns the screen instead of showing it.
     */
    @SuppressWarnings("unchecked") public static Screen create(AbstractContainerMenu menu, Inventory inventory, Component title) { return ((ScreenConstructor<AbstractContainerMenu>) SCREENS.get(menu.m_6772_())).create(menu, inventory, title); }
    public interface ScreenConstructor<M> { Screen create(M menu, Inventory inventory, Component title); }
}
