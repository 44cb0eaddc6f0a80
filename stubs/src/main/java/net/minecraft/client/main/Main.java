// Stand-in for Minecraft's client main, not the game: the host's part. It loads the mod as FML does, joins a
// server player and a client player, then reads one command a line and prints what the game would show.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	private static final Deque<Runnable> QUEUE = new ArrayDeque<>();
	private static final Map<String, String> LANG = new HashMap<>();
	private static String modId;
	private static Main current;
	public final ServerPlayer server;
	public final LocalPlayer player;

	/** Loads the mod the first time, then joins a new server player "Dev" and its client player. */
	public Main() throws Exception {
		if (modId == null)
			load();
		server = new ServerPlayer(new MinecraftServer(), new ServerLevel(), "Dev");
		player = new LocalPlayer(new Level(true), "Dev");
		for (Player joined : List.of(server, player))
			joined.setPos(0, 64, 0);
		Minecraft.m_91087_().f_91074_ = player;
		Minecraft.m_91087_().f_91080_ = null;
		QUEUE.clear();
		current = this;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server));
		deliver();
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		Main host = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank()) {
				System.out.println("> " + line);
				host.run(line);
			}
	}

	private static void load() throws Exception {
		ClassLoader loader = Main.class.getClassLoader();
		URL toml = loader.getResource("META-INF/mods.toml");
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
		if (!id.find())
			throw new IllegalStateException("no modId in " + toml);
		modId = id.group(1);
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (var files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = root.relativize(file).toString();
				if (name.endsWith(".class"))
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, loader));
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes) {
			// Registers every annotated class whatever its Dist or modid values, which FML checks,
			// and does so before the mod is constructed, where FML does it after.
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
				type.getConstructor().newInstance();
		// Posts only these events, each once, where FML also fires registry events for the other
		// registries.
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		try (Reader lang = new InputStreamReader(loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
			JsonParser.parseReader(lang).getAsJsonObject().entrySet().forEach(entry -> LANG.put(entry.getKey(), entry.getValue().getAsString()));
		}
		System.out.println("loaded mod " + modId);
	}

	public static ServerPlayer server() {
		return current.server;
	}

	public static void queue(Runnable message) {
		QUEUE.add(message);
	}

	/** Delivers the queued messages, and those they send, in order. */
	public static void deliver() {
		while (!QUEUE.isEmpty())
			QUEUE.poll().run();
	}

	/** Runs one command, prints one error line if it fails, then delivers what it sent. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
				case "give" -> give(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1);
				case "use" -> use(item(words[1]));
				case "break" -> {
					int blocks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
					for (int i = 0; i < blocks; i++)
						MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(server));
					System.out.println(server + " broke " + blocks + " block(s)");
				}
				case "advancement" -> advancement(words[1]);
				case "screen" -> screen().m_6305_(new PoseStack(), 0, 0, 0);
				case "click" -> click(line.trim().substring(5).trim());
				case "key" -> screen().m_7933_(Integer.parseInt(words[1]), 0, 0);
				// Posts one Pre event for ALL and no Post, where the game posts these for each
				// element every frame.
				case "hud" -> MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new PoseStack(), Minecraft.m_91087_().m_91268_(), RenderGameOverlayEvent.ElementType.ALL));
				case "look" -> {
					// Rotation and position change on both sides at once, with no packet between
					// them.
					for (Player each : List.of(server, player))
						each.setRot(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
				}
				case "tp" -> {
					for (Player each : List.of(server, player))
						each.setPos(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				}
				case "tabs" -> tabs();
				case "trades" -> trades(words[1]);
				case "status" -> status();
				default -> throw new IllegalArgumentException("unknown command " + words[0]);
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			System.out.println("error: " + e.getMessage());
		}
		deliver();
	}

	private static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("unknown item " + id);
		return item;
	}

	private void give(Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		System.out.println("gave " + stack + " to " + server);
		server.m_150109_().m_36054_(stack);
	}

	/** A right-click with the item in hand, run on the server side. */
	private void use(Item item) {
		List<ItemStack> items = server.m_150109_().f_35974_;
		for (int slot = 0; slot < items.size(); slot++)
			if (items.get(slot).m_41720_() == item && !items.get(slot).m_41619_()) {
				// Any inventory slot can become selected here, beyond the nine hotbar slots the
				// game allows, and the item's use runs only on the server side, without the
				// client-side call the game also makes.
				server.m_150109_().f_35977_ = slot;
				item.m_7203_(server.f_19853_, server, InteractionHand.MAIN_HAND);
				return;
			}
		throw new IllegalArgumentException("no " + ForgeRegistries.ITEMS.getKey(item) + " in the inventory");
	}

	/** Grants every criterion, as /advancement grant does. */
	private void advancement(String id) {
		Advancement advancement = server.f_8924_.m_129889_().m_136041_(new ResourceLocation(id));
		if (advancement == null)
			throw new IllegalArgumentException("no advancement was found by the name '" + id + "'");
		if (server.m_8960_().m_135996_(advancement).m_8193_())
			throw new IllegalArgumentException(server + " already has " + id);
		System.out.println("granted " + id + " to " + server);
		for (String criterion : advancement.criteria())
			server.m_8960_().m_135988_(advancement, criterion);
	}

	private static Screen screen() {
		Screen screen = Minecraft.m_91087_().f_91080_;
		if (screen == null)
			throw new IllegalArgumentException("no screen is open");
		return screen;
	}

	private static void click(String text) {
		for (Button button : screen().renderables)
			if (button.m_6035_().getString().equals(text)) {
				button.m_5691_();
				return;
			}
		throw new IllegalArgumentException("no button " + text);
	}

	private static String lang(String key) {
		return LANG.getOrDefault(key, key);
	}

	private static void tabs() {
		for (CreativeModeTab tab : CreativeModeTab.TABS) {
			System.out.println("tab " + lang("itemGroup." + tab.langId) + ", icon " + tab.m_6976_());
			for (ResourceLocation key : ForgeRegistries.ITEMS.getKeys())
				if (ForgeRegistries.ITEMS.getValue(key).m_41471_() == tab)
					System.out.println("  " + key + " " + lang("item." + key.toString().replace(':', '.')));
		}
	}

	private static void trades(String name) {
		VillagerProfession profession = VillagerProfession.BY_NAME.get(name);
		if (profession == null)
			throw new IllegalArgumentException("unknown profession " + name);
		// The levels start empty, so only offers that listeners add are printed, where Forge fills
		// them with the vanilla trades before posting.
		Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
		for (int level = 1; level <= 5; level++)
			trades.put(level, new ArrayList<>());
		MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
		for (int level = 1; level <= 5; level++) {
			System.out.println(name + " level " + level + ": " + trades.get(level).size() + " offer(s)");
			trades.get(level).forEach(offer -> System.out.println("  " + offer));
		}
	}

	private void status() {
		System.out.printf("%s at (%s, %s, %s) facing %s/%s%n", server, server.m_20185_(), server.m_20186_(), server.m_20189_(), server.m_146908_(), server.m_146909_());
		System.out.println("inventory: " + server.m_150109_().f_35974_.stream().filter(stack -> !stack.m_41619_()).toList());
		System.out.println("effects: " + server.effects.values());
	}
}
