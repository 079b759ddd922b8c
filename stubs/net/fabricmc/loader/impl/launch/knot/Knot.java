// Stand-in for Fabric Loader's Knot launcher.
package net.fabricmc.loader.impl.launch.knot;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.IOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.security.ProtectionDomain;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Knot {
    private static boolean booted;
    private static boolean started;

    /**
     * Weaves classes through a ByteBuddy agent in the running JVM, where Fabric Loader's Knot
     * loads game classes through its own class loader.
     */
    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        // The mixin config is named here, where Fabric Loader reads each mod's mixin configs from
        // its fabric.mod.json.
        Mixins.addConfiguration("ulterior_motives.mixins.json");
        MixinExtrasBootstrap.init();
        try {
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not start Mixin", e);
        }
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only first loads of net/minecraft/ classes are woven; returning null leaves
                // every other class and any redefinition unchanged, unlike Knot, which can apply
                // mixins to other classes too.
                if (redefined != null || name == null || !name.startsWith("net/minecraft/")) return null;
                String className = name.replace('/', '.');
                try {
                    return MixinServiceKnot.transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    // The JVM drops a transformer's exceptions and would load the class unwoven, so the
                    // error is printed and a zero magic number makes defining the class fail, naming it.
                    System.err.println("Mixin failed to transform " + className);
                    t.printStackTrace();
                    return new byte[8];
                }
            }
        });
    }

    public static synchronized void start() {
        boot();
        if (started) return;
        started = true;
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    /**
     * Runs the entrypoints, an optional data generation pass and a dump of enchantment and
     * particle ids, then returns, where Fabric Loader's Knot goes on to launch the game.
     */
    public static void main(String[] args) throws IOException {
        start();
        if (System.getProperty("fabric-api.datagen") != null) {
            FabricDataGenerator generator = new FabricDataGenerator(Path.of(System.getProperty("fabric-api.datagen.output-dir", "run/generated")));
            FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)
                    .forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
            System.out.println("Data generation wrote " + generator.run() + " files");
        }
        printIds("enchantment", class_7923.field_41176);
        printIds("particle_type", class_7923.field_41180);
    }

    private static void printIds(String registry, class_2378<?> entries) {
        for (class_2960 id : entries.method_10235()) {
            System.out.println(registry + " " + id);
        }
    }
}
