/*
 * Checks the launcher's countdown routing and the SMS-code login against the backend. Asking for a
 * code stores it in backend.store.codes under the phone, and the test reads it back and types it.
 * Results are read from three places: the intent a screen started, the values saved through
 * SPUtils, and the backend's token map, which gives the user id for a token. The validation test
 * walks the checks in the order the login screen makes them, fixing one input at each step so the
 * next check is reached.
 */
package com.melletro.www.ui.login;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.melletro.www.AppTestBase;
import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.ui.main.personinfo.XieyiActivity;
import com.melletro.www.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's countdown, the login by SMS code with its refusals. */
public class StartAndLoginTest extends AppTestBase {

    @Test
    public void launcherCountsDownToLoginWithoutTokenAndToMainWithOne() {
        QidongyeActivity launcher = launch(QidongyeActivity.class);
        // idleFor advances the main looper's clock, so delayed countdown steps run. After two
        // seconds nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(started(launcher));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // By the third second the launcher has moved on, and with no saved token it opens login.
        assertEquals(LoginActivity.class.getName(), started(launcher).getComponent().getClassName());

        loginAs("13800000001");
        QidongyeActivity again = launch(QidongyeActivity.class);
        // With a token saved, tapping the countdown skips the wait and opens the main screen.
        click(again.findViewById(R.id.tv_read_time));
        assertEquals(MainActivity.class.getName(), started(again).getComponent().getClassName());
    }

    @Test
    public void loginWithTheCodeFromTheBackendSavesTheAgent() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.phone, "13800000002");
        click(login.findViewById(R.id.btn_get_code));
        // After a code is requested, the button no longer shows its initial label.
        assertNotEquals("获取验证码", text(login, R.id.btn_get_code));
        // The code exists in the backend only after the request above.
        type(login, R.id.pyzm, backend.store.codes.get("13800000002"));
        // Ticking the agreement box needs no idle, since no backend call is made.
        login.findViewById(R.id.checkbx).performClick();
        click(login.findViewById(R.id.tv_next));

        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        // The city partner's level "2" is saved, and the phone is saved with it.
        assertEquals("2", SPUtils.get(login, "level", ""));
        assertEquals("13800000002", SPUtils.get(login, "myphone", ""));
        // The saved token maps to this user's id in the backend.
        assertEquals("10000002", backend.store.tokens.get(SPUtils.get(login, "token", "")));
    }

    /** Before any login there is no level yet, and the agreement still opens a page. */
    @Test
    public void theAgreementOpensBeforeAnyLogin() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.xieyis));
        XieyiActivity xieyi = next(login, XieyiActivity.class);
        WebView page = (WebView) ((ViewGroup) xieyi.findViewById(R.id.webview)).getChildAt(0);
        // The agreement page loads a URL ending in the agreement route, even though no level has
        // been saved yet.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("#/b_agreement"));
    }

    @Test
    public void anAgentWithoutIdCardGoesToTheUploadWithTheTokenInTheIntent() {
        LoginActivity login = launch(LoginActivity.class);
        // This user has no ID card on record, so login routes to the upload screen.
        type(login, R.id.phone, "13800000004");
        click(login.findViewById(R.id.btn_get_code));
        type(login, R.id.pyzm, backend.store.codes.get("13800000004"));
        login.findViewById(R.id.checkbx).performClick();
        click(login.findViewById(R.id.tv_next));

        Intent next = started(login);
        assertEquals(UploadIDCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10000004", backend.store.tokens.get(next.getStringExtra("token")));
        // The token travels only in the intent; nothing is saved until the upload is done.
        assertEquals("", SPUtils.get(login, "token", ""));
    }

    @Test
    public void loginRefusesMissingOrWrongInput() {
        LoginActivity login = launch(LoginActivity.class);
        // Empty phone first.
        click(login.findViewById(R.id.tv_next));
        assertEquals("手机号不能为空", lastToast());
        // A phone that is too short is refused by the login check.
        type(login, R.id.phone, "1380000");
        click(login.findViewById(R.id.tv_next));
        assertEquals("手机号码不正确", lastToast());
        // The code button has its own message for the same short phone.
        click(login.findViewById(R.id.btn_get_code));
        assertEquals("请输入正确的手机号码", lastToast());
        type(login, R.id.phone, "13800000001");
        click(login.findViewById(R.id.tv_next));
        assertEquals("验证码不能为空", lastToast());
        // Any code passes the empty check, and the agreement box is checked next.
        type(login, R.id.pyzm, "000000");
        click(login.findViewById(R.id.tv_next));
        assertEquals("请阅读并同意隐私政策", lastToast());
        login.findViewById(R.id.checkbx).performClick();
        click(login.findViewById(R.id.tv_next));
        // With the box ticked, the backend rejects the wrong code and no screen starts.
        assertEquals("验证码错误", lastToast());
        assertNull(started(login));

        click(login.findViewById(R.id.yinsixieyi));
        assertEquals(PrivacyPolicyActivity.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void anAgentWithAShortIdLogsIn() {
        // The user's id is replaced with a two-digit one before login.
        backend.store.find("users", "phone", "13800000002").addProperty("id", "42");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.phone, "13800000002");
        click(login.findViewById(R.id.btn_get_code));
        type(login, R.id.pyzm, backend.store.codes.get("13800000002"));
        login.findViewById(R.id.checkbx).performClick();
        click(login.findViewById(R.id.tv_next));
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
    }
}
