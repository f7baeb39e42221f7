/*
 * Checks MainActivity behaviour that is not tied to a tab. A newer version on the backend shows
 * the update prompt after a pause and resume. Opening main clears the stored badge count and
 * broadcasts a count of zero. Two back presses finish the screen. An account that lacks power gets
 * the activation dialog, which leads to the ID-card screen. Each test logs in by phone number
 * against backend data that is reset before every test.
 */
package com.melletro.www;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.TextView;

import com.melletro.www.dialog.ActivationDialogFragment;
import com.melletro.www.ui.main.personinfo.JiHuoIDCardActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.UpDataFragmentDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check on each return to the main screen, back twice and the badge, a city partner's activation dialog. */
public class MainScreenChecksTest extends AppTestBase {

    @Test
    public void aNewerVersionOnTheBackendIsOfferedOnTheNextReturnToMain() throws InterruptedException {
        loginAs("13800000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Sleeping and then idling again lets a reply that arrives asynchronously reach the main
        // looper before the test asserts that the seeded version offers no prompt.
        Thread.sleep(300);
        idle();
        assertNull(find(controller.get(), UpDataFragmentDialog.class));

        // Raising the stored version makes the backend's reply newer, so the next check should
        // offer an update and show this content.
        backend.store.db.getAsJsonObject("version").addProperty("version", "2");
        backend.store.db.getAsJsonObject("version").addProperty("content", "新增门店注册");
        // Pausing and then resuming runs the check again; this is the "return to main" in the
        // test's name.
        controller.pause().resume();
        UpDataFragmentDialog prompt = null;
        // Polls up to 100 times at 50 ms each, about five seconds in total. If the prompt never
        // appears, prompt stays null and the next line fails with a NullPointerException.
        for (int i = 0; i < 100 && prompt == null; i++) {
            Thread.sleep(50);
            idle();
            prompt = find(controller.get(), UpDataFragmentDialog.class);
        }
        assertEquals("新增门店注册", ((TextView) prompt.getView().findViewById(R.id.neirong)).getText().toString());
        click(prompt.getView().findViewById(R.id.sure));
        // Tapping sure dismisses the prompt, so the fragment is no longer added.
        assertFalse(prompt.isAdded());
    }

    @Test
    public void openingMainClearsTheBadgeAndBackTwiceLeaves() {
        loginAs("13800000002");
        // Seeds a badge count of 3 so the test can see that opening main resets it.
        SPUtils.put(RuntimeEnvironment.getApplication(), "jiaobiao", "3");
        MainActivity main = launch(MainActivity.class);
        // The default "-" tells a missing key apart from the empty string that main writes.
        assertEquals("", SPUtils.get(main, "jiaobiao", "-"));
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast is checked, so broadcasts sent earlier during startup do not
        // affect the result.
        Intent badge = broadcasts.get(broadcasts.size() - 1);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
        assertEquals(0, badge.getIntExtra("badge_count", -1));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows the toast; the second, sent right after, finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aCityPartnerWithoutPowerIsOfferedTheActivationScreen() {
        // The first account gets no dialog, which shows that not every city partner is offered
        // activation. The second account's is_power is 0, as checked at the end of the test.
        loginAs("13800000002");
        assertNull(find(launch(MainActivity.class), ActivationDialogFragment.class));

        loginAs("13800000005");
        MainActivity main = launch(MainActivity.class);
        ActivationDialogFragment dialog = find(main, ActivationDialogFragment.class);
        assertEquals("您的管理员身份尚未激活，激活后才能处理订单、超时单和投诉",
                ((TextView) dialog.getView().findViewById(R.id.tip_msg)).getText().toString());
        click(dialog.getView().findViewById(R.id.tip_ok));
        assertEquals(JiHuoIDCardActivity.class.getName(), started(main).getComponent().getClassName());
        // Opening the activation screen does not change is_power on the backend.
        assertEquals("0", backend.store.find("users", "phone", "13800000005").get("is_power").getAsString());
    }

    /**
     * Returns the first fragment of the given type in the activity's fragment manager, or null;
     * dialog fragments are found this way.
     */
    private static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
