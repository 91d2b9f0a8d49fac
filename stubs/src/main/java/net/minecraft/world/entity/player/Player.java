// Stand-in for Minecraft's Player: an inventory, the open menu, and saving both with the entity.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final AbstractContainerMenu f_36095_ = new AbstractContainerMenu(null, 0) {
		public boolean m_6875_(Player player) {
			return true;
		}

		public ItemStack m_7648_(Player player, int index) {
			return ItemStack.f_41583_;
		}
	};
	public AbstractContainerMenu f_36096_ = f_36095_;

	protected Player(Level level) {
		super(level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_6915_() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	/**
	 * includeThrower is ignored and an empty stack still gives an entity; the real method returns
	 * null for an empty stack.
	 */
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
		ItemEntity item = new ItemEntity(m_9236_(), stack.m_41777_());
		stack.m_41764_(0);
		m_9236_().m_7967_(item);
		return item;
	}

	@Override
	public CompoundTag save(CompoundTag tag) {
		tag.m_128365_("Inventory", inventory.save());
		return super.save(tag);
	}

	@Override
	public void load(CompoundTag tag) {
		inventory.load(tag.m_128469_("Inventory"));
		super.load(tag);
	}
}
