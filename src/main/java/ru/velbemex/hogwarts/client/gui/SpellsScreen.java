/*
 * Client screen for SpellsMenu that shows six spell buttons, each with a label line beside it.
 * Pressing a button both sends a SpellsButtonMessage to the server and calls
 * SpellsButtonMessage.handleButtonAction on the client, with the same index and coordinates. The
 * world, coordinates and player are taken from the menu in the constructor and captured by the
 * button handlers. Buttons are built in m_7856_ and labels are drawn in m_7027_. m_7856_ and
 * m_7379_ switch the same f_91068_ setting on and off.
 */
package ru.velbemex.hogwarts.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import ru.velbemex.hogwarts.HogwartsMod;
import ru.velbemex.hogwarts.network.SpellsButtonMessage;
import ru.velbemex.hogwarts.world.inventory.SpellsMenu;

public class SpellsScreen extends AbstractContainerScreen<SpellsMenu> {
	/**
	 * Holds the same map object as SpellsMenu.guistate, so both classes share one static state
	 * table.
	 */
	private final static HashMap<String, Object> guistate =SpellsMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Copies the menu's world, x, y, z and player so the button lambdas can pass them on without
	 * reading the menu again.
	 */
	public SpellsScreen(SpellsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 246;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {

		// Order matters: the background is drawn first, then super's contents, and m_7025_ last on
		// top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here by returning true, so super never sees it; every other key
		// falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Each label sits just below the top of its matching button row (20 against 15, 41 against
		// 37) and to the right of that button.
		this.f_96547_.m_92883_(ms, "Level: 2/Costs: 50", 80f, 20f, -16737895);
		this.f_96547_.m_92883_(ms, "Level: 1/Costs: 10", 79f, 41f, -16737895);
		this.f_96547_.m_92883_(ms, "Level 2/Costs: 40", 103f, 64f, -16737895);
		this.f_96547_.m_92883_(ms, "Level: 1/Costs: 5", 111f, 86f, -16737895);
		// The last two labels use a second colour value, unlike the first four.
		this.f_96547_.m_92883_(ms, "Level 3/Costs: 60", 85f, 111f, -3407821);
		this.f_96547_.m_92883_(ms, "Level: 3/Costs: 30", 108f, 134f, -3407821);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) call made in m_7856_, so the setting is on only while this
		// screen is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons are placed at offsets from f_97735_ and f_97736_, so they move together with
		// that corner.
		this.m_142416_(new Button(this.f_97735_ + 8, this.f_97736_ + 15, 67, 20, new TextComponent("Avada Kedavra"), e -> {
			// The index, 0 to 5, is the only value that tells the six handlers apart, both in the
			// packet and in the local call, so the same action is requested on both sides.
			HogwartsMod.PACKET_HANDLER.sendToServer(new SpellsButtonMessage(0, x, y, z));
			SpellsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 37, 67, 20, new TextComponent("Bombarda"), e -> {
			HogwartsMod.PACKET_HANDLER.sendToServer(new SpellsButtonMessage(1, x, y, z));
			SpellsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 59, 93, 20, new TextComponent("Cave Inimicum"), e -> {
			HogwartsMod.PACKET_HANDLER.sendToServer(new SpellsButtonMessage(2, x, y, z));
			SpellsButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 8, this.f_97736_ + 82, 98, 20, new TextComponent("Expellimellius"), e -> {
			HogwartsMod.PACKET_HANDLER.sendToServer(new SpellsButtonMessage(3, x, y, z));
			SpellsButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 8, this.f_97736_ + 106, 72, 20, new TextComponent("Teleporto"), e -> {
			HogwartsMod.PACKET_HANDLER.sendToServer(new SpellsButtonMessage(4, x, y, z));
			SpellsButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 8, this.f_97736_ + 129, 98, 20, new TextComponent("Regenerationis"), e -> {
			HogwartsMod.PACKET_HANDLER.sendToServer(new SpellsButtonMessage(5, x, y, z));
			SpellsButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
