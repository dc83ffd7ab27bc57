// Minecraft stand-in.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    public final List<String> performed = new ArrayList<>();
    /**
     * Only records the command text, while Minecraft parses and runs it.
     */
    public void m_230957_(CommandSourceStack source, String command) { performed.add(command); }
}
