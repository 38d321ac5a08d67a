/*
 * Runs the plug-in end to end through the stub Server.main: each check feeds console lines on
 * standard input, captures standard output and asserts that each expected fragment occurs in it.
 * The temporary plugins folder belongs to one test, so a second run in the same test sees the
 * files the first one left.
 */
package cz.zenbenia.massivesurvival;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class mainTest {

    @TempDir
    Path plugins;

    /**
     * Each call is a full session: Server.main reads lines until stop or end of input and then
     * disables the plug-in, so empty input only starts and stops it.
     */
    private void assertPrinted(String input, String... expected) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
        System.setOut(new PrintStream(printed, true, UTF_8));
        Server.main(new String[] {plugins.toString()});
        // Standard output is restored before asserting, so failure messages reach the real
        // console; standard input stays replaced.
        System.setOut(out);
        for (String text : expected) {
            assertTrue(printed.toString(UTF_8).contains(text), text + " not in " + printed);
        }
    }

    @Test
    void startWritesConfigOnceAndStop() throws Exception {
        assertPrinted("stop\n", "\n-----Massive Survival-----", "\nBye see you leater!");
        Path config = plugins.resolve("MassiveSurvival/config.yml");
        Files.writeString(config, "upraveno\n");
        // A second start must keep the edited file, showing that the default config is copied only
        // when none exists.
        assertPrinted("");
        assertEquals("upraveno\n", Files.readString(config));
    }

    @Test
    void mssAnswersOperatorPlayerAndConsole() throws Exception {
        assertPrinted("join Alice op\njoin Bob\nAlice mss\nBob mss\nmss\n",
                "[Alice] title: §aJsi Operator", "[Bob] §cHmmmm", "\nJuj couvej z konzole");
    }

    @Test
    void hubSendsPlayerToSpawn() throws Exception {
        assertPrinted("join Bob\nBob hub\nhub\n",
                "[Bob] teleported to Location[world=world, x=0.0, y=64.0", "[Bob] §aByl jsi", "\nNa hub se");
    }

    @Test
    void freezeCommandBranches() throws Exception {
        assertPrinted("join Carl op\njoin Bob\nBob freeze Carl\nCarl freeze\nCarl freeze Nobody\nCarl freeze Bob\n"
                        + "Carl frozenplayer bob\nfrozenplayer Bob\n",
                "[Bob] §5Cha cha chaaa", "permice mss.freezer.",
                "§ePoužij /freeze", "[Carl] §cHráč není ve hře.",
                "[Carl] §aTy jeden zmrazil jsi Bob", "[Bob] §cMáš smůlu", "[Bob] title: §cByl jsi zmražen",
                "[Carl] §aTy jeden odmrazil jsi Bob", "\n§cBrzdi konzole");
    }

    @Test
    void frozenPlayerCannotMove() throws Exception {
        // Bob rejoins as an operator with the same name-based UUID and is still expected to be
        // held; Carl's second freeze then lets him move.
        assertPrinted("join Carl op\njoin Bob\nCarl freeze Bob\njoin Bob op\nmove Bob\nmove Carl\nCarl freeze Bob\nmove Bob\n",
                "Bob was held\nCarl moved", "Bob moved");
    }
}
