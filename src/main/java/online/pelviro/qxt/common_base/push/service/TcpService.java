/*
 * Each connection attempt runs on its own thread. open schedules the attempt on the main handler,
 * and the attempt creates and records a Socket only when the service is not closed and no socket
 * exists. run connects, sends the first frame, then loops reading frames whose header gives the
 * body length, sending a pulse whenever a read sits idle for PULSE_MS. When the loop ends, run
 * clears the socket on the main thread and then either shows the offline prompt or checks the
 * server through NetUtils; ReconnectCallback then calls open again. The closed flag stops both the
 * loop and any reconnect.
 */
package online.pelviro.qxt.common_base.push.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.dialog.TcpServiceClickListener;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import com.xuhao.android.common.interfacies.client.msg.ISendable;

import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.event.SocketStatus;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.push.broadcast.PushReceiver;
import online.pelviro.qxt.common_base.push.utils.MyIReaderProtocol;
import online.pelviro.qxt.common_base.push.utils.MyPulseData;
import online.pelviro.qxt.common_base.push.utils.MySendData;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息推送长连接：连接推送服务器，以教师 id 进行身份认证，定时发送心跳；
 * 收到的消息以广播 online.pelviro.qxt.push.action（Header、Body）交给 PushReceiver，
 * 服务器发来 TERMINATE 时提示账号下线并回到登录页；连接状态以 SocketStatus 事件通知。
 * 推送服务器地址取设置 qxt.push（host:port）。
 */
public class TcpService extends Service {
    public static final String PUSH_ACTION = "online.pelviro.qxt.push.action";
    /** 心跳间隔 */
    public static final int PULSE_MS = 30 * 1000;
    /** 断线后未给出延时时的重连间隔 */
    public static final int RETRY_MS = 5 * 1000;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LocalBinder binder = new LocalBinder();
    /**
     * Written only on the main thread: it is set in open's task and cleared through handler.post
     * in run. A non-null value therefore blocks a second concurrent attempt.
     */
    public volatile Socket socket;
    /**
     * Mirrors the last status reported; LocalBinder.isConnected reads it from other threads, hence
     * volatile.
     */
    public volatile boolean connected;
    /** 服务停止或被服务器下线后不再重连 */
    public volatile boolean closed;

    public class LocalBinder extends Binder {
        /** 连接推送服务器（已连接时不重复连接） */
        public void connect() {
            open(0);
        }

        public boolean isConnected() {
            return connected;
        }
    }

    /**
     * 重新连接
     * @param delay 延时毫秒；不传时按 RETRY_MS
     */
    public static void connect(TcpService service, int... delay) {
        // With no delay argument the retry waits RETRY_MS, so connect(service) waits 5000 ms while
        // connect(service, 1000) waits 1000 ms.
        service.open(delay.length > 0 ? delay[0] : RETRY_MS);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding again reopens a service that was marked closed, so a later connect is allowed.
        closed = false;
        return binder;
    }

    @Override
    public void onDestroy() {
        closed = true;
        Socket s = socket;
        if (s != null) {
            // The final frame and the close run on a new thread because Android does not allow
            // network I/O on the main thread; capturing s keeps a later reset of socket from
            // affecting this close.
            new Thread(() -> {
                send(s, new MySendData(2));
                close(s);
            }).start();
        }
        super.onDestroy();
    }

    public void open(int delayMs) {
        handler.postDelayed(() -> {
            // Checked when the delayed task runs, not when it was scheduled, so a close or a
            // connection made in between cancels this attempt.
            if (closed || socket != null) {
                return;
            }
            // The address comes from the qxt.push system property as host:port, and the part after
            // the colon must parse as an integer.
            String[] address = System.getProperty("qxt.push", "service.example:8081").split(":");
            Socket s = new Socket();
            // Recorded before the thread starts, so another open queued on the handler sees it and
            // returns.
            socket = s;
            new Thread(() -> run(s, address[0], Integer.parseInt(address[1])), "TcpService").start();
        }, delayMs);
    }

