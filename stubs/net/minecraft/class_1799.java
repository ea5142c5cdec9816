// Stand-in for Minecraft's ItemStack: an item id, a count and damage up to a maximum (0: can't be damaged).
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799("minecraft:air", 0, 0);
	public final String id;
	public final int maxDamage;
	public int count, damage;

	public class_1799(String id, int count, int maxDamage) {
		this.id = id;
		this.count = count;
		this.maxDamage = maxDamage;
	}

	/**
	 * No Unbreaking roll here, unlike Minecraft.
	 */
	public boolean method_7970(int amount, class_5819 random, class_1657 player) {
		if (maxDamage <= 0 || count <= 0)
			return false;
		damage += amount;
		return damage >= maxDamage;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public void method_7974(int damage) {
		this.damage = damage;
	}
}
