// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class Screen {
    private final List<GuiEventListener> children = new ArrayList<>();
    public List<GuiEventListener> m_6702_() { return children; }
    protected <T extends GuiEventListener> T m_142416_(T widget) { children.add(widget); return widget; }
    /**
     * Takes no client or size and sets none, unlike Minecraft's init.
     */
    public void init() { children.clear(); m_7856_(); }
    protected void m_7856_() {}
    public boolean m_6375_(double mouseX, double mouseY, int button) { return children.stream().anyMatch(child -> child.m_6375_(mouseX, mouseY, button)); }
}
