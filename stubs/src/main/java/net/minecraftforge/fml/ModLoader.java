// Stand-in for Forge's mod loading: finds each @Mod class on the classpath of a jar or folder holding
// META-INF/mods.toml, constructs it, registers its @Mod.EventBusSubscriber classes, then fires registration
// (blocks before items), capability registration and the common and client setup events.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final List<String> MOD_IDS = new ArrayList<>();

	/** Loads the mods once per JVM; returns their ids. */
	public static synchronized List<String> load(PrintStream log) throws Exception {
		if (!MOD_IDS.isEmpty())
			return MOD_IDS;
		Language.load("minecraft");
		Items.f_41852_.m_5456_();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> classes = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml")))
			for (String name : classNames(url))
				classes.add(Class.forName(name, false, loader));
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null) {
				MOD_IDS.add(mod.value());
				Language.load(mod.value());
				type.getDeclaredConstructor().newInstance();
				log.println("constructed mod " + mod.value() + " (" + type.getName() + ")");
			}
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Registers regardless of the annotation's dist list; the real loader skips classes
			// not marked for the running side.
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Only these five registries get a RegisterEvent; the real loader posts one for every
		// registry.
		for (ResourceKey<?> key : List.of(Registries.BLOCK, Registries.ITEM, Registries.MOB_EFFECT, Registries.MENU, Registries.f_279569_)) {
			modBus.post(new RegisterEvent(key));
			ForgeRegistry<Object> registry = ForgeRegistry.of(cast(key));
			long count = registry.getValues().stream().map(registry::getKey).filter(id -> MOD_IDS.contains(id.m_135827_())).count();
			log.println("registered " + count + " " + key.location().m_135815_() + " entries");
		}
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		// Posted always; the real loader fires client setup only on the client distribution, never
		// on a dedicated server.
		modBus.post(new FMLClientSetupEvent());
		return MOD_IDS;
	}

	@SuppressWarnings("unchecked")
	private static ResourceKey<net.minecraft.core.Registry<Object>> cast(ResourceKey<?> key) {
		return (ResourceKey<net.minecraft.core.Registry<Object>>) key;
	}

	private static List<String> classNames(URL modsToml) throws Exception {
		List<String> names = new ArrayList<>();
		if (modsToml.getProtocol().equals("jar")) {
			((JarURLConnection) modsToml.openConnection()).getJarFile().stream().map(e -> e.getName()).filter(n -> n.endsWith(".class"))
					.forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
			return names;
		}
		Path root = new File(modsToml.toURI()).toPath().getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class"))
					.forEach(n -> names.add(n.substring(0, n.length() - 6).replace(File.separatorChar, '.')));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return names;
	}
}
