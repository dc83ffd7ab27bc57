// Forge stand-in: registers on register(bus).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(ForgeRegistries.Registry<T> registry, String modId, List<Runnable> entries) {
    public static <B> DeferredRegister<B> create(ForgeRegistries.Registry<B> registry, String modId) { return new DeferredRegister<>(registry, modId, new ArrayList<>()); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> registry.register(new ResourceLocation(modId, name), object.value = supplier.get()));
        return object;
    }
    /**
     * Runs every entry at once on the calling thread and ignores the bus, unlike Forge, which
     * waits for the registry event.
     */
    public void register(IEventBus bus) { entries.forEach(Runnable::run); }
}