    private void run(Socket s, String host, int port) {
        boolean terminated = false;
        try {
            // The connect gives up after 10 seconds, which lands in the catch like any other I/O
            // error.
            s.connect(new InetSocketAddress(host, port), 10 * 1000);
            // The first frame must be written before the connection counts as up; a failed write
            // aborts the attempt.
            if (!send(s, new MySendData(1))) {
                throw new IOException("身份认证发送失败");
            }
            status(true);
            // From here, reads time out after PULSE_MS of silence, which is how the loop knows to
            // send a heartbeat.
            s.setSoTimeout(PULSE_MS);
            MyIReaderProtocol protocol = new MyIReaderProtocol();
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (!closed) {
                byte[] header = new byte[protocol.getHeaderLength()];
                try {
                    in.readFully(header);
                } catch (java.net.SocketTimeoutException idle) {
                    // A failed heartbeat write ends the loop and leads to the usual reconnect
                    // path.
                    if (!send(s, new MyPulseData())) {
                        break;
                    }
                    continue;
                }
                // The header is decoded little-endian to give the body length, and readFully
                // blocks until the whole body arrives or throws at end of stream.
                byte[] body = new byte[protocol.getBodyLength(header, ByteOrder.LITTLE_ENDIAN)];
                in.readFully(body);
                // Decodes all but the final body byte as UTF-8 JSON. An empty body makes this
                // throw, which ends the connection like a parse error.
                JSONObject message = JSON.parseObject(new String(body, 0, body.length - 1, StandardCharsets.UTF_8));
                String title = message.getString("Header");
                if ("KEEPALIVE".equals(title)) {
                    continue;
                }
                if ("TERMINATE".equals(title)) {
                    terminated = true;
                    break;
                }
                Intent intent = new Intent(PUSH_ACTION);
                intent.setClass(this, PushReceiver.class);
                intent.putExtra("Header", title);
                intent.putExtra("Body", message.getString("Body"));
                // The broadcast is sent from the main thread through the handler, explicitly
                // targeted at PushReceiver.
                handler.post(() -> sendBroadcast(intent));
            }
        } catch (IOException | RuntimeException e) {
            LogUtils.logErrorWithTag("TcpService", "连接断开：" + e);
        }
        // Cleanup runs after every way out of the loop: a break, the closed flag or a caught
        // exception.
        close(s);
        handler.post(() -> {
            // Clears the field only if it still refers to this attempt's socket, so a newer
            // connection is not wiped out.
            if (socket == s) {
                socket = null;
            }
        });
        status(false);
        // A terminate sets closed so nothing reconnects, then prompts on the main thread.
        if (terminated) {
            closed = true;
            handler.post(new AccountOfflineRunnable(this));
        } else if (!closed) {
            // 重连前先确认服务器可用、登录有效（登录失效时不再重连）
            handler.post(() -> NetUtils.getInstance().getMessageCount(this, new ReconnectCallback(this)));
        }
    }

    private void status(boolean isConnected) {
        connected = isConnected;
        // The flag changes at once on the calling thread, while the SocketStatus event is
        // delivered on the main thread.
        handler.post(() -> EventBus.getDefault().post(new SocketStatus(isConnected)));
    }

    private static boolean send(Socket s, ISendable data) {
        try {
            OutputStream out = s.getOutputStream();
            // Locks on the socket so heartbeats from the read thread and the shutdown frame from
            // onDestroy cannot interleave their bytes.
            synchronized (s) {
                out.write(data.parse());
                out.flush();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * 账号被服务器下线：在当前页面提示，确定后注销并回到登录页（TcpServiceClickListener -> CancelAccountCallback）
     */
    public static class AccountOfflineRunnable implements Runnable {
        public final TcpService this$0;

        public AccountOfflineRunnable(TcpService service) {
            this.this$0 = service;
        }

        @Override
        public void run() {
            // Keeps the last activity in stack iteration order that is not finishing, and uses it
            // as the page for the dialog.
            Activity top = null;
            for (Activity activity : ActivityManage.ActivityManagerHolder.instance.activityStack) {
                if (!activity.isFinishing()) {
                    top = activity;
                }
            }
            // With no live activity there is nowhere to prompt, so the account is cancelled
            // straight away.
            if (top == null) {
                NetUtils.getInstance().cancelAccount(this$0, new CancelAccountCallback(this$0));
                return;
            }
            CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(top, false);
            builder.title = "提示";
            builder.content = "您的账号已下线，请重新登录";
            builder.confirmText = "确定";
            builder.confirmListener = new TcpServiceClickListener(this);
            builder.build().show();
        }
    }

    /**
     * Both outcomes call connect; failure passes an empty array, success passes 1000. An expired
     * login (-10000, -10001) does not reconnect.
     */
    public static class ReconnectCallback extends HttpCallBack {

        public final TcpService tcpService;

        public ReconnectCallback(TcpService tcpService) {
            this.tcpService = tcpService;
        }

        @Override
        public void onFailure(int code, String message) {
            if (code == -10000 || code == -10001) {
                return;
            }
            // An empty array makes connect fall back to RETRY_MS, so a failed check retries after
            // 5 s, while a successful one retries after 1 s.
            TcpService.connect(this.tcpService, new int[0]);
        }

        @Override
        public void onSuccess(HttpEntity entity, String message) {
            TcpService.connect(this.tcpService, new int[]{1000});
        }
    }

    public static class CancelAccountCallback extends HttpCallBack {

        public CancelAccountCallback(TcpService tcpService) {}

        /**
         * Logout runs in onStart, before any response, so the user lands on login whatever the request
         * returns; the result callbacks stay empty.
         */
        @Override
        public void onStart() {
            // 清除用户缓存
            AccountUtils.getInstance().clearUserInfo();
            // Every tracked page is finished before navigating, so the login page opens without
            // earlier pages behind it.
            ActivityManage.ActivityManagerHolder.instance.finishAll();
            ARouter.getInstance().build("/main/login").withBoolean("isAgreePrivacy", true).navigation();
        }

        @Override
        public void onFailure(int code, String message) {}

        @Override
        public void onFinish() {}

        @Override
        public void onSuccess(HttpEntity entity, String message) {}
    }
}
