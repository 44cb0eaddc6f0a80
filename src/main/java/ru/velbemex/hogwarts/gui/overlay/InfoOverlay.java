/*
 * Draws two lines of text over the game screen after the HELMET overlay element renders: the local
 * player's level, and mana over max_mana. Both values come from the player's
 * PLAYER_VARIABLES_CAPABILITY, and the text is placed at fixed offsets from the screen centre.
 */
package ru.velbemex.hogwarts.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.velbemex.hogwarts.HogwartsModVariables;

@Mod.EventBusSubscriber public class InfoOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	@OnlyIn(Dist.CLIENT)
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// Post events fire once for each element type, so checking for one type draws the labels
		// only once per frame.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int w = event.getWindow().func_198107_o();
			int h = event.getWindow().func_198087_p();
			// Halving the two window values gives the centre; with 480 and 270 that is (240, 135),
			// so the first label starts at (37, 21) and the second at (36, 36).
			int posX = w / 2;
			int posY = h / 2;
			World _world = null;
			double _x = 0;
			double _y = 0;
			double _z = 0;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			if (entity != null) {
				_world = entity.field_70170_p;
				_x = entity.func_226277_ct_();
				_y = entity.func_226278_cu_();
				_z = entity.func_226281_cx_();
			}
			World world = _world;
			double x = _x;
			double y = _y;
			double z = _z;
			// Each lookup falls back to a fresh default PlayerVariables when the capability is
			// absent, and the label then shows that default's values; the int casts drop any
			// fractional part.
			Minecraft.func_71410_x().field_71466_p
					.func_238421_b_(event.getMatrixStack(),
							"\u0423\u0440\u043E\u0432\u0435\u043D\u044C: " + (int) entity
									.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HogwartsModVariables.PlayerVariables()).level + "",
							(float) (posX - 203), (float) (posY - 114), -16737895);
			Minecraft.func_71410_x().field_71466_p
					.func_238421_b_(event.getMatrixStack(),
							"\u041C\u0430\u043D\u0430: " + (int) entity
									.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HogwartsModVariables.PlayerVariables()).mana + "/" + (int) entity
									.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HogwartsModVariables.PlayerVariables()).max_mana + "",
							(float) (posX - 204), (float) (posY - 99), -16737895);
		}
	}
}
