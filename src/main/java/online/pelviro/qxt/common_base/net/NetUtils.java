/*
 * Builds JSON POST requests to the MobileDevice.Service backend, sends them with kalle, and routes
 * each POST reply through one shared result handler. Most request methods put a JSON body together
 * and pick a service path in one of two ways: a fixed post<Service> wrapper, or a lookup of the
 * method name in SERVICES. Both end in the five-argument postRequest, whose callback turns
 * transport errors into failure messages and passes non-empty replies to handleResponse.
 * handleResponse parses an HttpEntity, blanks empty data, and catches login-expiry codes by
 * showing one dialog kept in expiredDialog. Every URL built here passes through host, so one
 * system property can redirect all traffic, and downloadFile streams a file into a directory
 * through the kalle DownloadManager.
 */
package online.pelviro.qxt.common_base.net;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.system.DeviceUtils;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;
import com.yanzhenjie.kalle.download.Callback;
import com.yanzhenjie.kalle.download.DownloadManager;
import com.yanzhenjie.kalle.download.DownloadManager$1;
import com.yanzhenjie.kalle.download.UrlDownload;
import com.yanzhenjie.kalle.download.UrlWorker;
import com.yanzhenjie.kalle.download.Work;
import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.NetworkError;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;
import com.yanzhenjie.kalle.exception.WriteException;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import app.net.listener.HttpDownloadProgressListener;
import app.net.listener.LoginRedirectListener;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.SystemUtils;

/**
 * 网络请求接口
 */
public class NetUtils {

    /**
     * Filled by getInstance on the first call and returned unchanged afterwards; postRequest
     * passes the NetUtils it was called on to handleResponse as utils, so the expiry dialog state
     * belongs to that object.
     */
    public static NetUtils instance;
    /**
     * The last login-expired dialog shown by handleResponse for this object. It is kept so the
     * next expiry reply can dismiss it before showing a new one, which leaves at most one such
     * dialog open from this path. It is reset to null when dismissing it throws.
     */
    public CustomOneButtonDialog expiredDialog;

    /**
     * 获取实例对象
     */
    public static NetUtils getInstance() {
        if (instance == null) {
            instance = new NetUtils();
        }
        return instance;
    }

    /** The URL with its host replaced by the system property qxt.backend (e.g. http://127.0.0.1:8080) when that is set. */
    public static String host(String url) {
        // The property is read on every call, so setting or clearing it changes the target of
        // later requests without rebuilding anything.
        String backend = System.getProperty("qxt.backend");
        return backend == null ? url : backend + url.replaceFirst("^https?://[^/]+", "");
    }

