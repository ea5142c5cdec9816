// Stand-in for Minecraft's PlayerEntity: it harvests a block while it holds a pickaxe.
package net.minecraft;

public class class_1657 extends class_1309 {
	public boolean method_7305(class_2680 state) {
		// Every block needs a pickaxe here, unlike Minecraft.
		return mainHand.count > 0 && mainHand.id.endsWith("_pickaxe");
	}
}
