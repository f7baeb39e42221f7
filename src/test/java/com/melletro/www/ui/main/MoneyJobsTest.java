/*
 * Exercises the money screens through their views and checks the backend store's rows: the agent's
 * payout-account switch, settlement records with their bill and pool movements, a store's money
 * pool with a settlement application, and income filtered by day. List contents are compared as
 * whole strings built by rows(), one line per visible row with " | " after each non-empty text, so
 * any change in shown text, visibility or row order breaks these strings. Several checks join a
 * few TextViews with spaces and compare them at once.
 */
package com.melletro.www.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.melletro.www.R;
import com.melletro.www.ui.moneypool.ApplyJiesuanActivity;
import com.melletro.www.ui.moneypool.JieSuanSeekzhangdanActivity;
import com.melletro.www.ui.moneypool.Shouyimingxi;
import com.melletro.www.ui.moneypool.ZIJInmangaerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent's account and settlement records, a store's money pool. */
public class MoneyJobsTest extends MineTestBase {

    @Test
    public void theAccountShowsTheAuthorisedWeChatAndSetsTheDefaultAccount() {
        loginAs("13800000001");
        MyZhanghuActivity account = launch(MyZhanghuActivity.class);
        // The WeChat name, its authorised state and the Alipay authorise prompt are checked as one
        // joined string, and the WeChat switch starts ticked.
        assertEquals("张省代 已授权 去授权", text(account, R.id.wxzh) + " " + text(account, R.id.wxsq) + " " + text(account, R.id.zfbsq));
        assertTrue(((CheckBox) account.findViewById(R.id.kaiguan)).isChecked());

        click(account.findViewById(R.id.kaiguanzfb));
        // Without an Alipay user id the switch is refused: the toast asks for authorisation, the
        // box stays clear and the user type stays 1.
        assertEquals("请先授权支付宝", lastToast());
        assertFalse(((CheckBox) account.findViewById(R.id.kaiguanzfb)).isChecked());
        assertEquals("1", user("10000001").get("type").getAsString());

        // Putting alipay_userid on the user row lets the second tap succeed: type becomes 2, this
        // box is ticked and the WeChat box cleared, so only one account is the default.
        user("10000001").addProperty("alipay_userid", "2088000000000001");
        click(account.findViewById(R.id.kaiguanzfb));
        assertEquals("设置成功", lastToast());
        assertEquals("2", user("10000001").get("type").getAsString());
        assertFalse(((CheckBox) account.findViewById(R.id.kaiguan)).isChecked());
        assertTrue(((CheckBox) account.findViewById(R.id.kaiguanzfb)).isChecked());
    }

    @Test
    public void settlementRecordsOpenTheBillAndTheMoneyPoolMovements() {
        loginAs("13800000001");
        JieSuanjiluActivity records = launch(JieSuanjiluActivity.class);
        // Two records are listed, the one under review first and the paid one second.
        assertEquals("结算-微信 | 2025-06-05 09:40:00 | ¥860.00 审核中 |\n结算-微信 | 2025-05-05 10:12:00 | ¥1250.00 已到账 |",
                rows(records, R.id.myreceyvie));
        // Row 1 is the paid record; its bill shows 1250.00, a deduction of ¥7.50 and a net of
        // ¥1242.50, since 1250.00 − 7.50 = 1242.50, plus record number 7001.
        click(row(records, R.id.myreceyvie, 1));
        ZijinzhangdanActivity bill = next(records, ZijinzhangdanActivity.class);
        assertEquals("1250.00 已到账 ¥7.50 ¥1242.50 7001", text(bill, R.id.jine) + " " + text(bill, R.id.zhuangtai) + " "
                + text(bill, R.id.chikouchu) + " " + text(bill, R.id.shijishouyi) + " " + text(bill, R.id.liushuinumber));
        click(bill.findViewById(R.id.re_dingtai));
        // The pool movements list one settlement deduction and two commission incomes, the
        // deduction first.
        assertEquals("结算扣除资金池 | 2025-06-05 09:40:00 | ¥-5.16 |\n订单分佣收入 | 2025-06-03 16:22:10 | ¥320.00 |\n"
                + "订单分佣收入 | 2025-05-28 10:05:44 | ¥540.00 |", rows(next(bill, zijinchiDongtaiActivity.class), R.id.receyviw));
    }

    @Test
    public void noRecordsShowTheEmptyPageAndAnotherAgentsBillIsRefused() {
        loginAs("13800000005");
        JieSuanjiluActivity records = launch(JieSuanjiluActivity.class);
        // A user with no records sees the empty-page view.
        assertEquals(View.VISIBLE, records.findViewById(R.id.kongkongs).getVisibility());
        // Bill 7003 is opened directly for this login; the lookup must fail with a toast naming
        // the id, and the bill must not show that number.
        ZijinzhangdanActivity bill = launch(ZijinzhangdanActivity.class, new android.content.Intent(records, ZijinzhangdanActivity.class).putExtra("id", "7003"));
        assertEquals("没有找到: 7003", lastToast());
        assertFalse(text(bill, R.id.liushuinumber).equals("7003"));
    }

