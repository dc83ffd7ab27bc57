/*
 * Client hooks that add a foundry launcher to the screens whose class names carry the matched
 * package prefix. After such a screen initialises, addFoundryButton moves its last four icon
 * buttons to make space, creates a FoundryMachineButton in the fifth position and remembers it per
 * screen in FOUNDRY_BUTTONS. renderFoundryButton then draws the remembered button after each
 * render of that same screen.
 */
package dev.codex.easytweakerfoundry;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod.EventBusSubscriber(modid = EasyTweakerFoundry.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class EasyTweakerScreenHooks {

    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Weak keys let closed screens be garbage-collected without explicit removal; a re-initialised
     * screen simply overwrites its entry.
     */
    private static final Map<Screen, Button> FOUNDRY_BUTTONS = new WeakHashMap<>();

    private EasyTweakerScreenHooks() {
    }

    @SubscribeEvent public static void addFoundryButton(ScreenEvent.Init.Post event) {
        String screenClass = event.getScreen().getClass().getName();
        // Screens outside that package, including FoundryEditorScreen, are skipped;
        // FoundryEditorScreen places its own button in m_7856_.
        if (!screenClass.startsWith("com.pyding.easy_tweaker.client.")) return;
        List<AbstractWidget> machineIcons = new ArrayList<>();
        for (GuiEventListener child : event.getScreen().m_6702_()) {
            // Only ImageButton children whose m_5711_() and m_93694_() both return 64, the same
            // size FoundryMachineButton is built with, count as machine icons.
            if (child instanceof ImageButton widget && widget.m_5711_() == 64 && widget.m_93694_() == 64) {
                machineIcons.add(widget);
            }
        }
        // With fewer than four such icons the screen is left unchanged.
        if (machineIcons.size() < 4) return;
        // Shift the last four machine icons left by half a step to make room for a fifth one.
        machineIcons = new ArrayList<>(machineIcons.subList(machineIcons.size() - 4, machineIcons.size()));
        machineIcons.sort(Comparator.comparingInt(AbstractWidget::m_252754_));
        // The gap between the two leftmost icons sets the step. For example, icons at x 100, 164,
        // 228 and 292 give a step of 64 and a startX of 68, so they move to 68, 132, 196 and 260,
        // and the foundry button lands at 324; an odd step loses a pixel to integer division.
        int step = machineIcons.get(1).m_252754_() - machineIcons.get(0).m_252754_();
        int startX = machineIcons.get(0).m_252754_() - step / 2;
        int y = machineIcons.get(0).m_252907_();
        for (int i = 0; i < 4; i++) {
            machineIcons.get(i).m_252865_(startX + i * step);
        }
        // The click only asks the server to open the editor; the server's handler decides whether
        // this player may.
        Button foundry = new FoundryMachineButton(startX + 4 * step, y, button -> EasyTweakerFoundry.NETWORK.sendToServer(new OpenFoundryPacket()));
        FOUNDRY_BUTTONS.put(event.getScreen(), foundry);
        event.addListener(foundry);
        LOGGER.info("EasyTweaker Foundry: attached fifth machine icon to {}", screenClass);
    }

    @SubscribeEvent public static void renderFoundryButton(ScreenEvent.Render.Post event) {
        Button foundry = FOUNDRY_BUTTONS.get(event.getScreen());
        // Screens without an entry get null and draw nothing extra.
        if (foundry != null) foundry.m_88315_(event.getGuiGraphics(), event.getMouseX(), event.getMouseY(), event.getPartialTick());
    }
}
