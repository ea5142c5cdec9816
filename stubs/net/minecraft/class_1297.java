// Stand-in for Minecraft's Entity: a position and whether it sneaks.
package net.minecraft;

public class class_1297 {
	public double x, y, z;
	public boolean sneaking;

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public boolean method_5715() {
		return sneaking;
	}
}
