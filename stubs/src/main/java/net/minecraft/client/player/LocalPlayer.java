// Stand-in for Minecraft's LocalPlayer: the client's copy of its player; closing a menu closes it on the server too.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level) {
		super(level);
		this.minecraft = minecraft;
	}

	@Override
	public void m_6915_() {
		ServerPlayer server = minecraft.server.counterpart(this);
		if (server != null)
			server.m_6915_();
		if (f_36096_ != f_36095_)
			super.m_6915_();
		minecraft.m_91152_(null);
	}
}
