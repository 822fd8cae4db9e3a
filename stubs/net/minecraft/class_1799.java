// Stand-in for the game's item stack: damageable when it has a maximum damage.
package net.minecraft;

public class class_1799 {
	private final int maxDamage;
	private int damage;

	public class_1799(int maxDamage, int damage) {
		this.maxDamage = maxDamage;
		this.damage = damage;
	}

	public boolean method_7963() {
		return maxDamage > 0;
	}

	public int method_7936() {
		return maxDamage;
	}

	public int method_7919() {
		return damage;
	}

	public void method_7974(int damage) {
		this.damage = damage;
	}
}
