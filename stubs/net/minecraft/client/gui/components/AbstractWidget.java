// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class AbstractWidget implements GuiEventListener {
    public int f_93618_, f_93619_;
    public boolean f_93623_ = true;
    private int x, y;
    private boolean hovered;
    public AbstractWidget(int x, int y, int width, int height) { this.x = x; this.y = y; f_93618_ = width; f_93619_ = height; }
    public int m_252754_() { return x; }
    public int m_252907_() { return y; }
    public void m_252865_(int x) { this.x = x; }
    public void m_253211_(int y) { this.y = y; }
    public int m_5711_() { return f_93618_; }
    public int m_93694_() { return f_93619_; }
    /**
     * This ignores the active flag, unlike Minecraft, whose widgets count the mouse as over them
     * only while active and visible.
     */
    public boolean m_5953_(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_; }
    public boolean m_198029_() { return hovered; }
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { hovered = m_5953_(mouseX, mouseY); m_87963_(graphics, mouseX, mouseY, partialTick); }
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
