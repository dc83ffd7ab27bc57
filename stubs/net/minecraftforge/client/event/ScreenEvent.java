// Forge stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {
    public static class Init {
        /**
         * Adds to children only; Forge also registers renderables and narratables.
         */
        public record Post(Screen getScreen) { public void addListener(GuiEventListener listener) { getScreen.m_6702_().add(listener); } }
    }
    public static class Render {
        public record Post(Screen getScreen, GuiGraphics getGuiGraphics, int getMouseX, int getMouseY, float getPartialTick) {}
    }
}
