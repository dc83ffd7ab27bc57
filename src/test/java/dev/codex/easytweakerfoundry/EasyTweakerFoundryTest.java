/*
 * Drives the foundry add-on through the helpers in Main. Each test builds a server, a player at
 * permission level 2 holding the recipe manager, and the editor screen that opens when the foundry
 * icon on a host screen is pressed. The tests then check widget positions, shift-clicks, the text
 * getRecipe builds, and the script file and reload commands that a press causes. They also check
 * the chat colours the sender gets. Packets are handled at once through SimpleChannel, with the
 * most recently connected player as sender, so each connect() call decides who a later press acts
 * as.
 */
package dev.codex.easytweakerfoundry;

import static net.minecraft.ChatFormatting.*;
import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import com.pyding.easy_tweaker.client.TweakerScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EasyTweakerFoundryTest {

    /**
     * Prefix and ingredient-cast suffix shared by the expected recipe lines below.
     */
    static final String ADD = "<recipetype:monsterexpansion:foundry>.addRecipe(", AS = " as crafttweaker.api.ingredient.IIngredient)";

    /**
     * JUnit builds these fields for each test, so each test starts with a new server and a new
     * inventory. Registries, menu screens and the connected player are static and carry over
     * between tests.
     */
    final MinecraftServer server = new MinecraftServer();
    final ServerPlayer player = connect(server, 2, MANAGER);
    final FoundryEditorScreen editor = (FoundryEditorScreen) openEditor(player);

    /**
     * Left edge of a widget, used to compare icon positions.
     */
    static int x(Object widget) {
        return ((AbstractWidget) widget).m_252754_();
    }

    @Test void loadRegistersMenuTypeAndBindsEditorScreen() {
        assertEquals("easytweaker_foundry:foundry_editor", ForgeRegistries.MENU_TYPES.getKey(EasyTweakerFoundry.FOUNDRY_MENU.get()).toString());
        assertNotNull(editor);
    }

    @Test void fifthIconOnlyOnHostScreensWithFourIcons() {
        TweakerScreen<?> host = hostScreen(player);
        // Index 7 is the button the hook appended after the host's seven widgets.
        var foundry = (FoundryMachineButton) host.m_6702_().get(7);
        // The mouse at 340,12 falls on the button at x 338, so the button must report hovered.
        EasyTweakerScreenHooks.renderFoundryButton(new ScreenEvent.Render.Post(host, new GuiGraphics(), 340, 12, 0.0F));
        EasyTweakerScreenHooks.addFoundryButton(new ScreenEvent.Init.Post(editor));
        // Crafting moves from 100 to 66 and brewing from 304 to 270, a shift of 34. The foundry
        // icon sits one 68-pixel step after brewing, at 338. The editor already holds its own
        // icon, so a second init event still leaves 8 children.
        assertEquals(List.of(66, 270, 338, true, 8), List.of(x(host.craftingIcon), x(host.brewingIcon), x(foundry), foundry.m_198029_(), editor.m_6702_().size()));
        // Re-init restores the seven host widgets with crafting back at 100. With brewing removed
        // only six remain, and the hook must neither add a button nor move an icon.
        host.init();
        host.m_6702_().remove(host.brewingIcon);
        EasyTweakerScreenHooks.addFoundryButton(new ScreenEvent.Init.Post(host));
        assertEquals(List.of(6, 100), List.of(host.m_6702_().size(), x(host.craftingIcon)));
    }

    @Test void editorOpensOnlyForPermittedPlayerHoldingRecipeManager() {
        // The title is the translation key that the menu provider gave.
        assertEquals("menu.easytweaker_foundry.editor", player.menuTitle.m_6111_());
        // Permission level 1, or a plain ingot in hand, must leave no menu open, so openEditor
        // returns null.
        assertNull(openEditor(connect(server, 1, MANAGER)));
        assertNull(openEditor(connect(server, 2, IRON)));
    }

    @Test void editorMenuShiftClicksAndGivesItemsBackOnClose() {
        FoundryEditorMenu menu = (FoundryEditorMenu) player.f_36096_;
        // Coal is shift-clicked from menu slot 27 into the editor and back again, and it must land
        // at inventory index 8.
        put(player, 27, new ItemStack(COAL));
        menu.m_7648_(player, 27);
        menu.m_7648_(player, 0);
        assertSame(COAL, player.m_150109_().m_8020_(8).m_41720_());
        // With all 25 grid slots full, shift-clicking menu slot 61 must move nothing. Closing then
        // returns the 25 ingots to the first free inventory indexes, 1 to 7 and 9 to 26, around
        // the manager at 0 and the coal at 8. Iron at index 26 therefore shows that the coal
        // stayed put.
        for (int slot = 0; slot < 25; slot++) put(player, slot, new ItemStack(IRON));
        menu.m_7648_(player, 61);
        menu.m_6877_(player);
        assertSame(IRON, player.m_150109_().m_8020_(26).m_41720_());
        // Closing also empties editor slot 25. m_6875_ must accept the permitted player and, on
        // the next line, refuse one at level 1.
        assertTrue(menu.editorStack(25).m_41619_() && menu.m_6875_(player));
        assertFalse(menu.m_6875_(connect(server, 1, MANAGER)));
    }

    @Test void editorScreenPlacesFoundryIconAndEnablesAddWithOutputAndIngredient() {
        // The editor lays out its icons like the host does: crafting at 66 and foundry at 338.
        assertEquals(List.of(66, 338), List.of(x(editor.craftingIcon), x(editor.m_6702_().get(7))));
        // An output alone leaves the add button inactive after a tick, and pressing it runs no
        // command.
        put(player, 25, new ItemStack(BLOCK));
        editor.m_86600_();
        assertFalse(editor.addRecipe.f_93623_);
        press(editor, editor.addRecipe);
        assertEquals(List.of(), server.m_129892_().performed);
        // One ingredient, in slot 24, is enough to enable the button.
        put(player, 24, new ItemStack(IRON));
        editor.m_86600_();
        assertTrue(editor.addRecipe.f_93623_);
    }

    @Test void recipeText() {
        put(player, 25, new ItemStack(BLOCK, 2));
        // An output with no ingredients gives empty text.
        assertEquals("", editor.getRecipe());
        ItemStack tagged = new ItemStack(IRON);
        tagged.m_41751_(new CompoundTag());
        tagged.m_41783_().m_128405_("Damage", 3);
        put(player, 0, tagged);
        put(player, 4, new ItemStack(IRON));
        // The name is trimmed and lower-cased, and the space and the mark each become an
        // underscore, so " Iron Gear! " turns into iron_gear_. Quantity 3 replaces the stack count
        // of 2.
        editor.recipeName.m_94144_(" Iron Gear! ");
        editor.quantity.m_94144_("3");
        // With tags off, the tagged ingot at 0 and the plain one at 4 share key A in the first row
        // of the five-by-five pattern.
        assertEquals(ADD + "\"iron_gear_\", <item:minecraft:iron_block> * 3, [\"A   A\", \"     \", \"     \", \"     \", \"     \"], {\"A\": (<item:minecraft:iron_ingot>" + AS + "});", editor.getRecipe());
        // A blank name falls back to the output id with the colon as an underscore. A quantity
        // that is not a number falls back to the count of 2. With tags on, the two ingots get keys
        // A and B, and A carries the tag.
        editor.recipeName.m_94144_("");
        editor.quantity.m_94144_("many");
        editor.switchTagOn = true;
        assertTrue(editor.getRecipe().startsWith(ADD + "\"minecraft_iron_block\", <item:minecraft:iron_block> * 2, [\"A   B\", \"     \", \"     \", \"     \", \"     \"], {\"A\": (<item:minecraft:iron_ingot>.withTag({Damage:3})" + AS));
        // Clearing the output empties the text again.
        put(player, 25, ItemStack.f_41583_);
        assertEquals("", editor.getRecipe());
    }

    @Test void addButtonSavesAndReloadsForPermittedPlayerAndBadTextIsRefused(@TempDir Path gameDir) throws Exception {
        // FMLPaths here reads the game folder from the gameDir property, so the script lands in
        // the temp folder.
        Path script = gameDir.resolve("scripts/easytweaker_foundry.zs");
        System.setProperty("gameDir", gameDir.toString());
        put(player, 0, new ItemStack(IRON));
        put(player, 25, new ItemStack(BLOCK));
        // Each connect() changes the packet sender. A level-1 player and a level-2 player holding
        // an ingot are both refused. The permitted player's two presses then write two lines and
        // trigger two reloads.
        connect(server, 1, MANAGER);
        press(editor, editor.addRecipe);
        connect(server, 2, IRON);
        press(editor, editor.addRecipe);
        ServerPlayer permitted = connect(server, 2, MANAGER);
        press(editor, editor.addRecipe);
        press(editor, editor.addRecipe);
        // Text with a trailing extra line, and a recipe for another recipe type, are both refused
        // and write nothing.
        for (String recipe : List.of(ADD + ");\nx", "<recipetype:minecraft:crafting>.addRecipe();")) EasyTweakerFoundry.NETWORK.sendToServer(new WriteRecipePacket(recipe));
        assertEquals(List.of(editor.getRecipe(), editor.getRecipe()), Files.readAllLines(script));
        assertEquals(List.of("reload", "reload"), server.m_129892_().performed);
        // Pointing the game folder at the script file makes the next write fail.
        System.setProperty("gameDir", script.toString());
        EasyTweakerFoundry.NETWORK.sendToServer(new WriteRecipePacket(ADD + ");"));
        // The permitted player gets green for the two saves and red for the two refused texts and
        // the failed write. Messages for the two earlier senders go to those players instead.
        assertEquals(List.of(GREEN, GREEN, RED, RED, RED), permitted.messages.stream().map(message -> message.style()).toList());
    }
}
