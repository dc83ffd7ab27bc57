/*
 * Empty client-to-server request to open the foundry editor. The handler does its work on the
 * server thread through enqueueWork. It opens a FoundryEditorMenu for the sender only if the
 * sender exists, passes m_20310_(2), and the stack from m_21205_() passes isRecipeManager;
 * otherwise the request is dropped without a reply.
 */
package dev.codex.easytweakerfoundry;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.network.NetworkEvent;

public record OpenFoundryPacket() {

    static void encode(OpenFoundryPacket packet, FriendlyByteBuf buf) {
    }

    static OpenFoundryPacket decode(FriendlyByteBuf buf) {
        return new OpenFoundryPacket();
    }

    static void handle(OpenFoundryPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null || !player.m_20310_(2) || !EasyTweakerFoundry.isRecipeManager(player.m_21205_())) return;
            player.m_5893_(new SimpleMenuProvider((id, inventory, ignored) -> new FoundryEditorMenu(id, inventory), Component.m_237115_("menu.easytweaker_foundry.editor")));
        });
        // Marked as handled right away; the queued work runs later.
        context.setPacketHandled(true);
    }
}
