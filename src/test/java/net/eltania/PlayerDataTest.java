/*
 * Checks that the player's mod data survives a relog, a respawn and a dimension change on both the
 * server player and the client copy. It also checks that the guide is given only on the first join
 * and that only real players get the data.
 */
package net.eltania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayer;
import net.eltania.init.EltaNiaModItems;
import net.eltania.network.EltaNiaModVariables;

class PlayerDataTest {
	@Test
	void guideIsGivenOnTheFirstJoinOnly() throws Exception {
		// The guide shows in slot 0 in both listings and nothing reaches slot 1, so the relog gave
		// no second guide. firstjoin:0b appears twice because vars prints both the server player
		// and the client copy.
		String out = HostScript.run("inv", "relog", "inv", "vars");
		assertEquals(2, out.split("slot 0: Special Power Books Guide x1 ").length - 1, out);
		assertFalse(out.contains("slot 1:"), out);
		assertEquals(2, out.split("firstjoin:0b").length - 1, out);
	}

	private static void assertKept(ServerPlayer player) {
		// After each step, the server player and the client's LocalPlayer must both keep the stack
		// and the count. spawnPlayer gives the LocalPlayer the server player's id.
		for (EltaNiaModVariables.PlayerVariables copy : new EltaNiaModVariables.PlayerVariables[] { HostScript.vars(player), HostScript.vars(Minecraft.m_91087_().f_91074_) }) {
			assertEquals(EltaNiaModItems.DAMAGE.get(), copy.id1.m_41720_());
			assertEquals(30, copy.id1c);
			assertFalse(copy.firstjoin);
		}
		assertEquals(player.m_19879_(), Minecraft.m_91087_().f_91074_.m_19879_());
	}

	@Test
	void dataIsSavedCopiedOnRespawnAndSentToTheClient() throws Exception {
		MinecraftServer server = HostScript.world();
		ServerPlayer player = server.join();
		HostScript.vars(player).id1 = new ItemStack(EltaNiaModItems.DAMAGE.get(), 30);
		HostScript.vars(player).id1c = 30;
		player = server.relog(player);
		assertKept(player);
		player = server.respawn(player);
		assertKept(player);
		server.changeDimension(player, Level.NETHER);
		assertKept(player);
		// A player added to the Nether without joining syncs its own data; the client copy must
		// still hold the joined player's data and id.
		ServerPlayer untracked = new ServerPlayer(server.getLevel(Level.NETHER));
		server.getLevel(Level.NETHER).m_7967_(untracked);
		HostScript.vars(untracked).syncPlayerVariables(untracked);
		assertKept(player);
	}

	@Test
	void onlyRealPlayersGetPlayerData() throws Exception {
		MinecraftServer server = HostScript.world();
		assertFalse(new FakePlayer(server.getLevel(Level.OVERWORLD)).getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		assertTrue(new ServerPlayer(server.getLevel(Level.OVERWORLD)).getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
	}
}
