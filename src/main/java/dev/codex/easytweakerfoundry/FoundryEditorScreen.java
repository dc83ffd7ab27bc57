/*
 * Client screen for the foundry editor that turns the editor grid into one line of CraftTweaker
 * script. It reflows the four inherited machine icons to fit a fifth foundry button and enables
 * addRecipe only while the output slot and at least one grid cell hold items. A click on that
 * button sends the generated line in a WriteRecipePacket, followed by a ReloadPacket. getRecipe
 * reads the slots through foundryMenu.editorStack, using the indices fixed by FoundryEditorMenu.
 */
package dev.codex.easytweakerfoundry;

import com.pyding.easy_tweaker.client.TweakerScreen;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class FoundryEditorScreen extends TweakerScreen<FoundryEditorMenu> {

    private final FoundryEditorMenu foundryMenu;

    public FoundryEditorScreen(FoundryEditorMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        foundryMenu = menu;
        f_97726_ = 184;
        f_97727_ = 209;
        f_97731_ = 116;
    }

    public String getBGDirectory() {
        return "monsterexpansion";
    }

    public String getBGResourceLocation() {
        return "textures/gui/foundry_gui.png";
    }

    @Override protected void m_7856_() {
        super.m_7856_();
        // Same reflow as the screen hook, based on the crafting and furnace icons: with crafting
        // at x 100 and furnace at 164, the step is 64, the icons go to 68, 132, 196 and 260, and
        // the foundry button goes to 324.
        int step = furnaceIcon.m_252754_() - craftingIcon.m_252754_();
        int startX = craftingIcon.m_252754_() - step / 2;
        int y = craftingIcon.m_252907_();
        // position also sets every icon's y to the crafting icon's y, so the row stays level.
        position(craftingIcon, startX, y);
        position(furnaceIcon, startX + step, y);
        position(smithingIcon, startX + 2 * step, y);
        position(brewingIcon, startX + 3 * step, y);
        m_142416_(new FoundryMachineButton(startX + 4 * step, y, button -> EasyTweakerFoundry.NETWORK.sendToServer(new OpenFoundryPacket())));
    }

    private static void position(AbstractWidget widget, int x, int y) {
        widget.m_252865_(x);
        widget.m_253211_(y);
    }

    @Override protected void m_181908_() {
        super.m_181908_();
        // Slot 25 is the output; the button stays disabled until both it and some grid cell are
        // filled.
        if (addRecipe != null) addRecipe.f_93623_ = !foundryMenu.editorStack(FoundryEditorMenu.EDITOR_SLOTS - 1).m_41619_() && hasIngredient();
    }

    @Override public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Clicks elsewhere, or on a missing or disabled addRecipe, go to the inherited handler; a
        // click on the enabled button is consumed here and never reaches it.
        if (addRecipe == null || !addRecipe.f_93623_ || !addRecipe.m_5953_(mouseX, mouseY)) return super.m_6375_(mouseX, mouseY, button);
        // The write is sent before the reload request. An empty recipe string would fail the
        // server's prefix check.
        EasyTweakerFoundry.NETWORK.sendToServer(new WriteRecipePacket(getRecipe()));
        EasyTweakerFoundry.NETWORK.sendToServer(new ReloadPacket());
        return true;
    }

    private boolean hasIngredient() {
        // Scans only grid indices 0 to 24, leaving out the output slot.
        for (int i = 0; i < FoundryEditorMenu.EDITOR_SLOTS - 1; i++) if (!foundryMenu.editorStack(i).m_41619_()) return true;
        return false;
    }

    public String getRecipe() {
        ItemStack output = foundryMenu.editorStack(FoundryEditorMenu.EDITOR_SLOTS - 1);
        // Returns an empty string when there is no output, no ingredient, or when the output item
        // has no registry id.
        if (output.m_41619_() || !hasIngredient()) return "";
        ResourceLocation outputId = ForgeRegistries.ITEMS.getKey(output.m_41720_());
        if (outputId == null) return "";
        // A typed name is trimmed and lowercased, and every character outside a-z, 0-9,
        // underscore, dot, slash and hyphen becomes an underscore; for example, " My Gear! "
        // becomes "my_gear_".
        String entered = recipeName == null ? "" : recipeName.m_94155_().trim().toLowerCase().replaceAll("[^a-z0-9_./-]", "_");
        // With no usable name, the output id's m_135827_() and m_135815_() are joined with an
        // underscore, and slashes in the second part become underscores.
        String name = entered.isEmpty() ? outputId.m_135827_() + "_" + outputId.m_135815_().replace('/', '_') : entered;
        LinkedHashMap<String, Character> symbols = new LinkedHashMap<>();
        StringBuilder pattern = new StringBuilder("[");
        for (int row = 0; row < 5; row++) {
            if (row > 0) pattern.append(", ");
            pattern.append('"');
            for (int col = 0; col < 5; col++) {
                ItemStack stack = foundryMenu.editorStack(row * 5 + col);
                if (stack.m_41619_()) {
                    // Empty and unregistered cells become spaces, so every row string is exactly
                    // five characters long.
                    pattern.append(' ');
                    continue;
                }
                ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
                if (id == null) {
                    pattern.append(' ');
                    continue;
                }
                // Stacks of one item get separate symbols for differing tags only when switchTagOn
                // is set and m_41782_() holds; otherwise all stacks of that item share one letter.
                String key = id + (switchTagOn && stack.m_41782_() ? stack.m_41783_().toString() : "");
                Character symbol = symbols.get(key);
                if (symbol == null) {
                    // Letters are assigned in first-seen order, reading rows left to right: the
                    // first distinct key is A, the next B, and so on; 25 cells allow at most A to
                    // Y.
                    symbol = (char) ('A' + symbols.size());
                    symbols.put(key, symbol);
                }
                pattern.append(symbol);
            }
            pattern.append('"');
        }
        pattern.append(']');
        StringBuilder keys = new StringBuilder("{");
        boolean first = true;
        for (Map.Entry<String, Character> entry : symbols.entrySet()) {
            if (!first) keys.append(", ");
            first = false;
            String raw = entry.getKey();
            // Keys are the item id, optionally followed by its NBT tag.
            int nbtStart = raw.indexOf('{');
            String id = nbtStart < 0 ? raw : raw.substring(0, nbtStart);
            String nbt = nbtStart < 0 ? "" : ".withTag(" + raw.substring(nbtStart) + ")";
            String ingredient = "<item:" + id + ">" + nbt;
            // Each entry comes out as, for example, "A": (<item:ns:ingot> as
            // crafttweaker.api.ingredient.IIngredient).
            keys.append('"').append(entry.getValue()).append("\": (").append(ingredient).append(" as crafttweaker.api.ingredient.IIngredient)");
        }
        keys.append('}');
        int count = output.m_41613_();
        // A blank or unparsable quantity keeps the output stack's m_41613_() count. Parsed values
        // below 1 are raised to 1, so "0" or "-5" both give 1.
        if (quantity != null && !quantity.m_94155_().isBlank()) {
            try {
                count = Math.max(1, Integer.parseInt(quantity.m_94155_()));
            } catch (NumberFormatException ignored) {
            }
        }
        String outputNbt = switchTagOn && output.m_41782_() ? ".withTag(" + output.m_41783_() + ")" : "";
        // Produces a single line such as
        // <recipetype:monsterexpansion:foundry>.addRecipe("ns_hammer", <item:ns:hammer> * 1, ["AAA
        // ", " B   ", ...], {...}); the server rejects anything with a line break.
        return "<recipetype:monsterexpansion:foundry>.addRecipe(\"" + name + "\", <item:" + outputId + ">" + outputNbt + " * " + count + ", " + pattern + ", " + keys + ");";
    }
}
