package online.pelviro.qxt.common_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.module_main.activity.AboutUsActivity;

/** The network layer against the backend stand-in: a request and its parsed answer, and an expired login. */
@RunWith(RobolectricTestRunner.class)
public class NetUtilsTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static final class Recorder extends HttpCallBack {
        HttpEntity entity;
        String failure;

        @Override
        public void onSuccess(HttpEntity httpEntity, String response) {
            entity = httpEntity;
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            failure = errorMsg;
        }
    }

    private static String userIdBody() {
        JSONObject body = new JSONObject();
        body.put("UserId", AccountUtils.getInstance().getUserId());
        body.put("token", AccountUtils.getInstance().getUserToken());
        return body.toJSONString();
    }

    @Test
    public void requestReachesTheBackendAndParsesItsAnswer() throws Exception {
        run.saveLogin("13800000005", "Age_Ins_Teacher");
        Recorder recorder = new Recorder();
        NetUtils.getInstance().postJson(RuntimeEnvironment.getApplication(), "Get_UserDepts_ByUserID", userIdBody(), recorder);
        AppRun.settle();

        assertNull(recorder.failure);
        assertEquals(0, recorder.entity.getErrCode());
        List<UserDeptsItemEx> roles = JSON.parseArray(recorder.entity.getData(), UserDeptsItemEx.class);
        assertEquals(3, roles.size());
    }

    @Test
    public void expiredLoginShowsTheDialogInsteadOfTheCallback() throws Exception {
        run.saveLogin("13800000002", "Age_Ins_Teacher");
        SPUtils.getInstance().putString2("user_token_key", "expired-token");
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        Recorder recorder = new Recorder();
        NetUtils.getInstance().postJson(screen, "Get_UserDepts_ByUserID", userIdBody(), recorder);
        AppRun.settle();

        assertNull(recorder.entity);
        assertNull(recorder.failure);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertFalse(AccountUtils.getInstance().getUserToken().isEmpty());
    }
}
