package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A stand-in, on this machine, for the outside servers the app's code names: the schedule feeds
 * (www.c-span.org), the podcast feeds and their audio (feeds.megaphone.fm), the live playlists
 * (playerservices.streamtheworld.com), the app-status JSON (status.quavaren.example) and the AWS
 * SNS Query API (sns.us-east-1.amazonaws.com). It is not those services: it serves the files of a
 * folder, and answers SNS's CreatePlatformEndpoint and Subscribe.
 *
 * It listens with TLS on port 443 of a loopback address. The JVM reaches it through
 * -Djdk.net.hosts.file (each host to that address) and trusts it through -Djavax.net.ssl.trustStore;
 * the build makes both, and the key store named by the system properties stub.server.keystore and
 * stub.server.password (see pom.xml).
 *
 * A request for https://host/a/b?q maps to the file folder/host/a/b@q, where each character of the
 * query other than a letter, digit, '.', '-', '_' or '=' becomes '_' (no query: folder/host/a/b).
 * A missing file answers 404. SNS calls are recorded in folder/sns-records.txt, one line each.
 */
public final class StubServer {

    public static final String RECORDS = "sns-records.txt";
    private static final String SNS_NAMESPACE = "http://sns.amazonaws.com/doc/2010-03-31/";

    private static HttpsServer server;

    private StubServer() {
    }

    /** Starts serving folder on port 443 of address, in this JVM; a running server is stopped first. */
    public static synchronized void start(Path folder, String address) throws Exception {
        stop();
        char[] password = System.getProperty("stub.server.password").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(System.getProperty("stub.server.keystore")))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        Path root = folder.toAbsolutePath().normalize();
        server = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            try (exchange) {
                handle(root, exchange);
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(Path root, HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        String method = exchange.getRequestMethod();
        if (host.startsWith("sns.") && method.equals("POST")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            sns(root, form(body), exchange);
            return;
        }
        if (!method.equals("GET") && !method.equals("HEAD")) {
            send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        URI uri = exchange.getRequestURI();
        String name = uri.getPath();
        if (uri.getRawQuery() != null) {
            name += "@" + uri.getRawQuery().replaceAll("[^A-Za-z0-9._=-]", "_");
        }
        Path file = root.resolve(host + name).normalize();
        // A path with ".." must not leave the host's own folder.
        if (host.isEmpty() || !file.startsWith(root.resolve(host)) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        byte[] data = Files.readAllBytes(file);
        send(exchange, 200, contentType(uri.getPath(), data), method.equals("HEAD") ? null : data);
    }

    /** By the request path's extension; a name with none known is XML when it starts with '<'. */
    private static String contentType(String path, byte[] data) {
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (extension) {
            case "json": return "application/json";
            case "pls": return "audio/x-scpls";
            case "mp3": return "audio/mpeg";
            case "html": return "text/html; charset=utf-8";
            case "txt": return "text/plain; charset=utf-8";
            case "xml": case "rss": return "text/xml; charset=utf-8";
            default: return data.length > 0 && data[0] == '<' ? "text/xml; charset=utf-8" : "application/octet-stream";
        }
    }

    /** The Query API: the form's Action, its fields, and a reply in SNS's XML. */
    private static void sns(Path root, Map<String, String> form, HttpExchange exchange) throws IOException {
        String action = form.getOrDefault("Action", "");
        String result;
        String record;
        if (action.equals("CreatePlatformEndpoint")) {
            String application = form.get("PlatformApplicationArn");
            String token = form.get("Token");
            if (application == null || token == null || !application.contains(":app/")) {
                error(exchange, "InvalidParameter", "PlatformApplicationArn and Token are required");
                return;
            }
            // The same token always gets the same endpoint, as with SNS.
            String arn = application.replace(":app/", ":endpoint/") + "/" + id(token);
            result = "<EndpointArn>" + escape(arn) + "</EndpointArn>";
            record = "endpoint " + arn + " token=" + token;
        } else if (action.equals("Subscribe")) {
            String topic = form.get("TopicArn");
            String protocol = form.get("Protocol");
            String endpoint = form.get("Endpoint");
            if (topic == null || protocol == null || endpoint == null) {
                error(exchange, "InvalidParameter", "TopicArn, Protocol and Endpoint are required");
                return;
            }
            String arn = topic + ":" + id(topic + " " + protocol + " " + endpoint);
            result = "<SubscriptionArn>" + escape(arn) + "</SubscriptionArn>";
            record = "subscription " + arn + " protocol=" + protocol + " endpoint=" + endpoint;
        } else {
            error(exchange, "InvalidAction", "Unsupported action: " + action);
            return;
        }
        synchronized (StubServer.class) {
            Files.writeString(root.resolve(RECORDS), record + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        String xml = "<" + action + "Response xmlns=\"" + SNS_NAMESPACE + "\"><" + action + "Result>" + result
                + "</" + action + "Result><ResponseMetadata><RequestId>" + UUID.randomUUID()
                + "</RequestId></ResponseMetadata></" + action + "Response>";
        send(exchange, 200, "text/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange exchange, String code, String message) throws IOException {
        String xml = "<ErrorResponse xmlns=\"" + SNS_NAMESPACE + "\"><Error><Type>Sender</Type><Code>" + code
                + "</Code><Message>" + escape(message) + "</Message></Error><RequestId>" + UUID.randomUUID()
                + "</RequestId></ErrorResponse>";
        send(exchange, 400, "text/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static String id(String from) {
        return UUID.nameUUIDFromBytes(from.getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Sends the status and type; a null body sends the headers alone (HEAD). */
    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
