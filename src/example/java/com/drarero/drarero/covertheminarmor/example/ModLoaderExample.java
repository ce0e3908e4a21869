/*
 * Runs a built mod jar outside the game. main gets the id from mods.toml through modId, loads
 * every class in the jar, constructs the @Mod class with that id, then gathers the static
 * one-parameter @SubscribeEvent methods of @Mod.EventBusSubscriber classes. Each later argument
 * names a mob that MOBS builds fresh; its event goes to every handler whose parameter type accepts
 * it, and gear prints the result. SpawnEquipmentTest compares gear's strings too, so their format
 * is the tests' expected keys. Every setup failure goes through stop, which ends the process with
 * status 1.
 */
package com.drarero.drarero.covertheminarmor.example;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Does Forge's and Minecraft's part for a built mod jar, on the stand-in in stubs/: reads the mod id
 * from the jar's META-INF/mods.toml, constructs the jar's {@code @Mod} class with that id, registers
 * the {@code @SubscribeEvent} methods of its {@code @Mod.EventBusSubscriber} classes, and posts an
 * {@link EntityJoinLevelEvent} for each mob named after the jar, then prints what the mob holds.
 */
public class ModLoaderExample {
	/**
	 * Maps each command-line name to a constructor, so every argument gets a new mob whose slots
	 * all start empty; Map.of rejects duplicate keys when the map is built.
	 */
	private static final Map<String, Supplier<LivingEntity>> MOBS = Map.of("zombie", Zombie::new, "husk", Husk::new,
			"skeleton", Skeleton::new, "pillager", Pillager::new, "player", Player::new);

	public static void main(String[] args) throws Exception {
		if (args.length == 0)
			stop("usage: ModLoaderExample MOD_JAR [zombie|husk|skeleton|pillager|player ...]");
		// The loader's parent is this class's loader, so the Mod and SubscribeEvent annotations on
		// the jar's classes are the same classes this code checks for. Both resources close when
		// main leaves, in reverse order.
		try (JarFile jar = new JarFile(args[0]);
				URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() },
						ModLoaderExample.class.getClassLoader())) {
			String modId = modId(jar);
			List<Class<?>> classes = new ArrayList<>();
			// Loads every class entry, turning a path such as com/x/A.class into com.x.A;
			// loadClass does not initialize the class, so no static initializer runs here.
			for (JarEntry entry : Collections.list(jar.entries()))
				if (entry.getName().endsWith(".class"))
					classes.add(loader.loadClass(entry.getName().replace('/', '.').replaceAll("\\.class$", "")));
			// Only a @Mod whose value equals the toml id counts; if several match, the first in
			// jar entry order wins.
			Class<?> modClass = classes.stream()
					.filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
					.findFirst().orElse(null);
			if (modClass == null)
				stop("no @Mod(\"" + modId + "\") class in " + args[0]);
			// Needs a public no-argument constructor; an exception thrown inside it comes out
			// wrapped in InvocationTargetException and ends main.
			modClass.getConstructor().newInstance();
			List<Method> handlers = new ArrayList<>();
			// getMethods lists only public methods, inherited ones included, so a private or
			// instance @SubscribeEvent method is never registered.
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
					for (Method m : c.getMethods())
						if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())
								&& m.getParameterCount() == 1)
							handlers.add(m);
			System.out.println("loaded mod " + modId + " (" + modClass.getName() + ") with " + handlers.size()
					+ " event handlers");
			for (int i = 1; i < args.length; i++) {
				Supplier<LivingEntity> mob = MOBS.get(args[i]);
				if (mob == null) {
					System.out.println(args[i] + ": no such mob here, skipped");
					continue;
				}
				LivingEntity entity = mob.get();
				EntityJoinLevelEvent event = new EntityJoinLevelEvent(entity);
				// A handler runs only when its parameter type is EntityJoinLevelEvent or a
				// supertype, so handlers for other events are skipped; a handler's exception
				// surfaces wrapped in InvocationTargetException.
				for (Method handler : handlers)
					if (handler.getParameterTypes()[0].isInstance(event))
						handler.invoke(null, event);
				String gear = gear(entity);
				System.out.println(args[i] + ": " + (gear.isEmpty() ? "nothing" : gear));
			}
		}
	}

	/** What the mob holds in each slot that is not empty, as SLOT=count item, in slot order. */
	public static String gear(LivingEntity mob) {
		StringJoiner gear = new StringJoiner(", ");
		// Walks slots in enum order, MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD, and skips those
		// holding air, so a pillager with an off-hand item and a helmet prints "OFFHAND=1
		// f_42740_, HEAD=1 f_42468_".
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (mob.m_6844_(slot).m_41720_() != Items.f_41852_)
				gear.add(slot + "=" + mob.m_6844_(slot));
		return gear.toString();
	}

	/** The modId of the first [[mods]] table in the jar's META-INF/mods.toml. */
	private static String modId(JarFile jar) throws IOException {
		JarEntry toml = jar.getJarEntry("META-INF/mods.toml");
		if (toml == null)
			stop("no META-INF/mods.toml in " + jar.getName());
		boolean inMods = false;
		// Splits on \n only; the trim below drops a trailing \r, so CRLF files also parse.
		for (String line : new String(jar.getInputStream(toml).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
			line = line.trim();
			// Every header sets inMods, so [[mods]] turns it on and any later header turns it off.
			// A line such as modId = "covertheminarmor" yields covertheminarmor, while a trailing
			// comment after the value makes the line fail the match.
			if (line.startsWith("["))
				inMods = line.equals("[[mods]]");
			else if (inMods && line.matches("modId\\s*=\\s*\".*\""))
				return line.substring(line.indexOf('"') + 1, line.length() - 1);
		}
		// stop ends the process, so main never sees the null below.
		stop("no modId in the [[mods]] table of META-INF/mods.toml in " + jar.getName());
		return null;
	}

	/**
	 * Callers rely on this never returning, as main does when it uses modClass right after its
	 * null check.
	 */
	private static void stop(String message) {
		System.err.println(message);
		System.exit(1);
	}
}
