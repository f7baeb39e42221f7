/*
 * Robolectric tests of the profit tab seen by a province agent (level 1, tab_view) and a city
 * partner (level 2, tab_viewb), and of the screens it opens: income details, one order's profit,
 * notices and the ranking. Each test logs in by phone number, launches a screen, taps views and
 * compares the texts shown with figures served by the backend. pickPeriod and find open the period
 * dialog and reach into it. The expected money values hold only while the backend's rows stay as
 * these tests expect.
 */
package com.melletro.www.ui.profit;

import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.ui.order.ServiceTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The profit tab, the income details and one order's profit, notices and the ranking. */
@Config(qualifiers = "w360dp-h1000dp")
public class ProfitJobsTest extends ServiceTestBase {
    /**
     * Taken once when the class loads, as ISO yyyy-MM-dd. A run that crosses midnight can disagree
     * with the backend's "today".
     */
    private static final String TODAY = LocalDate.now().toString();

    @Test
    public void provinceAgentSeesTotalsAreaBarsAndNotices() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class);
        View page = tab(main, R.id.tab_view, 1);
        assertEquals("12.80", text(page, R.id.tvjinrisy));
        assertEquals("30.80", text(page, R.id.current_profit));
        assertEquals("66.30", text(page, R.id.tvljzsy));
        assertTrue(texts(page).contains("省级代理商五月结算已开始，请核对收益明细"));
        // The ranking entry is hidden for a province agent;
        // cityPartnerSeesTheRankingWithItsOwnPlace checks that a city partner sees it.
        assertEquals(View.GONE, page.findViewById(R.id.paihang).getVisibility());
        // The level 1 chart sums only in-period earnings per area, but it still keeps a bar for
        // every area that has a paid order, so areas with nothing in the period get 0.00 and sort
        // last.
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.zhuzhuangchart)).getAdapter().getItemCount());

        // Option 1 is 本日. Afterwards the button's label and the bars follow the day.
        pickPeriod(main, page, 1);
        assertEquals("本日", text(page, R.id.benzhou));
        // Only the rows past the top three carry a "NO.n" label. Row 3 is the fourth area, with no
        // income today, so its text is "NO.4 | 0.00 | …".
        assertEquals("12.80 | 郑州市金水区 |", texts(row(page.findViewById(R.id.zhuzhuangchart), 0)));
        assertEquals("NO.4 | 0.00 | 郑州市二七区 |", texts(row(page.findViewById(R.id.zhuzhuangchart), 3)));
    }

    @Test
    public void cityPartnerSeesTotalsAndTheTrendOfThePeriod() {
        loginAs("13800000002");
        MainActivity main = launch(MainActivity.class);
        View page = tab(main, R.id.tab_viewb, 1);
        assertEquals("25.60", text(page, R.id.tvjinrisy));
        assertEquals("41.60", text(page, R.id.current_profit));
        assertEquals("71.60", text(page, R.id.tvljzsy));
        assertTrue(texts(page).contains("城市合伙人排行榜每周一更新"));
        assertEquals("本周总收益", text(page, R.id.zong));
        // The week trend has one slot per weekday, Monday first, so row 0 is 星期一.
        assertEquals(7, ((RecyclerView) page.findViewById(R.id.shixianliebiao)).getAdapter().getItemCount());
        assertTrue(texts(row(page.findViewById(R.id.shixianliebiao), 0)).startsWith("01 | 星期一 | "));

        pickPeriod(main, page, 1);
        assertEquals("本日总收益", text(page, R.id.zong));
        assertEquals("25.60", text(page, R.id.shuju));
        // The day trend has one slot per hour (24). Row 0 covers 00：00-01：00, written with
        // full-width colons, and holds 0.00 because no order was paid in that hour.
        assertEquals(24, ((RecyclerView) page.findViewById(R.id.shixianliebiao)).getAdapter().getItemCount());
        assertEquals("01 | 00：00-01：00 | 0.00 |", texts(row(page.findViewById(R.id.shixianliebiao), 0)));
    }

    /** A device whose decimal mark is a comma still lays out the trend's shares. */
    @Test
    public void theTrendShowsWhereTheDecimalMarkIsAComma() {
        // The default locale is saved so it can be restored. Locale.GERMANY formats decimals with
        // a comma, which is the case this test covers.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            loginAs("13800000002");
            MainActivity main = launch(MainActivity.class);
            View page = tab(main, R.id.tab_viewb, 1);
            pickPeriod(main, page, 1);
            // Only the row count is checked: the trend must still lay out all 24 hourly rows under
            // the comma locale.
            assertEquals(24, ((RecyclerView) page.findViewById(R.id.shixianliebiao)).getAdapter().getItemCount());
        } finally {
            // Restoring in finally keeps a failed assertion from leaving the German locale in
            // place for later tests in the same JVM.
            Locale.setDefault(locale);
        }
    }

    /** A city partner not yet activated is sent to activate before any detail; an activated one gets the B details. */
    @Test
    public void cityPartnerDetailsNeedTheActivatedAdmin() {
        loginAs("13800000005");
        MainActivity main = launch(MainActivity.class);
        View page = tab(main, R.id.tab_viewb, 1);
        // Every one of these four entries must give the same toast on its own. Without the loop,
        // only the first blocked entry would be covered.
        for (int id : new int[]{R.id.tvjinrisy, R.id.current_profit, R.id.ljzsy, R.id.benzhou}) {
            click(page.findViewById(id));
            assertEquals("请到个人信息激活管理员身份", lastToast());
        }
        // No activity was started by any of the four taps.
        assertNull(started(main));
        // The cumulative total is still shown to a partner who is not activated; only the
        // drill-downs are blocked.
        assertEquals("20.00", text(page, R.id.tvljzsy));

        loginAs("13800000002");
        main = launch(MainActivity.class);
        click(tab(main, R.id.tab_viewb, 1).findViewById(R.id.ljzsy));
        Intent details = started(main);
        assertEquals(IncomeDetailsBActivity.class.getName(), details.getComponent().getClassName());
        // Tapping ljzsy asks for all income, which is type "3".
        assertEquals("3", details.getStringExtra("type"));
    }

    @Test
    public void provinceAgentOpensTodaysIncomeAndOneOrdersProfit() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class);
        click(tab(main, R.id.tab_view, 1).findViewById(R.id.jinri));
        IncomeDetailsActivity today = next(main, IncomeDetailsActivity.class);
        assertEquals("12.80（元）", text(today, R.id.heji));
        // Builds MM月dd日 from TODAY. For example, yyyy-MM-dd yields the characters at 5–6 plus 月
        // and those from 8 on plus 日, which matches how the list and the detail print the pay day.
        String md = TODAY.substring(5, 7) + "月" + TODAY.substring(8) + "日";
        assertEquals("电器维修 | +12.80 | 郑州市金水区 | " + md + " 10:20 |", rows(today.findViewById(R.id.myreceyviews)));

        click(row(today.findViewById(R.id.myreceyviews), 0));
        ProfitInfoActivity info = next(today, ProfitInfoActivity.class);
        assertEquals("+12.80", text(info, R.id.chouchengoney));
        assertEquals("郑州市金水区", text(info, R.id.sjdp));
        assertEquals(md + " 10:20", text(info, R.id.dztime));
        assertEquals("美的售后服务中心", text(info, R.id.danwei));
        assertEquals("保内", text(info, R.id.baoneiwai));
        assertEquals("不制冷", text(info, R.id.yuanyin));
        // The area block is visible in a province agent's order profit. The city partner's check
        // at 153 expects it hidden.
        assertEquals(View.VISIBLE, info.findViewById(R.id.re_suosuoquyu).getVisibility());
    }

    /** All income (type "3") sums every paid order; a day without income shows an empty list. */
    @Test
    public void incomeListsAllOrNothing() {
        loginAs("13800000001");
        // Launched directly with a type extra, without going through the tab. "3" lists all five
        // paid orders and totals 66.30.
        IncomeDetailsActivity all = launch(IncomeDetailsActivity.class, details(IncomeDetailsActivity.class, "3"));
        assertEquals("66.30", text(all, R.id.zongji));
        assertEquals(5, ((RecyclerView) all.findViewById(R.id.myreceyviews)).getAdapter().getItemCount());

        // Moves order 2001's pay time to yesterday in the backend, so the "today" list (type "1")
        // has nothing left. The "all" screen above was loaded before this change.
        row("repOrders", "2001").addProperty("pay_time", LocalDate.now().minusDays(1) + " 10:20:30");
        IncomeDetailsActivity today = launch(IncomeDetailsActivity.class, details(IncomeDetailsActivity.class, "1"));
        // An empty day still prints the total as 0.00（元）, not as a blank.
        assertEquals("0.00（元）", text(today, R.id.heji));
        assertEquals(0, ((RecyclerView) today.findViewById(R.id.myreceyviews)).getAdapter().getItemCount());
    }

    @Test
    public void cityPartnerOpensItsIncomeAndTheCitysShare() {
        loginAs("13800000002");
        IncomeDetailsBActivity all = launch(IncomeDetailsBActivity.class, details(IncomeDetailsBActivity.class, "3"));
        assertEquals("71.60", text(all, R.id.zongji));
        // rows joins every row's texts. Only the first row's category is pinned here, since the
        // order of the rest is not asserted.
        assertTrue(rows(all.findViewById(R.id.myreceyviews)).startsWith("电器维修 | "));
        assertEquals(3, ((RecyclerView) all.findViewById(R.id.myreceyviews)).getAdapter().getItemCount());

        click(row(all.findViewById(R.id.myreceyviews), 0));
        ProfitInfoActivity info = next(all, ProfitInfoActivity.class);
        assertEquals("+25.60", text(info, R.id.chouchengoney));
        assertEquals(View.GONE, info.findViewById(R.id.re_suosuoquyu).getVisibility());
    }

    @Test
    public void provinceAgentReadsItsNotices() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class);
        click(tab(main, R.id.tab_view, 1).findViewById(R.id.gonggao));
        NoticeActivity notices = next(main, NoticeActivity.class);
        String yesterday = LocalDate.now().minusDays(1).toString();
        // Notices come newest first. Yesterday's 09:00:00 notice must lead, directly followed by
        // the next one.
        assertTrue(rows(notices.findViewById(R.id.tongzhireceyview)).startsWith("省级代理商五月结算已开始，请核对收益明细 | " + yesterday + " 09:00:00 |\n新品空调压缩机配件已上架"));
    }

    @Test
    public void cityPartnerSeesTheRankingWithItsOwnPlace() {
        loginAs("13800000002");
        MainActivity main = launch(MainActivity.class);
        View page = tab(main, R.id.tab_viewb, 1);
        // Unlike the province agent at 41, the city partner sees the ranking entry.
        assertEquals(View.VISIBLE, page.findViewById(R.id.paihang).getVisibility());
        click(page.findViewById(R.id.paihang));
        RankingListActivity ranking = next(main, RankingListActivity.class);
        // texttwo, textone and textthree hold the podium names. They are not in list order, so
        // each id is pinned to its own name.
        assertEquals("陈城合", text(ranking, R.id.texttwo));
        assertEquals("周城合", text(ranking, R.id.textone));
        assertEquals("李城合", text(ranking, R.id.textthree));
        // The caller's own row is placed among the others by earnings. 71.60 matches the partner's
        // cumulative total at 57, and that puts it third.
        assertEquals("3", text(ranking, R.id.paimings));
        assertEquals("71.60", text(ranking, R.id.shouyi));
        // Four rows: the caller plus the other ranked partners.
        assertEquals(4, ((RecyclerView) ranking.findViewById(R.id.paimingreceyview)).getAdapter().getItemCount());
    }

    private static Intent details(Class<?> type, String kind) {
        // Builds the same intent the tab would send, with the income kind in the "type" extra.
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("type", kind);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Opens the period picker from benzhou and taps the option (0 本周, 1 本日, 2 本月, 3 本年). */
    private static void pickPeriod(MainActivity main, View page, int option) {
        click(page.findViewById(R.id.benzhou));
        // The period picker is a DialogFragment that the screen registers under the tag "address".
        // Without that tag, the lookup returns null.
        DialogFragment picker = (DialogFragment) main.getFragmentManager().findFragmentByTag("address");
        // The dialog's ListView is not reachable by id, so the decor view is searched for it.
        ListView list = find(picker.getDialog().getWindow().getDecorView());
        // Passes the option as both position and id with no item view, so the list's click
        // listener gets the tapped index.
        list.performItemClick(null, option, option);
        // Lets the work posted by the click run before the caller reads the page.
        idle();
    }

    /**
     * Depth-first search of the view tree. Returns the first ListView met, or null when there is
     * none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // The instanceof test in the condition stops the loop at once for leaf views, so the casts
        // only run on ViewGroups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
