// Example start doing the host's part.
package net.minecraft.client.main;

import com.pyding.easy_tweaker.client.TweakerScreen;
import com.pyding.easy_tweaker.menu.TweakerMenu;

import dev.codex.easytweakerfoundry.ClientEvents;
import dev.codex.easytweakerfoundry.EasyTweakerFoundry;
import dev.codex.easytweakerfoundry.EasyTweakerScreenHooks;

import java.nio.file.Files;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft's Main, which parses launch options and runs the game client, this class sets
 * up the add-on with a fake player and offers helpers to the tests.
 */
public class Main {
    public static final Item MANAGER = item("easy_tweaker", "recipe_manager"), FOUNDRY = item("monsterexpansion", "foundry"), IRON = item("minecraft", "iron_ingot"), COAL = item("minecraft", "coal"), BLOCK = item("minecraft", "iron_block");

    static {
        new EasyTweakerFoundry();
        ClientEvents.ModBus.clientSetup(new FMLClientSetupEvent());
    }

    /**
     * Reads the first argument as the recipe name and the second as the quantity, rather than
     * reading Minecraft's launch options.
     */
    public static void main(String[] args) throws Exception {
        ServerPlayer player = connect(new MinecraftServer(), 2, MANAGER);
        TweakerScreen<?> editor = openEditor(player);
        for (int slot : new int[] {0, 1, 2, 5, 6, 7}) put(player, slot, new ItemStack(slot == 6 ? COAL : IRON));
        put(player, 25, new ItemStack(BLOCK, 2));
        editor.recipeName.m_94144_(args.length > 0 ? args[0] : "");
        editor.quantity.m_94144_(args.length > 1 ? args[1] : "");
        editor.m_86600_();
        press(editor, editor.addRecipe);
        Files.readAllLines(FMLPaths.GAMEDIR.get().resolve("scripts/easytweaker_foundry.zs")).forEach(System.out::println);
        System.out.println(player.messages + "\nserver ran " + player.m_20194_().m_129892_().performed);
    }

    public static Item item(String namespace, String path) {
        Item item = new Item();
        ForgeRegistries.ITEMS.register(new ResourceLocation(namespace, path), item);
        return item;
    }

    public static ServerPlayer connect(MinecraftServer server, int permissionLevel, Item mainHand) {
        ServerPlayer player = new ServerPlayer(server, permissionLevel);
        player.m_150109_().m_6836_(0, new ItemStack(mainHand));
        return SimpleChannel.connectedPlayer = player;
    }

    public static TweakerScreen<?> hostScreen(ServerPlayer player) {
        TweakerScreen<?> host = new TweakerScreen<>(new TweakerMenu(null, 0), player.m_150109_(), null);
        host.init();
        EasyTweakerScreenHooks.addFoundryButton(new ScreenEvent.Init.Post(host));
        EasyTweakerScreenHooks.renderFoundryButton(new ScreenEvent.Render.Post(host, new GuiGraphics(), 0, 0, 0.0F));
        return host;
    }

    public static TweakerScreen<?> openEditor(ServerPlayer player) {
        TweakerScreen<?> host = hostScreen(player);
        press(host, (AbstractWidget) host.m_6702_().get(host.m_6702_().size() - 1));
        if (player.f_36096_ == null) return null;
        TweakerScreen<?> editor = (TweakerScreen<?>) MenuScreens.create(player.f_36096_, player.m_150109_(), player.menuTitle);
        editor.init();
        return editor;
    }

    public static void put(ServerPlayer player, int slot, ItemStack stack) {
        player.f_36096_.f_38839_.get(slot).m_5852_(stack);
    }

    public static void press(TweakerScreen<?> screen, AbstractWidget widget) {
        screen.m_6375_(widget.m_252754_() + 1, widget.m_252907_() + 1, 0);
    }
}
