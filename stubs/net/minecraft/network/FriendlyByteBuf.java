// Minecraft stand-in.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

public class FriendlyByteBuf {
    private final Deque<String> strings = new ArrayDeque<>();
    public void m_130072_(String text, int maxLength) { if (text.length() > maxLength) throw new IllegalArgumentException("String too long"); strings.add(text); }
    /**
     * Ignores the length limit when reading, where Minecraft rejects an over-long string.
     */
    public String m_130136_(int maxLength) { return strings.remove(); }
}
