// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    /**
     * Holds only ints; Minecraft's CompoundTag holds any tag.
     */
    private final Map<String, Integer> values = new LinkedHashMap<>();
    public void m_128405_(String key, int value) { values.put(key, value); }
    @Override public String toString() { return values.toString().replace('=', ':').replace(", ", ","); }
}
