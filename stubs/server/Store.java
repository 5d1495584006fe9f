/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): its in-memory state, seeded from
   seed.json, with the tokens it issues, the SMS codes it sends and the files it keeps. */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {

    /** A token the server issued: an app token (before login) or a user token for one department and role. */
    public static class Session {
        public String token;
        public boolean app;
        public String userId;
        public String deptId;
        public String roleId;
        public String deviceId;
        /** Tokens issued by one login or role listing share a batch; choosing one (SelectOne) drops the rest. */
        public String batch;
        public boolean selected;
        public JSONObject device;
    }

    private static class Sms {
        String code;
        String handle;
        long time;
    }

    /** An SMS code stays valid this long. */
    static final long SMS_TTL_MS = 10 * 60 * 1000;
    private static final Pattern DATE_EXPR = Pattern.compile("@today([+-]\\d+)?( \\d{1,2}:\\d{2})?");

    public final JSONObject data;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, byte[]> fileBytes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int counter = 1000;

    Store(JSONObject seed) {
        data = seed;
        resolveDates(data);
        for (Object o : list("files")) {
            JSONObject f = (JSONObject) o;
            byte[] bytes = f.containsKey("Base64") ? Base64.getDecoder().decode(f.getString("Base64"))
                    : f.getString("Text").getBytes(StandardCharsets.UTF_8);
            f.remove("Base64");
            f.remove("Text");
            describeFile(f, bytes);
        }
    }

    /** Reads the seed from path when given, else from the class path (server/seed.json), else from stubs/server/seed.json. */
    static JSONObject readSeed(String path) throws IOException {
        if (path == null) {
            path = System.getProperty("qxt.seed");
        }
        if (path == null) {
            try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
                if (in != null) {
                    return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
                }
            }
            path = "stubs/server/seed.json";
        }
        return JSON.parseObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8), Feature.OrderedField);
    }

    // ---------------------------------------------------------------- collections

    /** The named collection of the state (created empty when the seed has none). */
    public JSONArray list(String name) {
        JSONArray a = data.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            data.put(name, a);
        }
        return a;
    }

    /** The first record of the collection whose key equals value (compared as strings), or null. */
    public JSONObject find(String name, String key, Object value) {
        for (Object o : list(name)) {
            JSONObject r = (JSONObject) o;
            if (value != null && String.valueOf(value).equals(r.getString(key))) {
                return r;
            }
        }
        return null;
    }

    /** All records of the collection whose key equals value. */
    public List<JSONObject> all(String name, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list(name)) {
            JSONObject r = (JSONObject) o;
            if (value != null && String.valueOf(value).equals(r.getString(key))) {
                out.add(r);
            }
        }
        return out;
    }

    /** A new id with the prefix that no record of the collection uses for key. */
    public String newId(String name, String key, String prefix) {
        String id;
        do {
            id = prefix + (++counter);
        } while (find(name, key, id) != null);
        return id;
    }

    public JSONObject user(String userId) {
        return find("users", "UserID", userId);
    }

    public JSONObject userByCode(String userCode) {
        return find("users", "UserCode", userCode);
    }

    // ---------------------------------------------------------------- dates

    /** "yyyy-MM-dd" of today plus days. */
    public static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Seed strings "@today", "@today+3", "@today-2 09:30" become dates relative to the day the server starts. */
    private static Object resolveDates(Object v) {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            for (Map.Entry<String, Object> e : o.entrySet()) {
                e.setValue(resolveDates(e.getValue()));
            }
        } else if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveDates(a.get(i)));
            }
        } else if (v instanceof String) {
            Matcher m = DATE_EXPR.matcher((String) v);
            if (m.matches()) {
                String d = day(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
                if (m.group(2) == null) {
                    return d;
                }
                String[] hm = m.group(2).trim().split(":");
                return String.format("%s %02d:%s:00", d, Integer.parseInt(hm[0]), hm[1]);
            }
        }
        return v;
    }

    // ---------------------------------------------------------------- tokens

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 255));
        }
        return sb.toString();
    }

    public Session newAppSession(JSONObject device) {
        Session s = new Session();
        s.token = randomHex(16);
        s.app = true;
        s.device = device;
        sessions.put(s.token, s);
        return s;
    }

    public Session newUserSession(String userId, String deptId, String roleId, String deviceId, String batch) {
        Session s = new Session();
        s.token = randomHex(16);
        s.userId = userId;
        s.deptId = deptId;
        s.roleId = roleId;
        s.deviceId = deviceId;
        s.batch = batch;
        sessions.put(s.token, s);
        return s;
    }

    public String newBatch() {
        return randomHex(8);
    }

    public Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** True while the user holds a user token. */
    public boolean hasUserSession(String userId) {
        for (Session s : sessions.values()) {
            if (!s.app && s.userId.equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** Drops one token (logout). */
    public void dropSession(Session s) {
        sessions.remove(s.token);
    }

    /** Drops every token of the batch but keep. */
    public void dropBatch(String batch, Session keep) {
        sessions.values().removeIf(s -> s != keep && batch != null && batch.equals(s.batch));
    }

    // ---------------------------------------------------------------- SMS codes

    /** Issues a 6-digit code for the phone; returns the handle the client sends back as smsCode. */
    public String issueSmsCode(String phone) {
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1000000));
        s.handle = randomHex(8);
        s.time = System.currentTimeMillis();
        sms.put(phone, s);
        return s.handle;
    }

    /** The code last sent to the phone, or null. */
    public String lastSmsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** True when code is the unexpired code last sent to phone (and handle, when given, is its handle); uses it up. */
    public boolean useSmsCode(String phone, String handle, String code) {
        if (!smsCodeValid(phone, handle, code)) {
            return false;
        }
        sms.remove(phone);
        return true;
    }

    /** As useSmsCode, but leaves the code valid. */
    public boolean smsCodeValid(String phone, String handle, String code) {
        Sms s = phone == null ? null : sms.get(phone);
        return !(s == null || code == null || !s.code.equals(code.trim())
                || (handle != null && !handle.isEmpty() && !handle.equals(s.handle))
                || System.currentTimeMillis() - s.time > SMS_TTL_MS);
    }

    // ---------------------------------------------------------------- files

    /** Keeps the bytes as a new file; returns its record (FileId, FileName, Extension, Length, ...). */
    public JSONObject putFile(String fileName, byte[] bytes, String userId) {
        JSONObject f = new JSONObject(true);
        f.put("FileId", newId("files", "FileId", "F"));
        f.put("FileName", fileName);
        f.put("UploadUserID", userId);
        describeFile(f, bytes);
        list("files").add(f);
        return f;
    }

    private void describeFile(JSONObject f, byte[] bytes) {
        String name = f.getString("FileName");
        int dot = name.lastIndexOf('.');
        f.put("Extension", dot < 0 ? "" : name.substring(dot));
        f.put("Length", bytes.length);
        f.put("FileSize", bytes.length);
        f.put("HashValue", Sm3.hex(bytes));
        f.put("IsReadOnly", false);
        if (!f.containsKey("CreateTime")) {
            f.put("CreateTime", now());
        }
        f.put("ModifyTime", f.getString("CreateTime"));
        fileBytes.put(f.getString("FileId"), bytes);
    }

    public JSONObject file(String fileId) {
        return find("files", "FileId", fileId);
    }

    public byte[] fileBytes(String fileId) {
        return fileBytes.get(fileId);
    }
}
