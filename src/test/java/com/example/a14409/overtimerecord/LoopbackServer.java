package com.example.a14409.overtimerecord;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A loopback server that answers every request with one body and status 200, and keeps each
 * request as "path?query body". Tests point an endpoint at it and stop it at the end.
 */
public final class LoopbackServer {

    /** An HTML error page, as a proxy in front of a failing server may send. */
    public static final String ERROR_PAGE = "<html><body><h1>502 Bad Gateway</h1></body></html>";

    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LoopbackServer(String body) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            try (InputStream in = ex.getRequestBody()) {
                requests.add(ex.getRequestURI() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] page = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, page.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
