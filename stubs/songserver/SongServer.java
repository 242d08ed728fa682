/*
 * Stand-in for the song server that R.string.songUrl names: serves the <Name>.mp3 files of one
 * folder over HTTP on loopback, and answers 404 for a name it lacks.
 * Start: java -cp target/classes songserver.SongServer <folder> <port>
 */
package songserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class SongServer {
    public final File folder;
    public final HttpServer server;

    public SongServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
    }

    public void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        File song = new File(folder, name);
        if (!name.endsWith(".mp3") || name.contains("/") || !song.isFile()) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = Files.readAllBytes(song.toPath());
            exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        SongServer songServer = new SongServer(new File(args[0]), Integer.parseInt(args[1]));
        songServer.start();
        System.out.println("Serving " + songServer.folder.getAbsolutePath() + " on port " + args[1]);
    }
}
