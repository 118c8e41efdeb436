/*
 * Runs a server main class in a separate JVM. run gives it a fresh temp folder as working
 * directory, optionally writes a config.yml there, feeds the script lines to its stdin and returns
 * everything it printed. assertRun and assertFlags check that output for expected fragments.
 */
package me.zennodex.chairantigaming;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;
import java.util.function.IntFunction;
import java.util.stream.IntStream;

import lombok.SneakyThrows;

import standin.ConsoleServer;

final class Console {

    @SneakyThrows
    static String run(Class<?> main, String config, Object... lines) {
        final Path folder = Files.createTempDirectory("cag");
        if (config != null) {
            Files.write(Files.createDirectories(folder.resolve("plugins/ChairAntiGaming")).resolve("config.yml"), config.getBytes());
        }
        // Reuses this JVM's java binary and classpath, so the child loads the same test and plugin
        // classes.
        final Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), main.getName())
                .directory(folder.toFile()).redirectErrorStream(true).start();
        // Closing stdin after the last line ends the child's input before its output is read.
        try (PrintStream in = new PrintStream(process.getOutputStream())) {
            write(in, lines);
        }
        // Blocks until the output stream closes; if there is no output at all, next() throws
        // NoSuchElementException.
        return new Scanner(process.getInputStream()).useDelimiter("\\A").next();
    }

    static String assertRun(Class<?> main, String config, String expected, Object... lines) {
        final String out = run(main, config, lines);
        // Each fragment between '|' separators is matched anywhere, so the order of fragments is
        // not checked.
        for (String part : expected.split("\\|")) {
            assertTrue(out.contains(part), out);
        }
        return out;
    }

    private static void write(PrintStream in, Object lines) {
        if (lines instanceof Object[]) {
            for (Object line : (Object[]) lines) {
                write(in, line);
            }
        } else {
            in.println(lines);
        }
    }

    static String[] repeat(int times, IntFunction<String> line) {
        return IntStream.range(0, times).mapToObj(line).toArray(String[]::new);
    }

    /** Steve (entity id 2) fails each type of the check, Alex (3) none; Staff (1) gets the alerts. */
    static void assertFlags(String check, String types, Object... lines) {
        // For check Aura and types "B E", this expects "Steve failed Aura (B)" and "Steve failed
        // Aura (E)" as two separate fragments.
        final String out = assertRun(ConsoleServer.class, null, "Steve failed " + check + " (" + types.replace(" ", ")|Steve failed " + check + " (") + ")",
                "join Staff", "Staff /cag alerts", "join Steve", "join Alex", lines);
        assertFalse(out.contains("Alex failed " + check), out);
    }
}
