/*
 * Client-side screen offering six spells, each with a button and a fixed level-and-cost line. The
 * constructor copies the world, position and entity from the container. func_231158_b_ then adds
 * six buttons whose handlers capture x, y and z. Each handler sends a ButtonPressedMessage to the
 * server and also runs SpellsGui.handleButtonAction locally, both with the same index from 0 to 5.
 * func_231164_f_ sets back to false the flag that func_231158_b_ sets to true, so the two calls
 * stay paired.
 */
package ru.velbemex.hogwarts.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.velbemex.hogwarts.HogwartsMod;

@OnlyIn(Dist.CLIENT)
public class SpellsGuiWindow extends ContainerScreen<SpellsGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the map SpellsGui.guistate held when this class loaded, not a copy, so entries
	 * added through either name are visible to both.
	 */
	private final static HashMap guistate = SpellsGui.guistate;
	public SpellsGuiWindow(SpellsGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// Copied once here; the button handlers read x, y, z and entity, so every message carries
		// the container's coordinates.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Assigned after super(...) returns, so these sizes replace any value stored earlier.
		this.field_146999_f = 246;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: func_230446_a_ runs before the parent draws, and func_230459_a_ runs
		// after, so its output lies on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets colour to opaque white and ends with blending disabled; nothing is drawn here.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed: func_71053_j is called on the player and true is returned, so
		// the parent handler never sees it, while every other key falls through.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Each string sits just right of and 4 or 5 units below its button's offsets in
		// func_231158_b_, e.g. (80, 20) beside the 67-wide button at (8, 15), so moving a button
		// means moving its string; the first four share one colour and the last two another.
		String Lvl3 = "Level: 2/Costs: 50";
		this.field_230712_o_.func_238421_b_(ms, Lvl3, 80, 20, -16737895);
		String Lvl33 = "Level: 1/Costs: 10";
		this.field_230712_o_.func_238421_b_(ms, Lvl33, 79, 41, -16737895);
		String Lvl341 = "Level 2/Costs: 40";
		this.field_230712_o_.func_238421_b_(ms, Lvl341, 103, 64, -16737895);
		String Lvl3341 = "Level: 1/Costs: 5";
		this.field_230712_o_.func_238421_b_(ms, Lvl3341, 111, 86, -16737895);
		String Lvl334 = "Level 3/Costs: 60";
		this.field_230712_o_.func_238421_b_(ms, Lvl334, 85, 111, -3407821);
		String Lvl3342 = "Level: 3/Costs: 30";
		this.field_230712_o_.func_238421_b_(ms, Lvl3342, 108, 134, -3407821);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button positions are offsets from two inherited fields, so all six move together; the
		// index and coordinates are all that tell each side which spell was pressed.
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + 15, 67, 20, new StringTextComponent("Avada Kedavra"), e -> {
			HogwartsMod.PACKET_HANDLER.sendToServer(new SpellsGui.ButtonPressedMessage(0, x, y, z));
			SpellsGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 37, 67, 20, new StringTextComponent("Bombarda"), e -> {
			HogwartsMod.PACKET_HANDLER.sendToServer(new SpellsGui.ButtonPressedMessage(1, x, y, z));
			SpellsGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 59, 93, 20, new StringTextComponent("Cave Inimicum"), e -> {
			HogwartsMod.PACKET_HANDLER.sendToServer(new SpellsGui.ButtonPressedMessage(2, x, y, z));
			SpellsGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + 82, 98, 20, new StringTextComponent("Expellimellius"), e -> {
			HogwartsMod.PACKET_HANDLER.sendToServer(new SpellsGui.ButtonPressedMessage(3, x, y, z));
			SpellsGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + 106, 72, 20, new StringTextComponent("Teleporto"), e -> {
			HogwartsMod.PACKET_HANDLER.sendToServer(new SpellsGui.ButtonPressedMessage(4, x, y, z));
			SpellsGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + 129, 98, 20, new StringTextComponent("Regenerationis"), e -> {
			HogwartsMod.PACKET_HANDLER.sendToServer(new SpellsGui.ButtonPressedMessage(5, x, y, z));
			SpellsGui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
