/*
 * shared() makes one process-wide server, and every request goes to a single handler. The handler
 * looks the path up first in the overrides filled by put, then under the root folder, and answers
 * 404 when neither has it. reset drops the overrides and points stubs.server back at this server.
 * stoppedUrl gives an address with no listener for failure cases.
 */
package btc.free.get.btccrane;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in servers on loopback: serves the files of stubs/server by their path (the config
 * and the news feed), or what a test put in their place, and points the stubs.server setting at
 * itself.
 */
public class StubHttpServer {
    private static StubHttpServer shared;

    private final HttpServer server;
    private final File root;
    /**
     * Keyed by request path with its leading slash, e.g. "/ether_app-config.json". It is a
     * concurrent map because the handler reads it on the server's thread while tests write it.
     */
    private final Map<String, byte[]> overrides = new ConcurrentHashMap<>();

    private StubHttpServer(File root) throws IOException {
        this.root = root;
        // Port 0 lets the system pick a free port, and url() reads the real port back from the
        // bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                byte[] body = overrides.get(path);
                // The request path is joined under root as given, so "/ether_app-config.json" maps
                // to root/ether_app-config.json.
                File file = new File(StubHttpServer.this.root, path);
                if (body == null && file.isFile()) {
                    body = Files.readAllBytes(file.toPath());
                }
                // A length of -1 tells HttpServer that no body follows, which is what the 404 case
                // sends. A 200 declares the exact byte count.
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
                exchange.close();
            }
        });
        server.start();
    }

    /**
     * Synchronized so that first calls made at the same time create only one server. Every call,
     * not just the first, sets stubs.server back to this server, undoing a switch to a stopped
     * URL.
     */
    public static synchronized StubHttpServer shared() {
        if (shared == null) {
            try {
                shared = new StubHttpServer(new File(System.getProperty("stubs.dir", "stubs"), "server"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("stubs.server", shared.url());
        return shared;
    }

    /** The address of a server that has stopped: nothing answers there. */
    public static String stoppedUrl() throws IOException {
        // A fresh server on a new port is started and stopped at once, so the port it had is left
        // with no listener.
        StubHttpServer stopped = new StubHttpServer(new File("."));
        stopped.server.stop(0);
        return stopped.url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void put(String path, String content) {
        overrides.put(path, content.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Clears every put and restores stubs.server, which a test may have pointed elsewhere.
     */
    public void reset() {
        overrides.clear();
        System.setProperty("stubs.server", url());
    }

    /**
     * Reads the file as it is on disk, ignoring overrides, so a test can edit the text and put the
     * result back.
     */
    public String file(String path) throws IOException {
        return new String(Files.readAllBytes(new File(root, path).toPath()), StandardCharsets.UTF_8);
    }
}
