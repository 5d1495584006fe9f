package online.pelviro.qxt.common_base.push.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import online.pelviro.qxt.common_base.event.SocketStatus;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.push.utils.MySendData;

/**
 * Push connection to the backend's TCP side, bound by the role main screens. Frames are those of
 * IMessage / MyIReaderProtocol; each received frame goes out as the push broadcast.
 */
public class TcpService extends Service {

    private final LocalBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile Socket socket;
    private volatile boolean stopped;

    public class LocalBinder extends Binder {
        public void a() {
            connect();
        }

        public void connect() {
            TcpService.connect(TcpService.this);
        }

        public boolean isConnected() {
            Socket s = socket;
            return s != null && s.isConnected() && !s.isClosed();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Opens the connection after the given delay (ms, none = now) unless one is open. */
    public static void connect(TcpService service, int... delayMs) {
        int port = Integer.getInteger("qxt.push", -1);
        if (port < 0 || service.binder.isConnected() || service.stopped) {
            return;
        }
        String host = Uri.parse(NetUtils.host("https://service.example/")).getHost();
        service.handler.postDelayed(() -> new Thread(() -> service.run(host, port), "tcp-push").start(),
                delayMs.length > 0 ? delayMs[0] : 0);
    }

    private void run(String host, int port) {
        try (Socket s = new Socket(host, port)) {
            socket = s;
            OutputStream out = s.getOutputStream();
            out.write(new MySendData(1).parse());
            out.flush();
            EventBus.getDefault().post(new SocketStatus(true));
            DataInputStream in = new DataInputStream(s.getInputStream());
            byte[] head = new byte[5];
            while (!stopped) {
                in.readFully(head);
                int length = (head[1] & 255) | (head[2] & 255) << 8 | (head[3] & 255) << 16 | (head[4] & 255) << 24;
                byte[] body = new byte[length + 1];
                in.readFully(body);
                JSONObject frame = JSON.parseObject(new String(body, 0, length, StandardCharsets.UTF_8));
                Intent intent = new Intent("online.pelviro.qxt.push.action").setPackage(getPackageName());
                intent.putExtra("Header", frame.getString("Header"));
                intent.putExtra("Body", frame.getString("Body"));
                sendBroadcast(intent);
            }
        } catch (IOException e) {
            socket = null;
            EventBus.getDefault().post(new SocketStatus(false));
            connect(this, 5000);
        }
    }

    @Override
    public void onDestroy() {
        stopped = true;
        Socket s = socket;
        if (s != null) {
            try {
                s.getOutputStream().write(new MySendData(2).parse());
                s.close();
            } catch (IOException | RuntimeException ignored) {
            }
        }
        super.onDestroy();
    }
}
