/*
 * Client-only setup: when the mod event bus fires FMLClientSetupEvent, the foundry menu type is
 * linked to FoundryEditorScreen, so a FoundryEditorMenu opened on the client is shown with that
 * screen.
 */
package dev.codex.easytweakerfoundry;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class ClientEvents {
    @Mod.EventBusSubscriber(modid = EasyTweakerFoundry.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static final class ModBus {
        @SubscribeEvent public static void clientSetup(FMLClientSetupEvent event) {
            // Queued through enqueueWork because client setup events are dispatched in parallel,
            // and the screen registration has to run on the main thread.
            event.enqueueWork(() -> MenuScreens.m_96206_(EasyTweakerFoundry.FOUNDRY_MENU.get(), (menu, inventory, title) -> new FoundryEditorScreen(menu, inventory, title)));
        }
    }
    private ClientEvents() {
    }
}
