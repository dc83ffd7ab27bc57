/*
 * Mod entry point that wires the shared pieces together: a deferred menu register holding the
 * foundry editor menu type, a network channel that carries the three messages between the client
 * screens and the server, and the isRecipeManager check used by both packet handlers and the menu.
 * The constructor attaches MENUS to the mod event bus so the menu type gets registered, then gives
 * each message class its id.
 */
package dev.codex.easytweakerfoundry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(EasyTweakerFoundry.MOD_ID)
public final class EasyTweakerFoundry {

    public static final String MOD_ID = "easytweaker_foundry";

    private static final String PROTOCOL = "1";
    private static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MOD_ID);
    /**
     * IForgeMenuType.create uses the FriendlyByteBuf constructor, so the client builds its copy of
     * the menu from the open packet; callers read FOUNDRY_MENU.get() lazily, after registration.
     */
    public static final RegistryObject<MenuType<FoundryEditorMenu>> FOUNDRY_MENU = MENUS.register("foundry_editor", () -> IForgeMenuType.create(FoundryEditorMenu::new));

    /**
     * Both sides accept only the exact PROTOCOL string, so a client and server whose PROTOCOL
     * values differ refuse the channel.
     */
    public static final SimpleChannel NETWORK = NetworkRegistry.ChannelBuilder.named(new ResourceLocation(MOD_ID, "main")).networkProtocolVersion(() -> PROTOCOL).clientAcceptedVersions(version -> PROTOCOL.equals(version)).serverAcceptedVersions(version -> PROTOCOL.equals(version)).simpleChannel();

    public EasyTweakerFoundry() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        MENUS.register(modBus);
        // Ids 0, 1 and 2 identify each message on the wire, so client and server must register the
        // same id for the same class.
        NETWORK.registerMessage(0, OpenFoundryPacket.class, OpenFoundryPacket::encode, OpenFoundryPacket::decode, OpenFoundryPacket::handle);
        NETWORK.registerMessage(1, WriteRecipePacket.class, WriteRecipePacket::encode, WriteRecipePacket::decode, WriteRecipePacket::handle);
        // ReloadPacket carries no data: the encoder writes nothing and the decoder just builds a
        // new instance.
        NETWORK.registerMessage(2, ReloadPacket.class, (packet, buf) -> {
        }, buf -> new ReloadPacket(), ReloadPacket::handle);
    }

    /**
     * True only when the stack's item has a registry id whose string form equals the single fixed
     * id below; an unregistered item gives a null id and returns false.
     */
    static boolean isRecipeManager(ItemStack stack) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        return id != null && id.toString().equals("easy_tweaker:recipe_manager");
    }
}
