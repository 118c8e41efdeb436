package me.zennodex.chairantigaming;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Scanner;
import java.util.function.IntFunction;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import standin.ConsoleServer;

/** Runs the stand-in console server in its own JVM and folder, feeds it console lines and returns what it printed. */
final class Console {

    static String run(final Class<?> main, final String config, final Object... lines) throws Exception {
        final Path folder = Files.createTempDirectory("cag");
        if (config != null) {
            Files.write(Files.createDirectories(folder.resolve("plugins/ChairAntiGaming")).resolve("config.yml"),
                    config.getBytes(StandardCharsets.UTF_8));
        }
        final Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")), main.getName())
                .directory(folder.toFile()).redirectErrorStream(true).start();
        try (Writer in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
            for (final String line : flatten(lines)) {
                in.write(line + "\n");
            }
        }
        try (Scanner out = new Scanner(process.getInputStream(), "UTF-8")) {
            return out.useDelimiter("\\A").hasNext() ? out.next() : "";
        }
    }

    /** Runs the lines with a player Staff (entity id 1) who turned alerts on. */
    static String alerts(final Object... lines) throws Exception {
        return run(ConsoleServer.class, null, "join Staff", "Staff /cag alerts", lines);
    }

    static List<String> repeat(final int times, final IntFunction<String> line) {
        return IntStream.range(0, times).mapToObj(line).collect(Collectors.toList());
    }

    private static List<String> flatten(final Object[] lines) {
        final List<String> flat = new ArrayList<>();
        for (final Object line : lines) {
            if (line instanceof Object[]) {
                flat.addAll(flatten((Object[]) line));
            } else if (line instanceof Collection) {
                flat.addAll(flatten(((Collection<?>) line).toArray()));
            } else {
                flat.add((String) line);
            }
        }
        return flat;
    }
}
