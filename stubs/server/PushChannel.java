/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): the TCP push channel TcpService connects to.
   Frames as the app's IMessage writes them and MyIReaderProtocol reads them: byte 0x0A, the body length as 4 bytes
   little-endian, the UTF-8 JSON {"Header":..,"Body":..}, byte 0x0D. */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PushChannel {

    private static final int MAX_BODY = 1 << 20;

    private final Store store;
    private final ServerSocket server;
    /** Each open connection with the user it authenticated as ("" until then). */
    private final Map<Socket, String> users = new ConcurrentHashMap<>();

    PushChannel(Store store, InetAddress address, int port) throws IOException {
        this.store = store;
        server = new ServerSocket(port, 50, address);
        Thread acceptor = new Thread(this::accept, "push-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    int port() {
        return server.getLocalPort();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                users.put(s, "");
                Thread reader = new Thread(() -> read(s), "push-read");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the client's frames: identity authentication (Body = the TeacherId the login gave), KEEPALIVE (echoed back), TERMINATE. */
    private void read(Socket s) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            while (true) {
                int start = in.read();
                if (start < 0) {
                    break;
                }
                byte[] len = new byte[4];
                in.readFully(len);
                int n = (len[0] & 255) | (len[1] & 255) << 8 | (len[2] & 255) << 16 | (len[3] & 255) << 24;
                if (start != 10 || n < 0 || n > MAX_BODY) {
                    break;
                }
                byte[] body = new byte[n];
                in.readFully(body);
                if (in.read() != 13) {
                    break;
                }
                JSONObject msg = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                String header = msg.getString("Header");
                if ("SECURITY IDENTITY AUTHENTICATION".equals(header)) {
                    users.put(s, identify(msg.getString("Body")));
                } else if ("KEEPALIVE".equals(header)) {
                    send(s, frame("KEEPALIVE", ""));
                } else if ("TERMINATE".equals(header)) {
                    break;
                }
            }
        } catch (IOException | RuntimeException e) {
            // dropped connection or a malformed frame: the connection is closed below
        } finally {
            users.remove(s);
            close(s);
        }
    }

    /** The user whose login gave this id as TeacherId (or whose UserID it is), if that user holds a live token; else "". */
    private String identify(String id) {
        synchronized (store) {
            for (Object o : store.list("users")) {
                JSONObject u = (JSONObject) o;
                boolean match = u.getString("UserID").equals(id);
                for (Object r : u.getJSONArray("Roles")) {
                    match |= id != null && id.equals(((JSONObject) r).getString("TeacherId"));
                }
                if (match && store.hasUserSession(u.getString("UserID"))) {
                    return u.getString("UserID");
                }
            }
        }
        return "";
    }

    int pushTo(String userId, String json) {
        JSONObject msg = JSON.parseObject(json);
        byte[] f = frame(msg.getString("Header"), msg.getString("Body"));
        int sent = 0;
        for (Map.Entry<Socket, String> e : users.entrySet()) {
            if (e.getValue().equals(userId) && send(e.getKey(), f)) {
                sent++;
            }
        }
        return sent;
    }

    private static byte[] frame(String header, String body) {
        JSONObject msg = new JSONObject(true);
        msg.put("Header", header);
        msg.put("Body", body);
        byte[] json = msg.toJSONString().getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(10);
        for (int i = 0; i < 4; i++) {
            out.write(json.length >>> (8 * i));
        }
        out.write(json, 0, json.length);
        out.write(13);
        return out.toByteArray();
    }

    private static boolean send(Socket s, byte[] frame) {
        synchronized (s) {
            try {
                OutputStream out = s.getOutputStream();
                out.write(frame);
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    void stop() {
        close(server);
        for (Socket s : users.keySet()) {
            close(s);
        }
    }

    private static void close(ServerSocket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
