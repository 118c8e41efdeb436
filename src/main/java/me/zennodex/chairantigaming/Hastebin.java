package me.zennodex.chairantigaming;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import me.zennodex.chairantigaming.config.Config;

public final class Hastebin {

    public String post(String text, boolean raw) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(Config.HASTEBIN_URL + "/documents").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
            if (scanner.findWithinHorizon("\"key\"\\s*:\\s*\"([^\"]+)\"", 0) == null) {
                throw new IOException("No key in the answer of " + Config.HASTEBIN_URL);
            }
            return Config.HASTEBIN_URL + (raw ? "/raw/" : "/") + scanner.match().group(1);
        }
    }
}
