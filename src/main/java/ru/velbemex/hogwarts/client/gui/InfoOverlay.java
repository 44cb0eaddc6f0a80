/*
 * Draws the local player's level and mana as two text lines on the game screen, reading both from
 * the player's HogwartsModVariables capability each time the overlay renders with type ALL.
 */
package ru.velbemex.hogwarts.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.velbemex.hogwarts.network.HogwartsModVariables;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class InfoOverlay {
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGameOverlayEvent.Pre event) {
        // Only the ALL pass is used, so the two lines are drawn once per frame rather than once
        // per overlay element.
        if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
            int w = event.getWindow().m_85445_();
            int h = event.getWindow().m_85446_();
            // Text positions are fixed offsets from half of w and h; for example, w = 854 gives
            // posX 427 and puts the level text at x 224.
            int posX = w / 2;
            int posY = h / 2;
            Player entity = Minecraft.m_91087_().f_91074_;
            // If the capability is absent, a fresh PlayerVariables supplies default values. The
            // int cast truncates, so a fractional level such as 2.9 shows as 2.
            Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "Уровень: " + (int) entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new HogwartsModVariables.PlayerVariables()).level, posX - 203, posY - 114, -16737895);
            // The capability is looked up separately for mana and for max_mana, giving text such
            // as "Мана: 37/100".
            Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
                    "Мана: " + (int) entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HogwartsModVariables.PlayerVariables()).mana + "/"
                            + (int) entity.getCapability(HogwartsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HogwartsModVariables.PlayerVariables()).max_mana,
                    posX - 204, posY - 99, -16737895);
        }
    }
}
