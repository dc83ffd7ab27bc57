// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String m_6111_, ChatFormatting style) {
    /**
     * Key stays untranslated, unlike Minecraft's translatable text.
     */
    public static Component m_237115_(String key) { return new Component(key, null); }
    public static Component m_237113_(String text) { return new Component(text, null); }
    public Component m_130940_(ChatFormatting style) { return new Component(m_6111_, style); }
}
