// Stand-in for Fabric API's world render events.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_239;

public final class WorldRenderEvents {
	public static final Event<BeforeBlockOutline> BEFORE_BLOCK_OUTLINE = new Event<>();

	public interface BeforeBlockOutline {
		/**
		 * The host drops the result; Fabric skips the game's outline when it is false.
		 */
		boolean beforeBlockOutline(WorldRenderContext context, class_239 hitResult);
	}
}
