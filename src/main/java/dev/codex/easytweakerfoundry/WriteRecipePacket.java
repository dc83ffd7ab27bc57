/*
 * Client-to-server message carrying one generated recipe line, which the server appends to a
 * script file under the game directory. The handler repeats the open checks, then accepts only a
 * stripped, single-line string that starts with the foundry addRecipe prefix. It reports success
 * or failure to the player as a green or red message through m_213846_.
 */
package dev.codex.easytweakerfoundry;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.network.NetworkEvent;

public record WriteRecipePacket(String recipe) {

    /**
     * The same limit is passed to both the write and the read call, so the two sides agree on it.
     */
    private static final int MAX_LENGTH = 16_384;

    static void encode(WriteRecipePacket packet, FriendlyByteBuf buf) {
        buf.m_130072_(packet.recipe, MAX_LENGTH);
    }

    static WriteRecipePacket decode(FriendlyByteBuf buf) {
        return new WriteRecipePacket(buf.m_130136_(MAX_LENGTH));
    }

    static void handle(WriteRecipePacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null || !player.m_20310_(2) || !EasyTweakerFoundry.isRecipeManager(player.m_21205_())) return;
            // strip removes leading and trailing whitespace, including any trailing line break,
            // before the checks run.
            String recipe = packet.recipe.strip();
            // The prefix pins the call to the foundry recipe type, and rejecting CR or LF keeps
            // each recipe on its own line in the file.
            if (!recipe.startsWith("<recipetype:monsterexpansion:foundry>.addRecipe(") || recipe.contains("\n") || recipe.contains("\r")) {
                player.m_213846_(Component.m_237113_("Rejected invalid foundry recipe.").m_130940_(ChatFormatting.RED));
                return;
            }
            Path scripts = FMLPaths.GAMEDIR.get().resolve("scripts");
            Path target = scripts.resolve("easytweaker_foundry.zs");
            try {
                Files.createDirectories(scripts);
                // CREATE with APPEND either starts the file or adds to it; each recipe ends with
                // the platform line separator, so repeated writes build up one line per recipe.
                Files.writeString(target, recipe + System.lineSeparator(), StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                player.m_213846_(Component.m_237113_("EasyTweaker: Foundry recipe added.").m_130940_(ChatFormatting.GREEN));
            } catch (IOException exception) {
                // Write failures are reported to the player with the exception message instead of
                // being thrown.
                player.m_213846_(Component.m_237113_("Could not write foundry recipe: " + exception.getMessage()).m_130940_(ChatFormatting.RED));
            }
        });
        context.setPacketHandled(true);
    }
}
