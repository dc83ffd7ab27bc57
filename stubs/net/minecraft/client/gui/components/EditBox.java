// Minecraft stand-in.
package net.minecraft.client.gui.components;

public class EditBox extends AbstractWidget {
    private String value = "";
    public EditBox(int x, int y, int width, int height) { super(x, y, width, height); }
    public String m_94155_() { return value; }
    /**
     * Stores any text, whereas Minecraft cuts it to the box's length limit.
     */
    public void m_94144_(String value) { this.value = value; }
}
