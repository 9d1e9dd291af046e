/*
 * Robolectric tests of the reading report and the two rankings, driven through HomeActivity
 * against a StubServer whose store the tests both seed and read. Each test gets a user with a
 * scanned book from ReadingSessionTest.withBook or Ui.register. readAndReport then records and
 * uploads a session and returns the ReadReportModel that Realm holds once it has a path.
 * Assertions check the UI (intent extras, list rows, text views) and the stub store's rows. They
 * wait with Ui.waitFor because both the app and the stub answer asynchronously. The find and row
 * helpers locate a list row by user name and build store rows from key/value pairs.
 */
package com.bratavo.bfg.reading;

import static com.bratavo.bfg.reading.ReadingSessionTest.clickDialog;
import static com.bratavo.bfg.reading.ReadingSessionTest.readAloud;
import static com.bratavo.bfg.reading.ReadingSessionTest.withBook;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.model.ReadReportModel;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.ReadRankingActivity;
import com.bratavo.bfg.ui.TaskSelectActivity;
import com.bratavo.bfg.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.util.Map;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class ReadingReportTest {

    /**
     * Reads a private field by reflection. getDeclaredField searches only the object's own class,
     * so a field declared in a superclass throws NoSuchFieldException. The tests use it to read
     * WebViewActivity's url.
     */
    static Object field(Object object, String name) throws Exception {
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    /** Reads aloud and uploads; the home tab then makes the week's report. */
    static ReadReportModel readAndReport(HomeActivity home) throws Exception {
        // Twenty seconds at the voice level, then the dialog's "上传" button starts the upload.
        readAloud(home, 20);
        clickDialog("上传");
        String userId = MyApplication.getInstance().getUser_2().getId();
        // The report counts only once Realm holds one for this user with a non-null path, and only
        // that one is returned below.
        Ui.waitFor(() -> MyApplication.getInstance().getRealm().where(ReadReportModel.class).equalTo("userId", userId)
                .findAll().stream().anyMatch(m -> m.getPath() != null));
        // Taking this intent off the started-activity queue keeps a later Ui.next from receiving
        // it instead of the report page.
        shadowOf(home).getNextStartedActivity(); // the task's card
        // The same query as the wait above. The wait guarantees a pathed row exists, so get()
        // finds one.
        return MyApplication.getInstance().getRealm().where(ReadReportModel.class).equalTo("userId", userId)
                .findAll().stream().filter(m -> m.getPath() != null).findFirst().get();
    }

    @Test
    public void theWeekReportOpensFromMyPageOnceTheUserHasRead() throws Exception {
        HomeActivity home = withBook("rd_report");
        // The report maker is asserted here, before anything has been read.
        Ui.click(home, R.id.layout_my_report); // no report yet: the report maker opens
        WebViewActivity maker = Ui.next(home, WebViewActivity.class);
        assertTrue(maker.isMakeReport);
        Ui.type(maker, R.id.et_start_time, "2026-01-01");
        Ui.type(maker, R.id.et_end_time, "2026-01-31");
        Ui.click(maker, R.id.btn_report_find);
        // url is private, so it is read through field. A range with no reading lands on the
        // default page.
        Ui.waitFor(() -> String.valueOf(field(maker, "url")).endsWith("/default.html")); // nothing read then

        // After a session, the same layout opens the report page rather than the maker.
        ReadReportModel report = readAndReport(home);
        Ui.click(home, R.id.layout_my_report);
        WebViewActivity page = Ui.next(home, WebViewActivity.class);
        // The page URL is the report folder plus the report's objectId plus ".html".
        assertEquals("http://reading-app.example/resources/report/" + report.getObjectId() + ".html",
                page.getIntent().getStringExtra("url"));
        assertTrue(page.getIntent().getBooleanExtra("isNeedComment", false));
        // The title starts with the name that withBook registered as the real name.
        assertTrue(report.getTitle().startsWith("rd_report的阅读报告"));
    }

    @Test
    public void theWeeklyRankingShowsTheReaderAndAPraiseCountsOnce() throws Exception {
        HomeActivity home = withBook("rd_rank");
        ReadReportModel report = readAndReport(home);
        Ui.click(home, R.id.rl_circle);
        GridView grid = (GridView) home.bookGroupFragment.getView().findViewById(R.id.gridview);
        // Position 0 of the circle tab's grid opens ReadRankingActivity.
        grid.performItemClick(null, 0, 0); // "书友读书榜"
        ReadRankingActivity ranking = Ui.next(home, ReadRankingActivity.class);
        RecyclerView list = (RecyclerView) ranking.findViewById(R.id.recyclerview);
        // Robolectric never lays out the list on its own, so each poll measures and lays it out.
        // Without that, getChildCount stays 0 and find keeps returning null.
        Ui.waitFor(() -> {
            list.measure(1000, 4000);
            list.layout(0, 0, 1000, 4000);
            return find(list, "rd_rank") != null;
        });
        View row = find(list, "rd_rank");
        // The report's row in the stub store is fetched once before the praise. The waits below
        // read its supportCount.
        Map<String, Object> stored = StubServer.get().store.row("reports", report.getObjectId());
        row.findViewById(R.id.rl_support).performClick();
        // The stub stores the count as the string "1", not a number.
        Ui.waitFor(() -> "1".equals(stored.get("supportCount")));
        Ui.waitFor(() -> "1".equals(((TextView) row.findViewById(R.id.tv_support_count)).getText().toString()));
        row.findViewById(R.id.rl_support).performClick(); // a second praise takes it back
        // The second praise brings the stored count back to "0".
        Ui.waitFor(() -> "0".equals(stored.get("supportCount")));
    }

    @Test
    public void theTreeRankingOfTheTreeTaskRanksItsReadersByTheirTrees() throws Exception {
        // ten readers already run the tree task; the first has grown a tree and read 10 minutes for it
        stubserver.Store store = StubServer.get().store;
        // Ten runs of task 10005001 are seeded. With the user registered below, the task has
        // eleven readers.
        for (int i = 0; i < 10; i++) {
            Map<String, Object> run = store.insert("taskUsers", row("taskID", "10005001", "userId", "rd-treeuser" + i));
            if (i == 0) {
                store.insert("users", row("id", "rd-treeuser0", "realName", "树王"));
                store.insert("taskTrees", row("userId", "rd-treeuser0", "taskID", "10005001"));
                // The record is tied to its run through the id the store gave the inserted
                // taskUsers row. A readTimeLen of 600 shows as "10min" in the ranking.
                store.insert("records", row("userId", "rd-treeuser0", "taskUserID", (String) run.get("id"), "readTimeLen", "600"));
            }
        }
        HomeActivity home = Ui.register("rd_tree", "secret1", "rd_tree");
        Ui.click(home, R.id.rl_task);
        Ui.waitFor(() -> home.taskFragment.curTaskModel != null);
        Ui.click(home, R.id.layout_task_change);
        // The request is peeked before Ui.next takes it, so the selection's result can be
        // delivered back to home below.
        Intent request = shadowOf(home).peekNextStartedActivity();
        TaskSelectActivity select = Ui.next(home, TaskSelectActivity.class);
        RecyclerView tasks = (RecyclerView) select.findViewById(R.id.recyclerview);
        Ui.waitFor(() -> {
            tasks.measure(1000, 4000);
            tasks.layout(0, 0, 1000, 4000);
            return Ui.find(tasks, "种一棵阅读树") != null;
        });
        View pick = Ui.find(tasks, "种一棵阅读树");
        // The matched text view has no click listener itself, so the loop walks up to the ancestor
        // that handles the click.
        while (!pick.hasOnClickListeners()) {
            pick = (View) pick.getParent();
        }
        pick.performClick();
        // The picker's result code and intent are handed to home by hand, as Robolectric does not
        // deliver them itself.
        shadowOf(home).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // Confirms the switch from the user's current task.
        clickDialog("确定");
        Ui.waitForToast("任务启动成功!");
        View more = home.taskFragment.getView().findViewById(R.id.layout_loadmore); // eleven readers: more than the view shows
        Ui.waitFor(() -> more.getVisibility() == View.VISIBLE);
        more.performClick();
        ReadRankingActivity ranking = Ui.next(home, ReadRankingActivity.class);
        RecyclerView list = (RecyclerView) ranking.findViewById(R.id.recyclerview);
        Ui.waitFor(() -> {
            list.measure(1000, 4000);
            list.layout(0, 0, 1000, 4000);
            return find(list, "树王") != null;
        });
        // Adapter position 0 is the list header, so position 1 is the top-ranked reader: the one
        // seeded with a tree.
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("树王", ((TextView) first.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("你已经养成1棵树", ((TextView) first.findViewById(R.id.tv_user_tree)).getText().toString());
        assertEquals("10min", ((TextView) first.findViewById(R.id.tv_timelen)).getText().toString());
    }

    /**
     * Turns alternating key, value arguments into a row that keeps their order. An odd number of
     * arguments throws ArrayIndexOutOfBoundsException on the last key.
     */
    static Map<String, Object> row(String... fields) {
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            row.put(fields[i], fields[i + 1]);
        }
        return row;
    }

    /** The list row showing that user name. */
    static View find(RecyclerView list, String name) {
        // Only the children currently laid out are searched, so callers measure and lay out the
        // list first. Rows without tv_username, such as the header, are skipped, and null means no
        // match.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView user = (TextView) list.getChildAt(i).findViewById(R.id.tv_username);
            if (user != null && name.equals(user.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
