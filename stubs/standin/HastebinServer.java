// Stand-in for the Hastebin paste server, on 127.0.0.1 at the port given: POST /documents stores the body and
// answers {"key":"<key>"}; GET /raw/<key> and GET /<key> give the body back.
package standin;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpServer;

public final class HastebinServer {

    public static void main(String[] args) throws IOException { start(Integer.parseInt(args[0])); }

    public static HttpServer start(int port) throws IOException {
        final Map<String, String> documents = new ConcurrentHashMap<>();
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            final String path = exchange.getRequestURI().getPath();
            String body = documents.get(path.substring(path.lastIndexOf('/') + 1));
            // Any request method on /documents stores its body here, unlike Hastebin, which stores
            // only on POST.
            if (path.equals("/documents")) {
                final String key = UUID.randomUUID().toString().substring(0, 8);
                documents.put(key, new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
                body = "{\"key\":\"" + key + "\"}";
            }
            final byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }
}
