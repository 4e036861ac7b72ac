/*
 * Drives the mod through a Host that takes text commands and checks what those commands print.
 * Each test hands commands to run, which gathers System.out through out, then matches the text
 * with whole-string regular expressions or tallies substrings with count. Some tests also read
 * live state, such as a zombie's health, AI flag or fire ticks, or the held stack. LOADED holds
 * the output of one Host built when the class initializes, while each test instance gets its own
 * host.
 */
package com.jalrerio.saiyanx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

class JobsTest {
    private static final String LOADED = out(Host::new);
    /**
     * Regex tail for the printed tentaculo_de_hector stack, which must carry efficiency 100 and
     * the unbreakable component; the doubled backslashes escape the literal braces.
     */
    private static final String TENTACULO = "tentaculo_de_hector \\{minecraft:enchantments=\\{minecraft:efficiency=100}, minecraft:unbreakable.*";
    private final Host host = new Host();

    /**
     * Points System.out at a buffer while commands runs, then restores the earlier stream, so
     * every println made inside lands in the returned text.
     */
    static String out(Runnable commands) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        commands.run();
        System.setOut(console);
        return printed.toString();
    }

    private String run(String... commands) {
        return out(() -> java.util.Arrays.stream(commands).forEach(host::run));
    }

    /**
     * part is a regex, and limit -1 keeps trailing empty pieces, so "a,b," split on "," gives 3
     * pieces and a count of 2. A "." in part matches a bracket, so "client. sound" matches
     * "client] sound".
     */
    private static int count(String text, String part) {
        return text.split(part, -1).length - 1;
    }

    /**
     * Relies on summon appending the zombie to the end of the server's entity list.
     */
    private Mob zombie() {
        run("summon minecraft:zombie 0 0 4");
        return (Mob) host.server.entities.get(host.server.entities.size() - 1);
    }

    @Test
    void load() {
        // (?s) lets .* cross line breaks, and the parts must come in this order: registry counts,
        // common setup, client renderers, screens and particle providers, then server start.
        assertTrue(LOADED.matches("(?s).*event: 10 .*item: 8 .*type: 2 .*menu: 1 .*type: 1 .*tab: 1 .*serializers: 1 .*COMMON SETUP"
                + ".*renderers \\[saiyanx:energia_de_saiyan_x_entity, saiyanx:energia_de_mora_entity], menu screens 1, particle providers 1.*server starting.*"));
    }

    @Test
    void tab() {
        assertTrue(run("tab").matches("(?s).*'SaiyanX', icon 1 saiyanx:tab_icon.*almacen.*energia_de_saiyan_x.*mora.*puno.*orbe.*gafas.*" + TENTACULO));
        BuiltInRegistries.CREATIVE_MODE_TAB.register(ResourceLocation.parse("other"), CreativeModeTab.builder().build());
        // parse("other") gives minecraft:other, a tab the mod does not own, so building it must
        // produce no display items.
        assertTrue(Host.buildTab(ResourceLocation.parse("other")).getDisplayItems().isEmpty());
    }

    @Test
    void gafas() {
        assertTrue(run("give saiyanx:gafas_de_saiyan_x", "wear", "status").matches("(?s).*equip_generic.*HELMET .*durability 165, .*defense=\\{HELMET=2}, .*repairIngredient=c:ingots/iron, assetId=saiyanx:saiyanx].*"));
    }

    @Test
    void almacen() {
        String out = run("select 1", "give saiyanx:orbe_de_cronos", "select 0", "give saiyanx:almacen_de_loquendo", "use", "slot 0 saiyanx:energia_de_mora", "close", "use", "shift 100");
        // The second use is never followed by close, hence two opens against one close; the held
        // stack must end with mora in container slot 0 and the orb in slot 1.
        assertEquals("2 1 2", count(out, "loquendo_open") + " " + count(out, "loquendo_close") + " " + count(out, "screen AlmacenScreen"));
        assertTrue(host.player.getMainHandItem().toString().endsWith("container=[0=1 saiyanx:energia_de_mora, 1=1 saiyanx:orbe_de_cronos]}"));
    }

    @Test
    void energiaDeSaiyanX() {
        Mob zombie = zombie();
        assertTrue(run("give saiyanx:energia_de_saiyan_x", "use", "tick 5").matches("(?s).*sound saiyanx:energia_de_saiyan_x .*showing saiyanx:energia_de_saiyan_x removed\n"));
        assertEquals(12, zombie.getHealth());
    }

    @Test
    void energiaDeMoraEntity() {
        assertTrue(run("summon saiyanx:energia_de_mora_entity 3 5 3", "tick 30").endsWith("showing saiyanx:energia_de_mora removed\n"));
    }

    @Test
    void energiaDeMora() {
        Mob zombie = zombie();
        String out = run("select 1", "give saiyanx:energia_de_mora", "tick", "tick", "use", "tick 20");
        // Expected counts: one selection message, four zombie lines at 6.0 health, one client use
        // sound, 20 bursts of 15 beam particles, and 20 × 15 = 300 particles each showing a
        // one-sprite set.
        assertEquals("1 4 1 20 300", count(out, "mora_select") + " " + count(out, zombie + " 6.0") + " " + count(out, "client. sound saiyanx:energia_de_mora_use")
                + " " + count(out, "lightning_beam x15") + " " + count(out, "Spriteset size: 1 .saiyanx:lightning_beam]"));
        assertTrue(zombie.getRemainingFireTicks() > 0);
    }

    @Test
    void orbeDeCronos() {
        Mob zombie = zombie(), still = zombie();
        // still is frozen beforehand so the test can tell that the orb releases only what it
        // froze: zombie is still frozen 5999 ticks after use, and the next tick frees it while
        // still stays frozen.
        still.setNoAi(true);
        assertTrue(run("give saiyanx:orbe_de_cronos", "use", "tick 5999").contains("sound saiyanx:orbe_de_cronos") && zombie.isNoAi());
        run("tick");
        assertTrue(!zombie.isNoAi() && still.isNoAi());
    }

    @Test
    void punoDeAgustina() {
        Mob hit = zombie();
        Mob weak = zombie();
        String out = run("give saiyanx:puno_de_agustina", "attack " + hit.getId(), "attack " + weak.getId());
        assertTrue(out.matches("(?s).*" + hit + " 15.0.*agustina at.*cloud x120\n.*" + weak + " 2.0 [^\n]*17.0\n") && hit.getDeltaMovement().y == 0.5);
        // weak must keep no persistent data, the player's cooldowns must hold 65, and 40 more
        // ticks must log exactly one explosion.
        assertTrue(weak.getPersistentData().isEmpty() && host.player.getCooldowns().containsValue(65));
        assertEquals(1, count(run("tick 40"), "explosion at"));
    }

    @Test
    void tentaculoDeHector() {
        String out = run("craft saiyanx:orbe_de_cronos", "select 1", "craft saiyanx:tentaculo_de_hector", "tick", "tick");
        assertTrue(out.matches("(?s).*crafted 1 saiyanx:orbe_de_cronos\n.*crafted 1 saiyanx:" + TENTACULO) && count(out, "hector_select") == 1, out);
        FakePlayer fake = new FakePlayer(host.server);
        fake.getInventory().setItem(0, host.player.getMainHandItem());
        // A FakePlayer holding the same stack must print nothing when a post-tick event is posted
        // for it.
        assertEquals("", out(() -> NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(fake))));
        assertTrue(run("attack " + zombie().getId()).contains("tentaculo_de_hector_hit"));
    }

    @Test
    void loot() {
        String out = run("loot minecraft:chests/ancient_city 1000", "loot minecraft:chests/simple_dungeon 1000");
        // The number after "cronos in" must lie between 151 and 249 out of 1000 ancient city
        // rolls, that is 15 to 25 percent.
        int rolls = Integer.parseInt(out.replaceAll("(?s).*cronos in (\\d+).*", "$1"));
        assertTrue(rolls > 150 && rolls < 250 && out.endsWith("simple_dungeon: 1000 rolls, nothing\n"));
    }

    @Test
    void datagen(@TempDir Path dir) throws Exception {
        run("datagen " + dir);
        for (String file : new String[] {"saiyanx/loot_modifiers/add_orbedecronos_to_ancient_city.json", "neoforge/loot_modifiers/global_loot_modifiers.json"}) {
            assertEquals(new String(getClass().getResourceAsStream("/data/" + file).readAllBytes()), Files.readString(dir.resolve("data/" + file)));
        }
    }
}
