// Example host: plays Minecraft's part for the mod, on the stand-in classes. It loads the mod the way Forge does,
// creates the world, lets one player join, then reads lines that stand for the player's mouse and keyboard.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ExampleHost {
	private final PrintStream out;
	private final List<String> modIds;
	private final MinecraftServer server = new MinecraftServer();
	private ServerPlayer player;

	public static void main(String[] args) throws Exception {
		new ExampleHost(System.out).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public ExampleHost(PrintStream out) throws Exception {
		this.out = out;
		this.modIds = ModLoader.load(out);
		NetworkRegistry.CHANNELS.forEach(c -> out.println("channel " + c.getName() + ": " + c.messages().size() + " messages " + c.messages().values().stream().map(Class::getSimpleName).toList()));
		player = server.join();
		out.println("player #" + player.m_19879_() + " joined " + player.m_9236_().m_46472_().location());
	}

	public void run(BufferedReader in) throws IOException {
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			if (line.isBlank())
				continue;
			out.println("> " + line.trim());
			Screen before = Minecraft.m_91087_().f_91080_;
			try {
				command(line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				out.println("error: " + e);
			}
			server.syncMenus();
			Screen after = Minecraft.m_91087_().f_91080_;
			if (after != before)
				out.println(after == null ? "screen closed" : "screen opened: " + after.getClass().getSimpleName());
		}
	}

	private void command(String[] a) {
		Level level = player.m_9236_();
		Screen screen = Minecraft.m_91087_().f_91080_;
		switch (a[0]) {
			case "give" -> {
				ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(find(ForgeRegistries.ITEMS, a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
				out.println("gave " + a[1]);
			}
			case "inv" -> {
				for (int i = 0; i < player.m_150109_().m_6643_(); i++)
					if (!player.m_150109_().m_8020_(i).m_41619_())
						out.println("slot " + i + ": " + describe(player.m_150109_().m_8020_(i)));
			}
			case "use" -> find(ForgeRegistries.ITEMS, a[1]).m_7203_(level, player, InteractionHand.MAIN_HAND);
			case "useblock" -> {
				BlockPos pos = new BlockPos(0, 64, 2);
				BlockState state = find(ForgeRegistries.BLOCKS, a[1]).m_49966_();
				level.m_7731_(pos, state, 3);
				state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
			}
			case "screen" -> {
				GuiGraphics graphics = new GuiGraphics();
				screen.m_88315_(graphics, 0, 0, 0);
				out.println("screen " + screen.getClass().getSimpleName());
				graphics.drawn.forEach(d -> out.println("  " + d));
			}
			case "click" -> screen.buttons.get(Integer.parseInt(a[1])).m_5691_();
			case "key" -> screen.m_7933_(Integer.parseInt(a[1]), 0, 0);
			case "move" -> move(player.f_36096_, Integer.parseInt(a[1]), Integer.parseInt(a[2]));
			case "attack" -> {
				LivingEntity mob = new LivingEntity(level);
				mob.setArmorValue(Integer.parseInt(a[1]));
				level.m_7967_(mob);
				float health = mob.m_21223_();
				// The mob is hurt by 1 with a player-attack source directly. In the game, an
				// attack instead works out the damage from the player's attack strength, critical
				// hits and enchantments.
				mob.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.PLAYER_ATTACK), player), 1);
				out.printf("mob #%d (armour %s): health %.2f -> %.2f, effects %s%n", mob.m_19879_(), a[1], health, mob.m_21223_(), mob.m_21220_());
			}
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
					server.tick();
				for (Entity entity : level.entities())
					if (entity instanceof LivingEntity mob && !(entity instanceof Player))
						out.printf("mob #%d: health %.2f, effects %s%n", mob.m_19879_(), mob.m_21223_(), mob.m_21220_());
			}
			case "vars" -> {
				Player client = Minecraft.m_91087_().f_91074_;
				for (Player copy : List.of(player, client)) // empty slots and zero counts left out
					out.println((copy == client ? "client #" : "server #") + copy.m_19879_() + ": "
							+ copy.save(new CompoundTag()).m_128469_("ForgeCaps").toString().replaceAll("id\\d+c?:(\\{Count:0b,id:\"minecraft:air\"}|0\\.0d),?", "").replace(",}", "}"));
			}
			case "tabs" -> {
				ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
				for (CreativeModeTab tab : tabs.getValues())
					if (modIds.contains(tabs.getKey(tab).m_135827_())) {
						out.println("tab \"" + tab.getDisplayName() + "\", icon " + tab.getIconItem().m_41786_());
						tab.getDisplayItems().forEach(stack -> out.println("  " + describe(stack)));
					}
			}
			case "respawn" -> player = server.respawn(player);
			case "dimension" -> server.changeDimension(player, ResourceKey.create(Level.DIMENSION, new ResourceLocation(a[1])));
			case "relog" -> player = server.relog(player);
			default -> out.println("unknown command " + a[0]);
		}
		if (a[0].matches("respawn|dimension|relog"))
			out.println("player #" + player.m_19879_() + " in " + player.m_9236_().m_46472_().location());
	}

	private <T> T find(IForgeRegistry<T> registry, String name) {
		List<String> namespaces = new ArrayList<>(modIds);
		namespaces.add("minecraft");
		for (String namespace : namespaces) {
			T value = registry.getValue(name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(namespace, name));
			if (value != null)
				return value;
		}
		throw new IllegalArgumentException("no such entry: " + name);
	}

	private String describe(ItemStack stack) {
		List<Component> tooltip = new ArrayList<>();
		stack.m_41720_().m_7373_(stack, player.m_9236_(), tooltip, TooltipFlag.NORMAL);
		return stack + " (" + stack.m_41791_().name().toLowerCase() + (stack.m_41790_() ? ", foil" : "") + ", stacks to " + stack.m_41741_() + ")" + (tooltip.isEmpty() ? "" : " " + tooltip);
	}

	/** Picks up the stack in one slot of the open menu and puts it down in another, as a mouse does. */
	private void move(AbstractContainerMenu menu, int from, int to) {
		Slot source = menu.m_38853_(from), target = menu.m_38853_(to);
		ItemStack carried = source.m_7993_(), there = target.m_7993_();
		// Stacks merge here whenever the items match; the game also requires their tags to match.
		if (!there.m_41619_() && there.m_41720_() == carried.m_41720_()) {
			int moved = Math.min(carried.m_41613_(), there.m_41741_() - there.m_41613_());
			there.m_41764_(there.m_41613_() + moved);
			carried.m_41774_(moved);
			source.m_5852_(carried.m_41619_() ? ItemStack.f_41583_ : carried);
		} else {
			target.m_5852_(carried);
			source.m_5852_(there);
		}
		out.println("moved " + carried + " from slot " + from + " to slot " + to);
	}
}
