/*
 * Stand-in for the import.io data API, a web-scraping service that is not rebuilt here: a small
 * HTTP server on 127.0.0.1 that answers a connector's query with the rows kept in that
 * connector's data file, stubs/importio/data/{connector id}.json. It serves the images that the
 * rows name too, GET /store/images/{file} from the same folder, standing in for the site that the
 * connectors read.
 *
 * Run by itself: java stubs/importio/importio/ImportIoStandIn.java PORT
 * then point the app at it with the system property importio.url=http://127.0.0.1:PORT.
 */
package importio;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ImportIoStandIn {

    public static final Path DATA = Paths.get("stubs", "importio", "data");

    private final HttpServer server;

    /**
     * Starts serving the data files of the given folder on 127.0.0.1; port 0 takes a free port.
     */
    public ImportIoStandIn(int port, final Path data) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/store/connector/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // /store/connector/{id}/_query
                String[] path = exchange.getRequestURI().getPath().split("/");
                Path file = path.length == 5 && path[4].equals("_query") ? data.resolve(path[3] + ".json") : null;
                boolean found = "GET".equals(exchange.getRequestMethod()) && file != null && Files.isRegularFile(file);
                byte[] body = found ? Files.readAllBytes(file)
                        : "{\"error\":\"No such connector\"}".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(found ? 200 : 404, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.createContext("/store/images/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String[] path = exchange.getRequestURI().getPath().split("/");
                Path file = path.length == 4 ? data.resolve(path[3]) : null;
                boolean found = "GET".equals(exchange.getRequestMethod()) && file != null && Files.isRegularFile(file);
                if (!found) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    exchange.sendResponseHeaders(200, Files.size(file));
                    try (OutputStream out = exchange.getResponseBody()) {
                        Files.copy(file, out);
                    }
                }
                exchange.close();
            }
        });
        server.start();
    }

    /**
     * The address to give the app as importio.url.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ImportIoStandIn standIn = new ImportIoStandIn(Integer.parseInt(args[0]), DATA);
        System.out.println("import.io stand-in at " + standIn.url() + ", data from " + DATA.toAbsolutePath());
    }
}
