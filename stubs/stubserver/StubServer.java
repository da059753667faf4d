/*
 * Stub HTTP server for development and tests, standing in for the theme's web host: on this
 * machine (127.0.0.1, port 8771 unless told otherwise) it serves the wallpaper manifest and images
 * from stubs/stubserver/data/ (GET) and takes the icon-request upload (POST /usericons.php),
 * keeping each request's form fields in memory. Plain JDK (com.sun.net.httpserver).
 * Run alone: java stubs/stubserver/StubServer.java [port] [dataDir]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {
    /** Default port, as the app's url settings say. */
    public static final int PORT = 8771;
    /** Default data folder, relative to the working directory. */
    public static final String DATA = "stubs/stubserver/data";

    private final HttpServer server;
    private final Path dataDir;
    private final List<Map<String, List<String>>> uploads = new ArrayList<>();

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir.toPath().toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new RequestHandler(this));
        server.start();
    }

    /** Starts a server on port serving the default data folder. */
    public static StubServer start(int port) throws IOException {
        return start(port, new File(DATA));
    }

    /** Starts a server on port serving the files in dataDir. */
    public static StubServer start(int port, File dataDir) throws IOException {
        return new StubServer(port, dataDir);
    }

    /** Stops the server at once. */
    public void stop() {
        server.stop(0);
    }

    /** The form fields of each POST /usericons.php so far, oldest first (name to values, in order). */
    public synchronized List<Map<String, List<String>>> uploads() {
        return new ArrayList<>(uploads);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(method) && "/usericons.php".equals(path)) {
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                synchronized (this) {
                    uploads.add(parseForm(form));
                }
                send(exchange, 200, "text/plain", "OK".getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(method)) {
                Path file = dataDir.resolve(path.substring(1)).normalize();
                if (file.startsWith(dataDir) && Files.isRegularFile(file)) {
                    send(exchange, 200, contentType(file), Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(exchange, 405, "text/plain", "Method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, List<String>> parseForm(String form) {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            List<String> values = fields.get(name);
            if (values == null) {
                values = new ArrayList<>();
                fields.put(name, values);
            }
            values.add(value);
        }
        return fields;
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        if (name.endsWith(".json")) {
            return "application/json";
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Hands each request to its server's handle. */
    static final class RequestHandler implements HttpHandler {

        final StubServer stubServer;

        RequestHandler(StubServer stubServer1) {
            stubServer = stubServer1;
        }

        @Override
        public final void handle(HttpExchange exchange) throws IOException {
            stubServer.handle(exchange);
        }
    }

    /** Runs a server until the process is ended: [port] [dataDir]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        File data = new File(args.length > 1 ? args[1] : DATA);
        start(port, data);
        System.out.println("StubServer on http://127.0.0.1:" + port + "/ serving " + data.getAbsolutePath());
    }
}
