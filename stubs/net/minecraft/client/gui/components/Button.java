// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    public static final CreateNarration f_252438_ = null;
    private final OnPress onPress;
    public Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) { super(x, y, width, height); this.onPress = onPress; }
    /**
     * Any mouse button presses here, while Minecraft accepts only the left button.
     */
    @Override public boolean m_6375_(double mouseX, double mouseY, int button) { if (!f_93623_ || !m_5953_(mouseX, mouseY)) return false; onPress.m_93750_(this); return true; }
    public interface OnPress { void m_93750_(Button button); }
    public interface CreateNarration {}
}
