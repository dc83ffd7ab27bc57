// Forge stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<MenuType<?>> MENU_TYPES = new Registry<>();
    public static class Registry<V> {
        private final Map<ResourceLocation, V> entries = new HashMap<>();
        public void register(ResourceLocation id, V value) { entries.put(id, value); }
        /**
         * An unknown id gives null in this stub, whereas Forge's item registry returns its
         * default, air.
         */
        public V getValue(ResourceLocation id) { return entries.get(id); }
        public ResourceLocation getKey(V value) { return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
    }
}
