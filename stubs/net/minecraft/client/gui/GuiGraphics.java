// Minecraft stand-in: draws nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Drawing calls do nothing here; Minecraft's GuiGraphics renders them.
 */
public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    public PoseStack m_280168_() { return pose; }
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {}
    public void m_280480_(ItemStack stack, int x, int y) {}
}
