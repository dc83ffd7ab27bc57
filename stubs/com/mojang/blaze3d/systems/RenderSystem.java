// Minecraft stand-in.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    /**
     * Does nothing here, unlike Minecraft, which turns blending on in the render state.
     */
    public static void enableBlend() {}
}
