/*
 * Sets up every screen in a fixed order on create: layout and presenter from the class's
 * @Viewable, then ButterKnife binding, then the subclass's init(). The screen stays registered
 * with EventBus from its first onStart until onDestroy. There, requests added through
 * disposeOnDestroy are cancelled first, then the presenter and bindings are released. Subclasses
 * also get helpers for phone and email checks, dialing, and dimming the window.
 */
package com.melletro.www.basic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.melletro.www.bean.MessageEvn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 页面基类：按 @Viewable 设置布局，创建并绑定 presenter，绑定 ButterKnife，然后调用 init()。
 */
public abstract class BaseActivity<V extends BaseContract.View, P extends BaseContract.Presenter<V>> extends AppCompatActivity implements BaseContract.View {
    protected final String TAG = getClass().getSimpleName();
    protected P presenter;
    private Unbinder unbinder;
    /** Requests whose replies reach this screen; they are cancelled when it is destroyed. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without @Viewable, no layout or presenter is set and presenter stays null. The subclass
        // must then call setContentView itself before binding.
        Viewable viewable = getClass().getAnnotation(Viewable.class);
        if (viewable != null) {
            setContentView(viewable.layout());
            try {
                // Only the first class listed is created. It needs an accessible no-argument
                // constructor, and any failure is rethrown unchecked, so the screen fails to open.
                presenter = (P) viewable.presenter()[0].newInstance();
                presenter.attachView((V) this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        // Comes after setContentView so the views to bind already exist.
        unbinder = ButterKnife.bind(this);
        // Runs last, when the layout, presenter and bound views are all ready.
        init();
    }

    public abstract void init();

    public Context getContext() {
        return this;
    }

    /**
     * 页面在 onStart 时注册 EventBus（已自行注册的除外），onDestroy 时注销，
     * 所以在别的页面之后也能收到消息。
     */
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again each time the screen returns, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** 页面间的消息，需要的页面重写。 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn messageEvn) {

    }

    public boolean isPhoneNumber(String phone) {
        // Eleven digits, starting with 1 and then 3 to 9. For example, 13000000000 matches, while
        // 12000000000 and a ten-digit number do not.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public boolean isEmail(String email) {
        return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /** 打开拨号界面并填入号码。 */
    public void call(String phone) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** 弹窗时背景变暗。 */
    public void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole window to 30% opacity until lighton sets it back to 1.0.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    /** 恢复背景透明度。 */
    public void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    /** Cancels the request when this screen is destroyed, so its reply never reaches a dead screen. */
    protected void disposeOnDestroy(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the rest of teardown, so no pending reply callback runs while the
        // screen is being destroyed.
        disposables.dispose();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            // Detaching clears the presenter's reference, so its getView returns null after this.
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
