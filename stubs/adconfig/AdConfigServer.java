// Stand-in for the app's ad-config backend (an ad service): a static file server on this
// machine over a folder of JSON documents that an operator writes, such as adconfig.json here.
// Run: java -cp target/classes adconfig.AdConfigServer stubs/adconfig 8765
package adconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AdConfigServer {
    public static HttpServer start(final File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(new File(args.length > 0 ? args[0] : "stubs/adconfig"), args.length > 1 ? Integer.parseInt(args[1]) : 8765);
    }
}
