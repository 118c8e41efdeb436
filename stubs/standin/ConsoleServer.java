// Stand-in for the Minecraft server and its flat world: runs the plugin and the console lines of the README.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import io.github.retrooper.packetevents.PacketEvents;
import io.github.retrooper.packetevents.event.PacketListenerAbstract;
import io.github.retrooper.packetevents.event.impl.*;
import io.github.retrooper.packetevents.packettype.PacketType;
import io.github.retrooper.packetevents.packetwrappers.NMSPacket;

import lombok.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

@Getter
public final class ConsoleServer implements CommandSender, PluginManager, BukkitScheduler, World {
    public static final Map<String, Object> DESCRIPTION = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
    public static final ConsoleServer SERVER = new ConsoleServer();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Material> blocks = new HashMap<>();
    private final String name = "Console";
    private JavaPlugin plugin;
    private int entityIds;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[Server] %5$s%n");
        SERVER.plugin = (JavaPlugin) Class.forName((String) DESCRIPTION.get("main")).getConstructor().newInstance();
        SERVER.plugin.onEnable();
        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                SERVER.run(line.trim(), line.trim().split(" +"));
            } catch (Exception ex) {
                print("Server", "Cannot run '" + line + "': " + ex);
            }
        }
        SERVER.plugin.onDisable();
    }

    static void print(String name, String text) { System.out.println("[" + name + "] " + text.replaceAll("\u00a7.", "")); }

    private void run(String line, String[] words) throws InterruptedException {
        if (line.isEmpty()) {
            return;
        } else if (line.startsWith("/")) {
            dispatchCommand(this, line.substring(1));
        } else if (words[0].equals("join")) {
            final StandInPlayer player = new StandInPlayer(words[1], ++entityIds);
            players.put(player.name, player);
            print("Server", player.name + " joined the game");
            callEvent(new PlayerJoinEvent(player));
        } else if (words[0].equals("quit")) {
            callEvent(new PlayerQuitEvent(players.remove(words[1])));
            print("Server", words[1] + " left the game");
        } else if (words[0].equals("block")) {
            blocks.put(Integer.parseInt(words[1]) + " " + Integer.parseInt(words[2]) + " " + Integer.parseInt(words[3]), Material.valueOf(words[4]));
        } else if (words[0].equals("sleep")) {
            Thread.sleep(Long.parseLong(words[1]));
        } else if (words[1].startsWith("/")) {
            dispatchCommand(players.get(words[0]), line.substring(line.indexOf('/') + 1));
        } else {
            final StandInPlayer player = (StandInPlayer) players.get(words[0]);
            final boolean send = words[1].equals("<");
            final String[] fields = Arrays.copyOfRange(words, send ? 2 : 1, words.length);
            final String kind = fields[0].toUpperCase();
            fields[0] = String.valueOf(player.entityId);
            final NMSPacket packet = new NMSPacket(kind.equals("VELOCITY") ? fields : Arrays.copyOfRange(fields, 1, fields.length));
            for (PacketListenerAbstract listener : PacketEvents.get().getListeners()) {
                if (send) {
                    listener.onPacketPlaySend(new PacketPlaySendEvent(player, id(PacketType.Play.Server.class, kind.replace("VELOCITY", "ENTITY_VELOCITY")), packet));
                } else {
                    listener.onPacketPlayReceive(new PacketPlayReceiveEvent(player, id(PacketType.Play.Client.class, kind), packet));
                }
            }
            if (!send && kind.startsWith("POSITION")) {
                player.location = new Location(this, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
            }
        }
    }

    @SneakyThrows
    private static byte id(Class<?> type, String name) { return type.getField(name).getByte(null); }

    @SuppressWarnings("unchecked")
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        final String[] words = commandLine.split(" +");
        for (Map.Entry<String, Map<String, List<String>>> entry : ((Map<String, Map<String, List<String>>>) DESCRIPTION.get("commands")).entrySet()) {
            if (entry.getKey().equalsIgnoreCase(words[0]) || entry.getValue().get("aliases").contains(words[0].toLowerCase())) {
                final PluginCommand command = plugin.getCommand(entry.getKey());
                return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        // An unknown command is only echoed here, whereas Bukkit tells the sender that the command
        // is unknown.
        print("Server", "/" + commandLine);
        return false;
    }

    @Override public void sendMessage(String message) { print(name, message); }

    @SneakyThrows
    private static void invoke(Method method, Object listener, Event event) { method.invoke(listener, event); }

    @Override
    @SneakyThrows
    public void registerEvents(Listener listener, Plugin plugin) {
        // Scans only declared methods and passes no priority or ignoreCancelled setting, so
        // handlers run in registration order.
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                ((HandlerList) method.getParameterTypes()[0].getMethod("getHandlerList").invoke(null)).register(event -> invoke(method, listener, event));
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        // Detects off-main calls only by the thread name Async, while Bukkit checks whether the
        // caller is the server's main thread.
        if (!event.isAsynchronous() && Thread.currentThread().getName().equals("Async")) {
            throw new IllegalStateException("Sync event off the main thread");
        }
        event.getHandlers().call(event);
    }

    /**
     * Runs the task at once on the calling thread, whereas Bukkit queues it for the main thread's
     * next tick.
     */
    @Override public void runTask(Plugin plugin, Runnable task) { task.run(); }
    /**
     * Starts a new thread named Async for each task, where Bukkit hands it to its scheduler's
     * worker threads; callEvent relies on that name.
     */
    @Override public void runTaskAsynchronously(Plugin plugin, Runnable task) { new Thread(task, "Async").start(); }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        final Material type = blocks.get(x + " " + y + " " + z);
        // Unset blocks are stone below y 64 and air from 64 up, so getBlockAt(0, 63, 0) gives
        // STONE and getBlockAt(0, 64, 0) gives AIR.
        return () -> type != null ? type : y < 64 ? Material.STONE : Material.AIR;
    }

    @Getter
    @RequiredArgsConstructor
    private static final class StandInPlayer implements Player {
        private final String name;
        private final int entityId;
        private final Collection<PotionEffect> activePotionEffects = new ArrayList<>();
        private Location location = new Location(SERVER, 0.5, 64, 0.5);

        @Override public void sendMessage(String message) { print(name, message); }
        @Override public World getWorld() { return SERVER; }
        @Override public boolean isInsideVehicle() { return false; }
    }
}
