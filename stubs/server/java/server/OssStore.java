// Stand-in for Aliyun OSS, the object store that the app puts its videos into through
// Utils/AliOSSUtil (the OSS SDK), which can't be had here. A small server on 127.0.0.1 at a free
// port (ApiServer.start() points AliOSSUtil.ENDPOINT at it): the SDK's PUT of an object keeps its
// bytes under its key and is answered with the object's ETag (MD5 of the bytes) as OSS answers it;
// GET serves the bytes back at http://127.0.0.1:port/key, the address that the app posts. With an IP
// endpoint the SDK names no bucket in the request, so objects are kept by key alone. Its own socket
// server, as the SDK reads the answer's headers by their exact case ("ETag", "x-oss-request-id").
package server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OssStore {

    /** The objects put, by key ("video/20190101/3f2a...e9.mp4"). */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    private int requests;

    OssStore() throws IOException {
        Thread accept = new Thread(this::serve, "oss-store");
        accept.setDaemon(true);
        accept.start();
    }

    /** The address that AliOSSUtil.ENDPOINT names. */
    public String endpoint() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException e) {
            // closed already
        }
    }

    /** One request a connection, one connection at a time, until stopped. */
    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                answer(new BufferedInputStream(client.getInputStream()), client.getOutputStream());
            } catch (IOException | RuntimeException e) {
                // stopped, or a client gone or not speaking HTTP: the loop ends or takes the next one
            }
        }
    }

    private void answer(InputStream in, OutputStream out) throws IOException {
        String[] request = line(in).split(" ");
        int length = 0;
        for (String header = line(in); !header.isEmpty(); header = line(in)) {
            if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                length = Integer.parseInt(header.substring(15).trim());
            }
        }
        byte[] body = new byte[length];
        new DataInputStream(in).readFully(body);
        // the SDK puts at "//key" (endpoint + "/" + "/" + key); the address it gives has "/key"
        String key = request[1].replaceFirst("\\?.*", "").replaceFirst("^/+", "");
        String head = "HTTP/1.1 200 OK\r\nx-oss-request-id: " + (++requests) + "\r\n";
        byte[] answer = new byte[0];
        if (request[0].equals("PUT")) {
            objects.put(key, body);
            head += "ETag: \"" + ApiServer.md5(body) + "\"\r\n";
        } else if (request[0].equals("GET") && objects.containsKey(key)) {
            answer = objects.get(key);
        } else {
            head = head.replace("200 OK", request[0].equals("GET") ? "404 Not Found" : "405 Method Not Allowed");
        }
        out.write((head + "Content-Length: " + answer.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(answer);
        out.flush();
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("ISO-8859-1");
    }
}
