// Stand-in for Minecraft's Registry: field_25105 is the block registry, with its tags' folder.
package net.minecraft;

public record class_2378(String tagFolder) {
	public static final class_2378 field_25105 = new class_2378("blocks");
}
