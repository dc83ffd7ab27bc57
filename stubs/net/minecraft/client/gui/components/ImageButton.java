// Minecraft stand-in.
package net.minecraft.client.gui.components;

/**
 * Takes no texture, unlike Minecraft's ImageButton.
 */
public class ImageButton extends Button {
    public ImageButton(int x, int y, int width, int height, OnPress onPress) { super(x, y, width, height, null, onPress, f_252438_); }
}
