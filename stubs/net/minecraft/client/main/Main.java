// Stand-in for Minecraft's client start (net.minecraft.client.main.Main), with Fabric Loader's part: it starts the
// mods that fabric.mod.json names, enters a world, then plays the game from typed commands, one a line, and
// prints each frame's draw calls.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class Main {

    public static void main(String[] args) throws Exception {
        // The scaled window is fixed here at 427 by 240, whereas the game takes it from the window
        // size and GUI scale.
        class_310 client = new class_310(427, 240);
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(
                Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        join(client);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            String[] words = line.split(" ", 2);
            try {
                run(client, words[0], words.length > 1 ? words[1].trim() : "");
            } catch (NumberFormatException e) {
                System.out.println("not a number in: " + line);
                continue;
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
                continue;
            }
            // One client tick, then one frame: the HUD, then the open screen.
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            // Each command gets exactly one tick and one frame, whereas the game ticks 20 times a
            // second on its own clock, apart from frames.
            class_332 context = new class_332(client.width, client.height);
            // HUD listeners get null as the tick counter here; Fabric API passes the game's
            // counter.
            HudRenderCallback.EVENT.invoker().onHudRender(context, null);
            if (client.field_1755 != null) client.field_1755.method_25394(context, 0, 0, 0f);
            for (String call : context.calls) System.out.println("  " + call);
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    private static void join(class_310 client) {
        client.field_1724 = new Object();
        client.field_1687 = new Object();
    }

    private static void run(class_310 client, String command, String arg) throws InterruptedException {
        class_437 screen = client.field_1755;
        switch (command) {
            case "open":
                try {
                    client.method_1507((class_437) Class.forName("net.minecraft." + arg).getConstructor().newInstance());
                } catch (ReflectiveOperationException | ClassCastException e) {
                    throw new IllegalArgumentException("no screen named: " + arg);
                }
                break;
            case "esc":
                if (screen != null && screen.method_25422()) screen.method_25419();
                break;
            case "key":
                int code = Integer.parseInt(arg);
                // As in the game, key bindings get no presses while a screen is open.
                if (screen == null) {
                    for (class_304 binding : class_304.ALL) if (binding.code == code) binding.press();
                }
                break;
            case "bind":
                String[] parts = arg.split(" ");
                int newCode = Integer.parseInt(parts[parts.length - 1]);
                class_304 binding = class_304.ALL.stream().filter(b -> b.translationKey.equals(parts[0])).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("no key binding named: " + parts[0]));
                binding.code = newCode;
                break;
            case "click":
                class_4185 button = (screen == null ? List.<class_4185>of() : screen.buttons).stream()
                        .filter(b -> b.method_25369().getString().startsWith(arg)).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("no button starting with: " + arg));
                button.method_25306();
                break;
            case "wait":
                Thread.sleep(Long.parseLong(arg));
                break;
            case "disconnect":
                // Disconnect listeners get null as the network handler here; Fabric API passes the
                // game's handler.
                ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, client);
                client.field_1724 = null;
                client.field_1687 = null;
                client.method_1507(null);
                break;
            case "join":
                join(client);
                break;
            default:
                throw new IllegalArgumentException("unknown command: " + command);
        }
    }
}
