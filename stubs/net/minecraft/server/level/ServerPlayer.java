// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<Component> messages = new ArrayList<>();
    public Component menuTitle;
    private final MinecraftServer server;
    public ServerPlayer(MinecraftServer server, int permissionLevel) { super(permissionLevel); this.server = server; }
    /**
     * Always uses container id 1 and leaves any open menu unclosed, unlike Minecraft, which closes
     * that menu first and counts ids up.
     */
    public void m_5893_(SimpleMenuProvider provider) { f_36096_ = provider.constructor().m_7208_(1, m_150109_(), this); menuTitle = provider.title(); }
    public void m_213846_(Component message) { messages.add(message); }
    public MinecraftServer m_20194_() { return server; }
    public CommandSourceStack m_20203_() { return new CommandSourceStack(); }
}
