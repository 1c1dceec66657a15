/*
 * Plain stand-in for the shop's back end (the https://<host>.example servers the app calls), for
 * the start and the tests on this machine. It is no shop: it answers each path with a JSON file
 * that a person or a test put in the data folder.
 *
 *   java stubs/server/ShopServer.java <data folder> [port, default 443]
 *
 * HTTPS with stubs/server/server.p12 (one certificate naming every host the app calls; read from
 * the working directory, or from -Dshop.keystore=<file>). Any method on /<path> is answered with
 * <data folder>/<path>.json (200, application/json), or 404 where there is no such file. Each
 * request is first appended to <data folder>/requests.log as one line:
 *   METHOD <tab> PATH <tab> QUERY <tab> BODY
 * (query as sent, empty when none; body as UTF-8 text with backslash, tab, CR and LF escaped as
 * \\, \t, \r and \n).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ShopServer {

    private static final char[] KEYSTORE_PASSWORD = "shopstub".toCharArray();

    private final Path dataFolder;
    private final Path requestsLog;

    private ShopServer(Path dataFolder) {
        this.dataFolder = dataFolder;
        this.requestsLog = dataFolder.resolve("requests.log");
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java stubs/server/ShopServer.java <data folder> [port]");
            System.exit(2);
        }
        Path dataFolder = Paths.get(args[0]).toAbsolutePath().normalize();
        Files.createDirectories(dataFolder);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("shop.keystore", "stubs/server/server.p12"))) {
            keyStore.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, KEYSTORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        ShopServer shop = new ShopServer(dataFolder);
        server.createContext("/", shop::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("ShopServer on port " + port + ", data " + dataFolder);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            byte[] body = exchange.getRequestBody().readAllBytes();
            log(exchange.getRequestMethod() + "\t" + path + "\t" + (query == null ? "" : query) + "\t"
                    + escape(new String(body, StandardCharsets.UTF_8)));

            Path file = dataFolder.resolve(path.replaceFirst("^/+", "") + ".json").normalize();
            if (!file.startsWith(dataFolder) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] answer = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Appends one line and closes the file, so the line is on disk before the answer goes out.
     */
    private synchronized void log(String line) throws IOException {
        try (Writer out = Files.newBufferedWriter(requestsLog, StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
            out.write(line);
            out.write('\n');
        }
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\t", "\\t").replace("\r", "\\r").replace("\n", "\\n");
    }
}
