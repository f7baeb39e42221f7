/*
 * Hosts the main screen. On start it reads the stored level and builds one of two bottom tab sets,
 * each backed by a list of fragments swapped inside fl_content; for level "3" it places a single
 * ShopFragment with no tabs. A tab selection goes through a listener to switchFragment or
 * switchFragmentB, which hide every fragment in the matching list and then add or show the chosen
 * one, while nowFragment records what is visible. Each resume clears the badge, runs a version
 * check through XUpdate, and sends the user to LoginActivity if no token is stored. A profile
 * request on start saves the phone number and may open an activation dialog.
 */
package com.melletro.www;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.GeRenBean;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.contract.MainContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.dialog.ActivationDialogFragment;
import com.melletro.www.mainfragment.CityMineActivity;
import com.melletro.www.mainfragment.CityProductDisplayFragment;
import com.melletro.www.mainfragment.DinggouShop;
import com.melletro.www.mainfragment.OrderListFragment;
import com.melletro.www.mainfragment.ProfitFragment;
import com.melletro.www.mainfragment.ProvinceMainFragment;
import com.melletro.www.mainfragment.ProvinceProductDisplayFragment;
import com.melletro.www.mainfragment.ShopFragment;
import com.melletro.www.presenter.ShouYIPresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.BadgeUtils;
import com.melletro.www.utils.CProgressDialogUtils;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.JIeDanDialog;
import com.melletro.www.weight.MyObserver;
import com.melletro.www.weight.updata.CustomUpdateParser;
import com.melletro.www.weight.updata.CustomUpdatePrompter;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.yinglan.alphatabs.AlphaTabsIndicator;
import com.yinglan.alphatabs.OnTabChangedListner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Viewable(layout = R.layout.activity_main,presenter = ShouYIPresenter.class)
public class MainActivity extends BaseActivity<MainContract.View, MainContract.Presenter> implements MainContract.View {
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tab_view)
    AlphaTabsIndicator tabView;
    private CityMineActivity cityMineActivity;
    private CityProductDisplayFragment cityProductDisplayFragment;
    private ProfitFragment profitFragment;
    /**
     * Fragments for the level "2" tab bar, indexed by tab position; null unless the level is "2".
     */
    private List<Fragment> fgList;
    private OrderListFragment orderListFragment;
    /**
     * Fragments for the level "1" tab bar, indexed by tab position, so the order they are added in
     * init must match the tab order of tabView.
     */
    private List<Fragment> AfgList;
    private ProvinceProductDisplayFragment provinceProductDisplayFragment;
    private ProvinceMainFragment provinceMainFragment;
    private Context context;
    @BindView(R.id.contentMain)
    LinearLayout contentMain;
    @BindView(R.id.tab_viewb)
    AlphaTabsIndicator tabViewb;
    @Override
    public void init() {

        // A transparent status bar is the default; the level "1" tab listener switches to white on
        // tab 2 and back again on the other tabs.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(this, true, true);
        // Fetches the profile with the stored token, or an empty one if none is stored; the
        // redirect for a missing token happens later in onResume.
        getMyinfo((String) SPUtils.get(this,"token",""));
        // The level is read as a String with an empty default, so a missing or unknown level
        // matches no branch and no fragment is placed.
        String level = (String) SPUtils.get(this, "level", "");
        Log.e("levelbiaoshi",""+level);
        // 按 level 等级创建对应的底部菜单
        if(level.equals("1")){
            // Only one of the two tab bars is made visible; level "1" uses tabView with five
            // fragments.
            tabViewb.setVisibility(View.GONE);
            tabView.setVisibility(View.VISIBLE);
            AfgList=new ArrayList<>();
            provinceProductDisplayFragment=new ProvinceProductDisplayFragment();
            profitFragment =new ProfitFragment();
            orderListFragment =new OrderListFragment();
            provinceMainFragment=new ProvinceMainFragment();

            // Position n of tabView selects AfgList.get(n), e.g. position 2 selects
            // orderListFragment.
            AfgList.add(provinceProductDisplayFragment);
            AfgList.add(profitFragment);
            AfgList.add(orderListFragment);
            AfgList.add(provinceMainFragment);
            AfgList.add(new DinggouShop());

            initTabA();
        }else if (level.equals("2")){
            // Level "2" uses tabViewb with four fragments in fgList.
            tabViewb.setVisibility(View.VISIBLE);
            tabView.setVisibility(View.GONE);
            fgList =new ArrayList<>();
            cityProductDisplayFragment =new CityProductDisplayFragment();
            profitFragment =new ProfitFragment();
            cityMineActivity =new CityMineActivity();
            fgList.add(cityProductDisplayFragment);
            fgList.add(profitFragment);
            fgList.add(cityMineActivity);
            fgList.add(new DinggouShop());
            initTab();
        }else if(level.equals("3")){

            // Level "3" gets a single fragment and no tab listener, so nowFragment and both lists
            // stay null.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new ShopFragment()).commitAllowingStateLoss();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the stored badge count and the launcher badge each time the screen returns to the
        // foreground.
        SPUtils.put(MyAppliaction.getContext(), "jiaobiao", "");
        BadgeUtils.setCount(0,MyAppliaction.getContext());

        // Runs on every resume, so each return to this screen sends a new version request.
        VersionUpdate();

        // This check comes after the update call, so that request is already sent when a missing
        // token leads to login; finish removes this screen from the stack.
        if (EmptyUtil.isEmpty((String) SPUtils.get(this, "token", ""))) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    public void initTab() {
        // nowFragment must point at the first tab before any selection, so that switchFragmentB
        // skips a re-tap on it.
        nowFragment = cityProductDisplayFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hide and show are queued in the same transaction, so the fragment ends up added and
        // shown.
        transaction.add(R.id.fl_content, cityProductDisplayFragment, "homeFragment");
        transaction.hide(cityProductDisplayFragment);
        transaction.show(cityProductDisplayFragment).commitAllowingStateLoss();
        initEventB();
    }
    public void initTabA() {
        nowFragment = provinceProductDisplayFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content, provinceProductDisplayFragment, "homeFragment");
        transaction.hide(provinceProductDisplayFragment);
        transaction.show(provinceProductDisplayFragment).commitAllowingStateLoss();
        initEvent();
    }

    /**
     * The visible fragment, shared by both tab sets. The switch methods compare it by reference,
     * and the tab listeners update it after each switch.
     */
    private Fragment nowFragment;

    /**
     * Does nothing when the chosen fragment is already current. Otherwise it commits one
     * transaction that hides every entry in AfgList. A second transaction then adds the chosen
     * fragment to fl_content on first use, or shows it again, so each fragment is added once and
     * keeps its state while hidden.
     */
    private void switchFragment(Fragment hideFragment, Fragment showFragment) {
        if (nowFragment != showFragment) {
            hideAllFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!showFragment.isAdded()) {
                transaction.add(R.id.fl_content, showFragment);
                transaction.show(showFragment).commitAllowingStateLoss();

            } else {
                transaction.hide(hideFragment).show(showFragment).commitAllowingStateLoss();

            }
        }

    }
    /**
     * Same steps as switchFragment, but it hides the entries of fgList, so it belongs to the level
     * "2" tab bar only.
     */
    private void switchFragmentB(Fragment hideFragment, Fragment showFragment) {
        if (nowFragment != showFragment) {
            hideAllFragmentb();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!showFragment.isAdded()) {
                transaction.add(R.id.fl_content, showFragment);
                transaction.show(showFragment).commitAllowingStateLoss();

            } else {
                transaction.hide(hideFragment).show(showFragment).commitAllowingStateLoss();

            }
        }

    }

    /**
     * 隐藏全部的Fragment
     */
    private void hideAllFragment() {
        // Skips null entries. It relies on AfgList having been built, which happens only for level
        // "1".
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (int i = 0; i < AfgList.size(); i++) {
                    if (AfgList.get(i) != null) {
                        transaction.hide(AfgList.get(i));
                    }
                }
        transaction
           .commitAllowingStateLoss();
    }
    private void hideAllFragmentb() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fgList.size(); i++) {
            if (fgList.get(i) != null) {
                transaction.hide(fgList.get(i));
            }
        }
        transaction
                .commitAllowingStateLoss();
    }


    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        int backStackEntryCount = supportFragmentManager.getBackStackEntryCount();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backStackEntryCount > 0) {
                // 如果不为空，则取消上一个  Fragment   任务
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                //退出程序

                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    finish();
                }
            }
            // Back is consumed in every branch, so the default handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void getMyinfo(String  token){
        // Each call creates a new DataApi proxy and stores it in the shared dataApi field.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // The request runs on an IO thread and the callback on the main thread, so onSuccess can
        // touch fragments directly.
        dataApi.GetMyInfo(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this,false) {
                    @Override
                    protected void onSuccess(String t) {
                        // The response body is parsed as JSON into GeRenBean, and its phone value
                        // is stored under "myphone".
                        GeRenBean geRenBean=new Gson().fromJson(t,GeRenBean.class);

                        SPUtils.put(MainActivity.this.getContext(),"myphone",geRenBean.getData().getPhone());
                        // The activation dialog appears only when the level is "2" and is_power is
                        // "0".
                        if(geRenBean.getData().getLevel().equals("2")&&geRenBean.getData().getIs_power().equals("0")){

                            new ActivationDialogFragment().show(getSupportFragmentManager(),"");

                        }

                    }

                    @Override
                    protected void onError(String error) {

                    }
                });
    }

    /**
     * Used by both getMyinfo and VersionUpdate; each call overwrites it with a new instance.
     */
    private DataApi dataApi;
    //网络请求   下载链接的接口
    public void VersionUpdate() {
        // The first request sends "2" and the local version code. Its body is only logged, and a
        // successful reply is what starts the XUpdate check.
        dataApi=RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.UpdataBanben("2",""+InitLocalVersion())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this,false) {
                    @Override
                    protected void onSuccess(String t) {
                        Log.e("updtatjson",""+t);
                        // XUpdate requests releaseUrl plus cs_user/getVersion itself, parses the
                        // reply with CustomUpdateParser and passes the result to
                        // CustomUpdatePrompter.
                        XUpdate.newBuild(MainActivity.this)
                                .updateUrl(RetrofitHelper.getInstance().releaseUrl +"cs_user/getVersion")
                                .updateChecker(new DefaultUpdateChecker() {
                                    @Override
                                    public void onBeforeCheck() {
                                        super.onBeforeCheck();
                                        // A progress dialog covers the check: it is shown before
                                        // the check starts and cancelled in onAfterCheck.
                                        CProgressDialogUtils.showProgressDialog(MainActivity.this,"查询中...");
                                    }

                                    @Override
                                    public void onAfterCheck() {
                                        super.onAfterCheck();
                                        Log.e("zheli","走了这儿离");
                                        CProgressDialogUtils.cancelProgressDialog(MainActivity.this);

                                    }
                                })
                                .updateParser(new CustomUpdateParser())
                                .updatePrompter(new CustomUpdatePrompter(MainActivity.this,getSupportFragmentManager()))
                                .update();
                    }

                    @Override
                    protected void onError(String error) {

                    }
                });
    }

    //获取本地版本信息
    public int InitLocalVersion(){
        // Falls back to 1 when the package lookup fails, so the server then receives version 1.
        int versionCode = 1;
        try {
            // ---get the package info---
            PackageManager pm = getPackageManager();
            // versionCode is the integer build number declared for this package.
            PackageInfo pi = pm.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            pm.getApplicationInfo(getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * The dialog is not cancelable, so the user must pick a button; the negative button opens a
     * fixed store page through an ACTION_VIEW intent.
     */
    public void showDialog(String share_link){
        new  JIeDanDialog(MainActivity.this, "Update").setCancelable(false).builder()
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                    }
                }).setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.melletro.www");
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                }).show();

    }
    /**
     * Listener for the level "1" bar. It switches first and then records the new fragment, because
     * switchFragment compares against the old nowFragment.
     */
    private void initEvent(){
        tabView.setOnTabChangedListner(new OnTabChangedListner() {
            @Override
            public void onTabSelected(int position) {
                switchFragment(nowFragment, AfgList.get(position));
                nowFragment = AfgList.get(position);

                if (position==0){
                    // Selecting tab 0 posts a MessageEvn with "Refresh" on the default EventBus.
                    EventBus.getDefault().post(new MessageEvn("0","Refresh"));
                }
                // Tab 2 uses a white status bar; every other tab restores the transparent default
                // set in init.
                if(position==2){
                    //设置状态栏的颜色
                    StatusUtil.setUseStatusBarColor(MainActivity.this, Color.parseColor("#FFFFFF"));
                    StatusUtil.setSystemStatus(MainActivity.this, true, true);
                }else {
                    StatusUtil.setUseStatusBarColor(MainActivity.this, Color.parseColor("#00000000"));
                    StatusUtil.setSystemStatus(MainActivity.this, true, true);
                }

            }
        });

    }
    /**
     * Listener for the level "2" bar; it only swaps fragments and leaves the status bar as init
     * set it.
     */
    private void initEventB(){
        tabViewb.setOnTabChangedListner(new OnTabChangedListner() {
            @Override
            public void onTabSelected(int position) {
                switchFragmentB(nowFragment, fgList.get(position));
                nowFragment = fgList.get(position);

            }
        });

    }

}
