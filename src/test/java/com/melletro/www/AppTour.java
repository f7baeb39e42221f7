package com.melletro.www;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.ui.login.QidongyeActivity;
import com.melletro.www.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn -B test -Dtest=AppTour): the backend stand-in, then the app from
 * its launcher, logging in as an agent of each level and printing what every screen shows.
 * Not one of the tests (its name matches none of surefire's patterns).
 */
public class AppTour extends AppTestBase {

    @Test
    public void tour() {
        for (String phone : new String[]{"13800000001", "13800000002", "13800000003"}) {
            // An empty token makes the launcher send the user on to the login screen.
            SPUtils.put(RuntimeEnvironment.getApplication(), "token", "");
            Activity launcher = show(launch(QidongyeActivity.class));
            // Advances the main clock three seconds so the launcher's delayed work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            LoginActivity login = show(next(launcher, LoginActivity.class));
            ((EditText) login.findViewById(R.id.phone)).setText(phone);
            // The get-code request puts the code into the backend's codes map, which is read just
            // below.
            click(login.findViewById(R.id.btn_get_code));
            ((EditText) login.findViewById(R.id.pyzm)).setText(backend.store.codes.get(phone));
            // Ticks checkbx before tv_next; the click below idles for both.
            login.findViewById(R.id.checkbx).performClick();
            click(login.findViewById(R.id.tv_next));
            show(next(login, MainActivity.class));
        }
    }

    private static <T extends Activity> T show(T activity) {
        // Prints the class name and every shown text joined by " | ".
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + screenText(activity));
        return activity;
    }
}
