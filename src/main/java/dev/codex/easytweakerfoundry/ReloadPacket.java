/*
 * Handles an empty packet by running the reload command as its sender, but only for a sender that
 * passes m_20310_(2) and whose m_21205_ stack EasyTweakerFoundry.isRecipeManager accepts.
 */
package dev.codex.easytweakerfoundry;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record ReloadPacket() {

    static void handle(ReloadPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // A failed check drops the request silently, and the sender gets no message.
            if (player == null || !player.m_20310_(2) || !EasyTweakerFoundry.isRecipeManager(player.m_21205_())) return;
            player.m_20194_().m_129892_().m_230957_(player.m_20203_(), "reload");
        });
        // The packet is marked handled right after the work is queued, whether or not the checks
        // later pass.
        context.setPacketHandled(true);
    }
}
