package net.eltania;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import host.ExampleHost;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.ModLoader;
import net.eltania.network.EltaNiaModVariables;

/** Plays the mod through the example host, as a player would, or hands tests a fresh world. */
public class HostScript {
	/** Typed lines on a fresh world; returns what the host printed. */
	public static String run(String... lines) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		new ExampleHost(new PrintStream(output, true, StandardCharsets.UTF_8)).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		String text = output.toString(StandardCharsets.UTF_8);
		assertFalse(text.contains("error:"), text);
		return text;
	}

	/** Lines that put books into the Attack slot (id1) through the table. */
	public static String[] attackSlot(String book, int count, String... then) {
		String[] lines = { "give " + book + " " + count, "useblock special_power_book_table", "move 41 0", "key 256" };
		String[] all = java.util.Arrays.copyOf(lines, lines.length + then.length);
		System.arraycopy(then, 0, all, lines.length, then.length);
		return all;
	}

	public static MinecraftServer world() throws Exception {
		ModLoader.load(new PrintStream(OutputStream.nullOutputStream()));
		return new MinecraftServer();
	}

	public static EltaNiaModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