    /**
     * 下载文件
     * @param fileId
     * @param path
     * @param fileName
     * @param callback
     */
    public void downloadFile(String fileId,String path,String fileName, HttpDownloadCallBack callback){
        // The token is read at call time and put into the query string next to fileId, so the
        // download authenticates with whatever session is current when it starts.
        String url = getFileUrl(fileId);
        File dir = new File(path);
        // A missing directory is created together with its parents. If that fails, the error goes
        // to the caller and no request is made, so in that case onStart and onFinish are not
        // called for this download.
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                callback.onError(new Exception("文件创建失败"));
                return;
            }
        }
        UrlDownload.Api api = new UrlDownload.Api(Url.d(url).a(),RequestMethod.GET,null);
        api.i = path; // 下载的目录。
        api.j = fileName; // 下载的文件名。
        api.k = new HttpDownloadProgressListener(callback); // 设置下载回调。
        // Each override logs under the tag 文件 and then forwards to one HttpDownloadCallBack
        // method. The caller therefore hears about start, cancel, success with the path string,
        // error and finish through the same callback object that api.k gives to the progress
        // listener.
        Callback downloadCallback = new Callback() {
            @Override
            public void onStart() {
                LogUtils.logErrorWithTag("文件","开始下载");
                callback.onStart();
            }

            @Override
            public void onCancel() {
                LogUtils.logErrorWithTag("文件","取消下载");
                callback.onCancel();
            }

            @Override
            public void b(String s) {
                LogUtils.logErrorWithTag("文件","下载完成,路径："+s);
                callback.onDownloadSuccess(s);
            }

            @Override
            public void a(Exception e) {
                LogUtils.logErrorWithTag("文件","下载错误："+e.toString());
                callback.onError(e);
            }

            @Override
            public void c() {
                LogUtils.logErrorWithTag("文件","下载结束");
                callback.onFinish();
            }
        };
        // Creates the shared DownloadManager only if none exists yet. The second check inside the
        // class lock ensures that two threads entering together still end up with one manager;
        // later downloads reuse it.
        if (DownloadManager.c == null) {
            synchronized (DownloadManager.class) {
                if (DownloadManager.c == null) {
                    DownloadManager.c = new DownloadManager();
                }
            }
        }
        DownloadManager manager = DownloadManager.c;
        UrlDownload download = new UrlDownload(api, null);
        // downloadCallback reaches the caller only through the DownloadManager$1 object built here
        // from the manager and this download.
        Work work = new Work<>(new UrlWorker(download), new DownloadManager$1(manager, downloadCallback, download));
        manager.b.a.put(download, work);
        manager.a.execute(work);
    }

    /**
     * 获取文件信息
     */
    public void getFileInfo(Context context,String fileId,HttpCallBack httpCallBack){
        // JSONObject(true) keeps insertion order, so the body is serialized with fileId first and
        // token second.
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("fileId",fileId);
        String token = AccountUtils.getInstance().getUserToken();
        jsonObject.put("token",token);
        // The request goes to CommonManage/Get_FileInfo, and the parsed reply reaches httpCallBack
        // through handleResponse.
        postCommonManage(context,"Get_FileInfo",jsonObject.toJSONString(),httpCallBack);
    }

    /**
     * 获取文件地址（下载文件时使用）
     */
    public String getFileUrl(String fileId){
        // fileId and token are concatenated as given. Example: fileId 42 with token abc gives
        // .../CommonManage/Get_File?fileId=42&token=abc after host has rewritten the prefix.
        String token = AccountUtils.getInstance().getUserToken();
        String url = host("https://service.example/MobileDevice.Service/CommonManage/Get_File?fileId=")+fileId+"&token="+token;
        return url;
    }

    /**
     * 获取文件地址
     */
    public String  getFileDownloadUrl(String fileId){
        // Builds exactly the same URL as getFileUrl; changing one without the other makes the two
        // disagree.
        String token = AccountUtils.getInstance().getUserToken();
        String url = host("https://service.example/MobileDevice.Service/CommonManage/Get_File?fileId=")+fileId+"&token="+token;
        return url;
    }

    /**
     * 获取正在上课的信息
     */
    public void getLessonsByLessonsId(Context context,String lessonId,boolean isStudent,HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("lessonId",lessonId);
        // Students send their default student id with an empty teacherUserId. Teachers send an
        // empty studentID and put their id under userId. Apart from studentID, the two bodies
        // therefore carry different keys.
        if(isStudent){
            jsonObject.put("studentID",AccountUtils.getInstance().getDefaultStudentId());
            jsonObject.put("teacherUserId","");
        }else{
            jsonObject.put("studentID","");
            jsonObject.put("userId",AccountUtils.getInstance().getUserId());
        }
        // The token is added last in both branches, so it stays at the end of the ordered JSON.
        jsonObject.put("token",AccountUtils.getInstance().getUserToken());
        postTeacherDailyManage(context,"Get_Lessons_ByLessonsId",jsonObject.toJSONString(),httpCallBack);
    }

    /**
     * 获取消息数量
     */
    public void getMessageCount(Context context,HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("userId",AccountUtils.getInstance().getUserId());
        jsonObject.put("token",AccountUtils.getInstance().getUserToken());
        postMessageManage(context,"Get_MessageCount",jsonObject.toJSONString(),httpCallBack);
    }

    /**
     * Posts the credentials together with device details to UsersManage/RegisterService/raw. host
     * is applied to the bare origin, and the path is appended after it.
     */
    public void register(Context context,String userCode, String password, HttpCallBack httpCallBack) {
        String url = host("https://service.example") + "/MobileDevice.Service/UsersManage/RegisterService/raw";
        // Unlike most bodies here, this JSONObject is created without true, so key order in the
        // serialized body does not follow insertion order.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("UserCode",userCode);
        jsonObject.put("Password",password);
        String name = Build.MANUFACTURER;
        jsonObject.put("DeviceName",name);
        String mac = DeviceUtils.a();
        // 取第一个非回环的 IPv4 地址，找不到时为空
        String ip = "";
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            LinkedList<InetAddress> addresses = new LinkedList<>();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                // Only interfaces that are up and not loopback contribute addresses; the
                // address-level loopback test below is a second filter.
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        addresses.addFirst(inetAddresses.nextElement());
                    }
                }
            }
            for (InetAddress address : addresses) {
                if (!address.isLoopbackAddress()) {
                    String hostAddress = address.getHostAddress();
                    // IPv6 host addresses contain a colon, so this picks the first IPv4 string in
                    // list order. If there is none, ip stays empty.
                    if (hostAddress.indexOf(':') < 0) {
                        ip = hostAddress;
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            // ip is only assigned right before the break, so after a SocketException it is still
            // empty and registration continues without it.
            e.printStackTrace();
        }
        // The MAC and IP are each cut to at most 20 characters. A 17-character MAC such as
        // aa:bb:cc:dd:ee:ff and any IPv4 string (at most 15 characters) pass unchanged. A null mac
        // is put into the body as null.
        if(mac!=null && mac.length()>20){
            mac = mac.substring(0,20);
        }
        jsonObject.put("MacAddress",mac);
        if(ip.length()>20){
            ip = ip.substring(0,20);
        }
        jsonObject.put("IpAddress",ip);
        String id = Settings.Secure.getString(XUtil.a().getContentResolver(), Settings.Secure.ANDROID_ID);
        jsonObject.put("DriveSerials",id);
        // BaseApplication.instance must already be set before register is called; otherwise
        // reading cpuSerials throws a NullPointerException.
        String cpu = BaseApplication.instance.cpuSerials;
        jsonObject.put("CpuSerials",cpu);
        String operationSystem = SystemUtils.getOperationSystem();
        jsonObject.put("OperationSystem",operationSystem);
        // The method name RegisterService is passed separately from the URL, and that name is what
        // handleResponse logs.
        postRequest(context,"RegisterService",url,jsonObject.toJSONString(),httpCallBack);
    }

    /**
     * 查询版本
     */
    public void getVersions(Context context, HttpCallBack callBack){
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("app_Platform",0);
        String content = jsonObject.toJSONString();
        // GlobalService has no wrapper method here, so its URL is built directly and sent through
        // the five-argument postRequest.
        String url = host("https://service.example/MobileDevice.Service/GlobalService/") + "Get_Versions_ByVersionPlatform";
        postRequest(context,"Get_Versions_ByVersionPlatform",url,content,callBack);
    }

    /**
     * 注销
     * @param context
     * @param callBack
     */
    public void cancelAccount(Context context, HttpCallBack callBack){
        JSONObject jsonObject = new JSONObject(true);
        String token = AccountUtils.getInstance().getUserToken();
        // The token is the only field in the body, so the account that is cancelled is the one
        // whose token is stored now.
        jsonObject.put("token",token);
        String content = jsonObject.toJSONString();
        postUsersManage(context,"Cancellation",content,callBack);
    }

    /**
     * 校验当前账户密码：以账号和 SM3 密码调用登录接口，ErrCode 为 0 即密码正确
     */
    public void checkPassword(Context context, String account, String password, HttpCallBack callBack){
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("UserCode",account);
        jsonObject.put("Password",password);
        // DeviceID comes from BaseApplication.instance, which must already be set. The reply goes
        // through handleResponse like any other login reply.
        jsonObject.put("DeviceID",BaseApplication.instance.deviceId);
        postUsersManage(context,"Login",jsonObject.toJSONString(),callBack);
    }

    /**
     * 上传文件，Data 为文件 id
     * @param fileContent 文件内容（Base64）
     */
    public void uploadFile(Context context, String fileName, String fileContent, HttpCallBack callBack){
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("fileName",fileName);
        // The whole Base64 content sits in the JSON string, so the file is held in memory as text
        // while the body is built and sent.
        jsonObject.put("fileContent",fileContent);
        jsonObject.put("token",AccountUtils.getInstance().getUserToken());
        postCommonManage(context,"UploadFile",jsonObject.toJSONString(),callBack);
    }


    //***********************************按方法名请求*********************************

    /** 方法名 -> 所属服务（只含 request/post/sendRequest/postRequest 调用方传入的方法） */
    public static final Map<String, String> SERVICES = new HashMap<>();

    static {
        // The static block runs once when the class loads. Each services call maps every listed
        // method name to its service. A name listed under two services would keep the later one,
        // because put overwrites.
        services("UsersManage", "ChangePassword", "Register", "Add_Guardian", "Relieve_Guardian", "Update_GuardianPhone",
                "RelationStudent_ByUserID", "Get_DeleteRelationStudentMessage_ByStudentCode",
                "Update_StudentName_ByStudentId", "Update_StudentSex_ByStudentId", "Update_StudentNation_ByStudentId",
                "Update_StudentIDNumber_ByStudentId", "Update_StudentBirthday_ByStudentId", "Update_StudentGuardian1Phone_ByStudentId",
                "Update_StudentSpAllergy_ByStudentId", "Update_StudentSpMedicine_ByStudentId", "Update_StudentSpIllness_ByStudentId",
                "Update_StudentSpOthers_ByStudentId");
        services("MessageManage", "Get_MessageStatus_ByReceiver", "Update_Readed_ByReceiver", "Update_MessageStatus", "Query_News");
        services("CommonManage", "Get_FileContent", "File_Rename", "Get_Dicts", "IQuery_MobileHelps_ByHelpType");
        services("ProductManage", "Query_ProductDeatils", "Get_ScreenSource", "IsCanPay", "Save_Cancel_Enroll", "Get_PayTypes",
                "OrderQuery", "CloseLastPay");
        services("StudentLeaveManage", "Insert_StudentLeaveItem", "Query_StudentLeaveItem_ByParams", "Get_StudentLeaveItem_ByLeaveID",
                "Get_StudentLeaveLessons_ByStudentID_LeaveTime", "Update_StudentLeaveItem_ByLeaveID_AuditStatus_AuditReasons");
        services("StudentLearningOutcomeManage", "Insert_StudentEvaluate");
        services("HeadmasterManage", "IGet_Student_BySchoolID_TeacherID_ClassID", "Query_Student_ByStudentItem",
                "Query_StudentReport_ByStudentID", "Get_StudentLeaveItems_ByTeacherID_AuditStatus");
        services("ClassOpeningManage", "Get_OpenClassInfoItem_BySchoolID_TeacherID_ClassID",
                "Get_OpenClassInfoItem_BySchoolID_TeacherID_ClassID_LessonTimeB");
        services("TeacherDailyManage", "Get_Note_BylessonId", "Get_LessonRequirement_BylessonId", "Get_Lessons_ByStudentId",
                "Get_LessonsTime");
        services("TeacherTeachingManage", "Save_StudentSignIn", "Get_TeacherEvaluate_ByEvaluationType", "Get_TeacherEvaluate_ByStudentId",
                "Get_OpenClassAchievementTypes", "Get_ClockedIn_Details", "Get_AttendanceDayDetails");
        services("ClassTourTeacher", "Query_InspectionLogs", "Insert_InspectionSignOut", "Get_LessonDetail", "Get_Classes_ByAgencyID");
    }

    /**
     * With no method names the loop does nothing and SERVICES is left unchanged.
     */
    private static void services(String service, String... methodNames) {
        for (String methodName : methodNames) {
            SERVICES.put(methodName, service);
        }
    }

    /** 请求 methodName 所属的服务（见 SERVICES） */
    public void request(Context context, String methodName, String content, HttpCallBack httpCallBack) {
        // A name not in SERVICES gives null, which string concatenation writes as the text null,
        // so the URL becomes .../MobileDevice.Service/null/<name>. Example: Query_News maps to
        // MessageManage and yields .../MessageManage/Query_News.
        String url = host("https://service.example/MobileDevice.Service/" + SERVICES.get(methodName) + "/");
        String myUrl = url + methodName;
        // With five arguments this call resolves to the overload of postRequest that actually
        // sends; the four-argument postRequest comes back into request.
        postRequest(context, methodName, myUrl, content, httpCallBack);
    }

    /** 同 request */
    public void post(Context context, String methodName, String content, HttpCallBack httpCallBack) {
        request(context, methodName, content, httpCallBack);
    }

    /** 同 request */
    public void sendRequest(Context context, String methodName, String content, HttpCallBack httpCallBack) {
        request(context, methodName, content, httpCallBack);
    }

    /** 同 request */
    public void postRequest(Context context, String methodName, String content, HttpCallBack httpCallBack) {
        // The argument count alone decides between the two postRequest overloads: this one looks
        // up the service, while the five-argument one sends to an explicit URL.
        request(context, methodName, content, httpCallBack);
    }

    /** 发票抬头（UsersManage） */
    public void submit(Context context, String methodName, String content, HttpCallBack httpCallBack) {
        // submit and postJson always go to UsersManage whatever methodName is, and never consult
        // SERVICES.
        postUsersManage(context, methodName, content, httpCallBack);
    }

    /** 用户角色、注册（UsersManage） */
    public void postJson(Context context, String methodName, String content, HttpCallBack httpCallBack) {
        postUsersManage(context, methodName, content, httpCallBack);
    }

    /** 上课、下课（TeacherDailyManage） */
    public void postTeacher(Context context, String methodName, String content, HttpCallBack httpCallBack) {
        // Always targets TeacherDailyManage, even for method names that SERVICES maps elsewhere.
        postTeacherDailyManage(context, methodName, content, httpCallBack);
    }


    //***********************************各类接口*********************************

    /** 请求 ClassOpeningManage 服务 */
    public void postClassOpeningManage(Context context,String methodName, String content, HttpCallBack httpCallBack) {
        // Each post<Service> wrapper joins host's base URL for its fixed service with methodName,
        // then sends through the five-argument postRequest.
        String url = host("https://service.example/MobileDevice.Service/ClassOpeningManage/");
        String myUrl = url + methodName;
        postRequest(context, methodName, myUrl, content, httpCallBack);
    }

    /** 请求 ClassTourTeacher 服务 */
    public void postClassTourTeacher(Context context,String methodName, String content, HttpCallBack httpCallBack) {
        String url = host("https://service.example/MobileDevice.Service/ClassTourTeacher/");
        String myUrl = url + methodName;
        postRequest(context,methodName, myUrl, content, httpCallBack);
    }

    /** 请求 CommonManage 服务 */
    public void postCommonManage(Context context,String methodName, String content, HttpCallBack httpCallBack) {
        String url = host("https://service.example/MobileDevice.Service/CommonManage/");
        String myUrl = url + methodName;
        postRequest(context,methodName, myUrl, content, httpCallBack);
    }

    /** 请求 HeadmasterManage 服务 */
    public void postHeadmasterManage(Context context,String methodName, String content, HttpCallBack httpCallBack) {
        String url = host("https://service.example/MobileDevice.Service/HeadmasterManage/");
        String myUrl = url + methodName;
        postRequest(context,methodName, myUrl, content, httpCallBack);
    }

    /** 请求 MessageManage 服务 */
    public void postMessageManage(Context context,String methodName, String content, HttpCallBack httpCallBack) {
        String url = host("https://service.example/MobileDevice.Service/MessageManage/");
        String myUrl = url + methodName;
        postRequest(context,methodName, myUrl, content, httpCallBack);
    }

    /** 网络请求封装 */
    public void postRequest(Context context,String methodName, String url, String content, HttpCallBack httpCallBack) {
        // 以 JSON 作为请求体。
        JsonBody body = new JsonBody(content);
        // The URL string is parsed and sent as POST. content is wrapped as given in the JsonBody
        // above, so it must already be JSON text.
        SimpleBodyRequest.Api api = new SimpleBodyRequest.Api(Url.d(url).a(), RequestMethod.POST, null);
        api.j = body;
        // 开启请求。
        api.b(new com.yanzhenjie.kalle.simple.Callback<String, String>() {
            // The anonymous callback captures context, methodName, url, content and httpCallBack,
            // so each request carries its own values into handleResponse.
            @Override
            public void c() {
                // 无需处理
            }

            /**
             * 请求开始。
             */
            @Override
            public void d() {
                httpCallBack.onFinish();
            }

            /**
             * 请求失败，转为失败的响应处理。
             */
            @Override
            public void e(Exception e) {
                // The instanceof tests run in order and the first match wins; any exception type
                // not listed here gets 发生未知异常.
                String message;
                if (e instanceof NetworkError) {
                    message = "网络不可用，请检查网络";
                } else if (e instanceof URLError) {
                    message = "Url格式错误啦";
                } else if (e instanceof HostError) {
                    message = "没有找到Url指定的服务器";
                } else if (e instanceof ConnectTimeoutError) {
                    message = "连接服务器超时";
                } else if (e instanceof WriteException) {
                    message = "发送数据失败";
                } else if (e instanceof ReadTimeoutError) {
                    message = "读取数据超时";
                } else {
                    message = "发生未知异常";// 其它异常。
                }
                // builder.a is set to the exception's hashCode and builder.d to the message, and
                // the built response goes to f. Transport failures therefore reach httpCallBack
                // through the same checks as server replies.
                SimpleResponse.Builder builder = SimpleResponse.b();
                builder.a = e.hashCode();
                builder.d = message;
                f(builder.a());
            }

            /**
             * 请求响应，这里的响应体是字符串类型的。
             */
            @Override
            public void f(SimpleResponse<String, String> response) {
                // A reply is parsed only when response.a() is true and response.b is not the empty
                // string. An empty string becomes a 数据请求异常！ failure. When response.a() is false,
                // response.a and response.c go to onFailure unchanged. A null response.b does not
                // equal "" and goes on to handleResponse.
                if (response.a()) {
                    if (!"".equals(response.b)) {
                        handleResponse(NetUtils.this,context,methodName,url,response.b,content,httpCallBack);
                    } else {
                        httpCallBack.onFailure(response.a, "数据请求异常！");
                    }
                } else {
                    httpCallBack.onFailure(response.a, response.c);
                }
            }

            /**
             * 请求结束。
             */
            @Override
            public void g() {
                httpCallBack.onStart();
            }
        });
    }

    /** 请求 ProductManage 服务 */
    public void postProductManage(Context context,String methodName, String content, HttpCallBack httpCallBack) {
        String url = host("https://service.example/MobileDevice.Service/ProductManage/");
        String myUrl = url + methodName;
        postRequest(context,methodName, myUrl, content, httpCallBack);
    }

    /** 请求 StudentLearningOutcomeManage 服务 */
    public void postStudentLearningOutcomeManage(Context context,String methodName, String content, HttpCallBack httpCallBack) {
        String url = host("https://service.example/MobileDevice.Service/StudentLearningOutcomeManage/");
        String myUrl = url + methodName;
        postRequest(context,methodName, myUrl, content, httpCallBack);
    }

    /** 请求 StudentLeaveManage 服务 */
    public void postStudentLeaveManage(Context context,String methodName, String content, HttpCallBack httpCallBack) {
        String url = host("https://service.example/MobileDevice.Service/StudentLeaveManage/");
        String myUrl = url + methodName;
        postRequest(context,methodName, myUrl, content, httpCallBack);
    }

    /** 请求 TeacherDailyManage 服务 */
    public void postTeacherDailyManage(Context context,String methodName, String content, HttpCallBack httpCallBack) {
        String url = host("https://service.example/MobileDevice.Service/TeacherDailyManage/");
        String myUrl = url + methodName;
        postRequest(context,methodName, myUrl, content, httpCallBack);
    }


    /** 请求 TeacherTeachingManage 服务 */
    public void postTeacherTeachingManage(Context context,String methodName, String content, HttpCallBack httpCallBack) {
        String url = host("https://service.example/MobileDevice.Service/TeacherTeachingManage/");
        String myUrl = url + methodName;
        postRequest(context,methodName, myUrl, content, httpCallBack);
    }

    /** 请求 TeacherUsersManage 服务 */
    public void postTeacherUsersManage(Context context,String methodName, String content, HttpCallBack httpCallBack) {
        String url = host("https://service.example/MobileDevice.Service/TeacherUsersManage/");
        String myUrl = url + methodName;
        postRequest(context,methodName, myUrl, content, httpCallBack);
    }

    /** 请求 UsersManage 服务 */
    public void postUsersManage(Context context, String methodName, String content, HttpCallBack httpCallBack) {
        String url = host("https://service.example/MobileDevice.Service/UsersManage/");
        String myUrl = url + methodName;
        postRequest(context,methodName, myUrl, content, httpCallBack);
    }

    /**
     * 发送验证码
     */
    public void sendVerificationCode(Context context, String phoneNumber, String token, HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phoneNumber",phoneNumber);
        jsonObject.put("token",token);
        postUsersManage(context,"Sen_VerificationCode",jsonObject.toJSONString(),httpCallBack);
    }

    /**
     * 请求结果统一处理
     */
    public static void handleResponse(NetUtils utils,Context context,String methodName,String url, String result,String content,HttpCallBack httpCallBack){
        if(!methodName.equals("Get_FileContent") && !methodName.equals("Get_HeaderPhotoUrl")) {//头像和课本图片不显示
            // 请求参数含有 token、密码，不输出
            LogUtils.logErrorWithTag("HTTP", "*******************************************************");
            LogUtils.logErrorWithTag("请求接口", methodName);
            LogUtils.logErrorWithTag("请求URL", url);
            // result is the raw server text, logged before parsing, so a reply that fails to parse
            // is still visible in the log.
            LogUtils.logErrorWithTag("请求结果", result);
            LogUtils.logErrorWithTag("HTTP", "*******************************************************");
        }
        //处理返回值
        HttpEntity entity = null;
        try {
            // Parsing and data normalization share one try block. A parse exception, or a null
            // entity that makes getData throw, both end in onFailure(500, 请求数据异常) and stop here.
            entity = JSON.parseObject(result, HttpEntity.class);
            String data = entity.getData();
            // Empty data in any of these four forms is stored as an empty string, so callers need
            // only one emptiness test. Example: a data value of "{}", "null" or an absent data
            // field all reach onSuccess as "".
            if(data==null || "[]".equals(data) || "{}".equals(data) || "null".equals(data)){
                entity.setData("");
            }
        }catch (Exception e){
            //解析出错，数据异常
            httpCallBack.onFailure(500,"请求数据异常");
            return ;
        }
        //登录过期处理
        if(TextUtils.isEmpty(AccountUtils.getInstance().getUserToken())) {//用户未登录
            // With no stored token the reply goes straight to onSuccess, even when its error code
            // is -10000 or -10001.
            httpCallBack.onSuccess(entity,result);
            return;
        }
        //错误标识码 -10001 -10000 表示登录过期
        if(entity.getErrCode()==-10001 || entity.getErrCode()==-10000){
            //登录过期
            if(context instanceof Activity && ! ((Activity)context).isFinishing()) {
                //关闭已显示的登录过期对话框
                try {
                    // Dismissing the previous dialog first keeps expiry dialogs from stacking when
                    // several requests fail together. If isShowing or dismiss throws, the
                    // reference is dropped and a new dialog is built anyway.
                    if (utils.expiredDialog != null && utils.expiredDialog.isShowing()) {
                        utils.expiredDialog.dismiss();
                    }
                }catch (Exception e){
                    utils.expiredDialog = null;
                }
                // In this branch httpCallBack receives neither onSuccess nor onFailure, and the
                // flow ends with the dialog, whose confirm button uses the shared
                // LoginRedirectListener.instance.
                CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(context, true);
                builder.title = "提示";
                builder.content = "登录失效，需要重新登录";
                builder.confirmText = "确定";
                builder.confirmListener = LoginRedirectListener.instance;
                utils.expiredDialog = builder.build();
                utils.expiredDialog.show();
            }else{
                // Without a live Activity, meaning a plain Context or a finishing Activity, no
                // dialog is shown, and the expiry is reported as a failure that carries the
                // original error code.
                httpCallBack.onFailure(entity.getErrCode(), "登录失效，需要重新登录");
            }
        }else{
            //常规接口调用
            httpCallBack.onSuccess(entity,result);
        }
    }


    /**
     * Named callback that follows the same failure mapping and reply checks as the callback in
     * postRequest. It always logs and handles the reply under the method name UploadFile, and it
     * passes body as the request content.
     */
    public static class UploadFileCallback extends com.yanzhenjie.kalle.simple.Callback<String, String> {
        public final NetUtils netUtils;
        public final HttpCallBack callback;
        public final Context context;
        public final String url;
        public final String body;

        public UploadFileCallback(NetUtils netUtils, HttpCallBack callback, Context context, String url, String body) {
            this.netUtils = netUtils;
            this.callback = callback;
            this.context = context;
            this.url = url;
            this.body = body;
        }

        @Override
        public void c() {
            // 无需处理
        }

        @Override
        public void d() {
            callback.onFinish();
        }

        @Override
        public void e(Exception e) {
            // Same ordered instanceof mapping as in postRequest: the first matching type picks the
            // message, and anything else gets the generic one.
            String message = e instanceof NetworkError ? "网络不可用，请检查网络"
                    : e instanceof URLError ? "Url格式错误啦"
                    : e instanceof HostError ? "没有找到Url指定的服务器"
                    : e instanceof ConnectTimeoutError ? "连接服务器超时"
                    : e instanceof WriteException ? "发送数据失败"
                    : e instanceof ReadTimeoutError ? "读取数据超时"
                    : "发生未知异常";

            SimpleResponse.Builder builder = SimpleResponse.b();
            builder.a = e.hashCode();
            builder.d = message;
            f(builder.a());
        }

        @Override
        public void f(SimpleResponse<String, String> response) {
            if (response.a()) {
                // The empty-string check comes first here, the reverse of postRequest's order,
                // with the same outcome. A null response.b is not equal to "" and goes on to
                // handleResponse.
                if ("".equals(response.b)) {
                    callback.onFailure(response.a, "数据请求异常！");
                } else {
                    NetUtils.handleResponse(netUtils, context, "UploadFile",url, response.b, body, callback);
                }
            } else {
                callback.onFailure(response.a, response.c);
            }
        }

        @Override
        public void g() {
            callback.onStart();
        }
    }

    /**
     * Same reply handling as UploadFileCallback, but for requests built from a kalle Params
     * object; handleResponse receives the stored methodName and params.toString() as the content.
     */
    public static class ParamsRequestCallback extends com.yanzhenjie.kalle.simple.Callback<String, String> {
        public final NetUtils netUtils;
        public final HttpCallBack callback;
        public final Context context;
        public final String methodName;
        public final String url;
        public final Params params;

        public ParamsRequestCallback(NetUtils netUtils, HttpCallBack callback, Context context, String methodName, String url, Params params) {
            this.netUtils = netUtils;
            this.callback = callback;
            this.context = context;
            this.methodName = methodName;
            this.url = url;
            this.params = params;
        }

        @Override
        public void c() {
            // 无需处理
        }

        @Override
        public void d() {
            callback.onFinish();
        }

        @Override
        public void e(Exception e) {
            String message = e instanceof NetworkError ? "网络不可用，请检查网络"
                    : e instanceof URLError ? "Url格式错误啦"
                    : e instanceof HostError ? "没有找到Url指定的服务器"
                    : e instanceof ConnectTimeoutError ? "连接服务器超时"
                    : e instanceof WriteException ? "发送数据失败"
                    : e instanceof ReadTimeoutError ? "读取数据超时"
                    : "发生未知异常";

            SimpleResponse.Builder builder = SimpleResponse.b();
            builder.a = e.hashCode();
            builder.d = message;
            f(builder.a());
        }

        @Override
        public void f(SimpleResponse<String, String> response) {
            if (response.a()) {
                if ("".equals(response.b)) {
                    callback.onFailure(response.a, "数据请求异常！");
                } else {

                    // params.toString() is evaluated only when a non-empty reply arrives, so a
                    // null params throws a NullPointerException at that point rather than at
                    // construction.
                    NetUtils.handleResponse(netUtils, context,methodName,url, response.b, params.toString(), callback);
                }
            } else {
                callback.onFailure(response.a, response.c);
            }
        }

        @Override
        public void g() {
            callback.onStart();
        }
    }
}
