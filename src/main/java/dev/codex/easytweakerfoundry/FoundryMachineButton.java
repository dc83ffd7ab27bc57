/*
 * A 64 by 64 button that draws its own icon: a scaled frame texture, a filled square, and the item
 * registered under the foundry id enlarged on top, plus an overlay while m_198029_() holds. Both
 * the screen hook and FoundryEditorScreen create it with a press action that sends
 * OpenFoundryPacket.
 */
package dev.codex.easytweakerfoundry;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class FoundryMachineButton extends Button {

    private static final ResourceLocation EASY_ICON_FRAME = new ResourceLocation("easy_tweaker", "textures/gui/brewing.png");

    public FoundryMachineButton(int x, int y, OnPress onPress) {
        super(x, y, 64, 64, Component.m_237115_("button.easytweaker_foundry.open"), onPress, f_252438_);
    }

    @Override protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        RenderSystem.enableBlend();
        graphics.m_280168_().m_85836_();
        // Draws in a translated, scaled pose: the 400 by 400 texture region times 0.16 comes to 64
        // pixels, matching the button size.
        graphics.m_280168_().m_252880_(m_252754_(), m_252907_(), 0.0F);
        graphics.m_280168_().m_85841_(0.16F, 0.16F, 1.0F);
        graphics.m_280163_(EASY_ICON_FRAME, 0, 0, 0.0F, 0.0F, 400, 400, 400, 400);
        // Popping restores the pose, so the fill and item below use unscaled screen coordinates.
        graphics.m_280168_().m_85849_();
        // Fills a 36-pixel square inset 14 pixels on each side.
        graphics.m_280509_(m_252754_() + 14, m_252907_() + 14, m_252754_() + 50, m_252907_() + 50, 0xFF921C41);
        // Looked up on every draw; if no item has this id, only the frame and square are drawn.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("monsterexpansion", "foundry"));
        if (item != null) {
            graphics.m_280168_().m_85836_();
            graphics.m_280168_().m_252880_(m_252754_() + 18, m_252907_() + 18, 0.0F);
            // A standard 16-pixel item at 1.75 scale covers 28 pixels, from offset 18 to 46,
            // inside the 14 to 50 square.
            graphics.m_280168_().m_85841_(1.75F, 1.75F, 1.0F);
            graphics.m_280480_(new ItemStack(item), 0, 0);
            graphics.m_280168_().m_85849_();
        }
        if (m_198029_()) graphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, 0x22FFFFFF);
    }
}
