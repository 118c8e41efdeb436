/*
 * Uploads text to the configured paste service with a POST to its documents endpoint and returns a
 * link to the new paste.
 */
package me.zennodex.chairantigaming;

import java.io.IOException;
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
        connection.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
        // The \A delimiter makes the scanner return the whole response body as one token.
        final String answer = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // Pulls the value of the key field out of the JSON reply by regex. For example, key abc
        // gives URL/raw/abc when raw is true, else URL/abc. If no key field matches, the whole
        // reply is appended unchanged.
        return Config.HASTEBIN_URL + (raw ? "/raw/" : "/") + answer.replaceAll("(?s).*\"key\"\\s*:\\s*\"([^\"]*)\".*", "$1");
    }
}