    @Test
    public void theStoreAppliesForSettlementOfItsUnsettledIncome() {
        loginAs("13800000003");
        ZIJInmangaerActivity pool = launch(ZIJInmangaerActivity.class);
        // The pool shows today, current and history totals with three decimals; 131.200 is the
        // amount still open for settlement.
        assertEquals("0.000 131.200 259.700", text(pool, R.id.tadaymoney) + " " + text(pool, R.id.dangqianmoney) + " " + text(pool, R.id.historymoney));
        click(pool.findViewById(R.id.sqjs));
        ApplyJiesuanActivity apply = next(pool, ApplyJiesuanActivity.class);
        // The application screen shows two decimals and net = amount − fee: 131.20 − 0.79 =
        // 130.41.
        assertEquals("131.20 0.79 130.41", text(apply, R.id.money) + " " + text(apply, R.id.shouxufei) + " " + text(apply, R.id.shijimoney));
        click(apply.findViewById(R.id.jiesuan));
        assertEquals("结算申请已提交", lastToast());
        assertTrue(apply.isFinishing());
        JsonObject settlement = backend.store.table("shopSettlements").get(0).getAsJsonObject();
        // The first shopSettlements row keeps the same three amounts with state 0 and type 1.
        assertEquals("131.20 0.79 130.41 0 1", settlement.get("app_count_money").getAsString() + " " + settlement.get("sxf").getAsString() + " "
                + settlement.get("actualMoney").getAsString() + " " + settlement.get("state").getAsString() + " " + settlement.get("type").getAsString());

        // A fresh pool screen shows the current balance at zero and the new settlement at the top
        // of history as −131.20.
        pool = launch(ZIJInmangaerActivity.class);
        assertEquals("0.000", text(pool, R.id.dangqianmoney));
        assertTrue(rows(pool, R.id.historyReceyview).startsWith("结算-微信 | -131.20 | 申请时间: "));
        click(row(pool, R.id.historyReceyview, 0));
        JieSuanSeekzhangdanActivity bill = next(pool, JieSuanSeekzhangdanActivity.class);
        assertEquals("131.20 审核中 ¥0.79 ¥130.41", text(bill, R.id.jine) + " " + text(bill, R.id.zhuangtai) + " "
                + text(bill, R.id.chikouchu) + " " + text(bill, R.id.shijishouyi));

        // With nothing left to settle, a second tap starts no screen and shows a dialog instead.
        click(pool.findViewById(R.id.sqjs));
        assertNull(started(pool));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void incomeDetailsShowTodayAllAndTheDaysPicked() {
        JsonObject today = new JsonObject();
        today.addProperty("id", "DD0TODAY");
        today.addProperty("user_id", "10000003");
        // The row's pay time is built from the current date, so the today total and the today list
        // include it whenever the test runs.
        today.addProperty("pay_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 09:00:00");
        today.addProperty("count_money", "20.00");
        today.addProperty("set_id", "");
        backend.store.table("shopAssets").add(today);
        loginAs("13800000003");
        ZIJInmangaerActivity pool = launch(ZIJInmangaerActivity.class);
        // The today total is this one row, 20.000.
        assertEquals("20.000", text(pool, R.id.tadaymoney));
        click(pool.findViewById(R.id.lishi));
        // The full history lists four rows, this one included.
        assertEquals(4, rows(next(pool, Shouyimingxi.class), R.id.myreceyviews).split("\n").length);

        click(pool.findViewById(R.id.jinri));
        Shouyimingxi income = next(pool, Shouyimingxi.class);
        String todays = rows(income, R.id.myreceyviews);
        // The today list holds only the added row: it starts with its amount and order id and has
        // no second line.
        assertTrue(todays, todays.startsWith("商品收入 | +20.000 | 订单号:  DD0TODAY |") && !todays.contains("\n"));
        click(income.findViewById(R.id.re_time));
        View days = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(days.findViewById(R.id.starts));
        // The day popup's NumberPickers are collected in layout order and set as year, month and
        // day before confirming.
        List<NumberPicker> wheels = wheels(days, new ArrayList<>());
        wheels.get(0).setValue(2025);
        wheels.get(1).setValue(6);
        wheels.get(2).setValue(8);
        click(days.findViewById(R.id.tv_confirm));
        assertEquals("2025-06-08\n", text(income, R.id.timeb));
        String rows = rows(income, R.id.myreceyviews);
        // After the start day is picked three rows remain, and the order DD202506010001 is no
        // longer listed.
        assertEquals(rows, 3, rows.split("\n").length);
        assertFalse(rows.contains("DD202506010001"));
    }

    private static List<NumberPicker> wheels(View view, List<NumberPicker> into) {
        // Depth-first collection of NumberPickers in layout order; the search keeps descending
        // into a matched picker as into any ViewGroup.
        if (view instanceof NumberPicker) {
            into.add((NumberPicker) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }
}
