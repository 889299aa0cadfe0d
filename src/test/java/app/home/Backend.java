/*
 * Runs a local HTTP server for tests that answers every path with one fixed status and body. It
 * also records the url-encoded form fields it receives into form. The port comes from the app's
 * server_url setting, so the app reaches this server unchanged. close must run before another
 * Backend binds the same port.
 */
package app.home;

import com.exlusoft.otoreport.R;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: an HTTP server on loopback, at the port of the app's backend setting, that answers
 * every request with one reply and keeps the last form it was sent.
 */
class Backend implements AutoCloseable {
    private final HttpServer server;
    final Map<String, String> form = new HashMap<>();

    Backend(int status, String reply) throws IOException {
        // getPort gives -1 when server_url names no port, and InetSocketAddress then rejects it.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Fields of every request merge into form, and a later value for the same name
            // overwrites the earlier one. Only values are URL-decoded, not names.
            for (String pair : body.split("&")) {
                String[] field = pair.split("=", 2);
                form.put(field[0], URLDecoder.decode(field.length > 1 ? field[1] : "", StandardCharsets.UTF_8));
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // An empty reply sends length 0, which this API treats as chunked; closing the stream
            // ends it.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /**
     * Standard Base64 with padding over UTF-8 bytes, the form the screens decode reply texts from.
     */
    static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
