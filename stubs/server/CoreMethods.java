/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): its core methods: the app token
   (UsersManage/RegisterService/raw), SMS codes (Sen_VerificationCode) and files (UploadFile, Get_FileInfo,
   Get_FileContent, Get_File). */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.Base64;

import server.BackendServer.Access;
import server.BackendServer.Fail;

final class CoreMethods {

    private CoreMethods() {
    }

    static void register(BackendServer s) {
        // {UserCode:"AppPublic", Password:<app secret>, DeviceName, MacAddress, IpAddress, DriveSerials, CpuSerials, OperationSystem} -> Data = app token
        s.on("RegisterService", Access.NONE, c -> {
            String code = c.need("UserCode", "缺少应用账号");
            String secret = c.need("Password", "缺少应用密钥");
            JSONObject client = c.store.find("appClients", "UserCode", code);
            if (client == null || !client.getJSONArray("Secrets").contains(secret)) {
                throw new Fail(1, "应用认证失败");
            }
            JSONObject device = new JSONObject(c.body);
            device.remove("Password");
            return c.store.newAppSession(device).token;
        });

        // {phoneNumber, token (app or user)} -> Data = VerifyCodeEntity {SMSCode}: a handle the client sends back as smsCode;
        // the 6-digit code itself goes "to the phone" (BackendServer.lastSmsCode).
        s.on("Sen_VerificationCode", Access.APP, c -> {
            String phone = c.need("phoneNumber", "请输入手机号码");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail(1, "手机号码格式不正确");
            }
            JSONObject data = new JSONObject(true);
            data.put("SMSCode", c.store.issueSmsCode(phone));
            return data;
        });

        // {fileName, fileContent (Base64), token} -> Data = the new file id
        s.on("UploadFile", Access.USER, c -> {
            String name = c.need("fileName", "缺少文件名");
            String content = c.str("fileContent");
            if (content == null) {
                content = c.need("content", "缺少文件内容");
            }
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(content);
            } catch (IllegalArgumentException e) {
                throw new Fail(1, "文件内容不是有效的Base64");
            }
            return c.store.putFile(name, bytes, c.session.userId).getString("FileId");
        });

        // {fileId, token} -> Data = FileItem {FileId, FileName, Extension, Length, FileSize, CreateTime, ModifyTime, HashValue, IsReadOnly}
        s.on("Get_FileInfo", Access.USER, c -> file(c));

        // {fileId, token} -> Data = the file's bytes in Base64
        s.on("Get_FileContent", Access.USER, c ->
                Base64.getEncoder().encodeToString(c.store.fileBytes(file(c).getString("FileId"))));

        // GET ?fileId=&token= -> the file's bytes
        s.onFile("Get_File", Access.USER, c -> {
            JSONObject f = file(c);
            return new BackendServer.FileReply(f.getString("FileName"), c.store.fileBytes(f.getString("FileId")));
        });
    }

    private static JSONObject file(BackendServer.Call c) {
        JSONObject f = c.store.file(c.need("fileId", "缺少文件编号"));
        if (f == null) {
            throw new Fail(1, "文件不存在");
        }
        return f;
    }
}
