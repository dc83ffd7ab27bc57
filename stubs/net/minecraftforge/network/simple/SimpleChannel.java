// Forge stand-in: handles messages at once for the connected player.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    public static ServerPlayer connectedPlayer;
    private final Map<Class<?>, Consumer<Object>> handlers = new HashMap<>();
    /**
     * Ignores the index, which Forge uses to tell message kinds apart on the wire.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        handlers.put(type, message -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buf);
            NetworkEvent.Context context = new NetworkEvent.Context(connectedPlayer);
            handler.accept(decoder.apply(buf), () -> context);
        });
    }
    public void sendToServer(Object message) { handlers.get(message.getClass()).accept(message); }
}
