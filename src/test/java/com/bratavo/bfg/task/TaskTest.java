/*
 * Robolectric tests of the task tab (ReadTaskFragment) and its screens: the default task and its
 * guide, switching tasks, fu cards, the tree task and its forest, sharing, and how reading records
 * advance a task. openTab waits for curTaskModel. pick searches TaskSelectActivity and hands its
 * result back to HomeActivity by hand, and start adds the confirmation and waits for the new task.
 * tap clicks the nearest clickable ancestor and idles the looper. next discards started activities
 * of other classes. withBook and readAloud here use the stub's s1 book, and readAloud also
 * uploads.
 */
package com.bratavo.bfg.task;

import static com.bratavo.bfg.Ui.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.fragment.ReadTaskFragment;
import com.bratavo.bfg.model.TaskModel;
import com.bratavo.bfg.model.UserReadModel;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.RemindActivity;
import com.bratavo.bfg.ui.TaskFuCardActivity;
import com.bratavo.bfg.ui.TaskMyTreeActivity;
import com.bratavo.bfg.ui.TaskMyTreeMapActivity;
import com.bratavo.bfg.ui.TaskSelectActivity;
import com.bratavo.bfg.utils.ImageUtils;
import com.bratavo.bfg.view.TaskFuLayout;
import com.bratavo.bfg.view.TaskLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

@RunWith(AppTestRunner.class)
public class TaskTest {

    @Test
    public void taskTabShowsTheCurrentTaskAndItsGuide() {
        HomeActivity home = Ui.register("task_tab", "secret1", "任务读者");
        ReadTaskFragment tab = openTab(home);
        // A new user starts on task 10001001.
        assertEquals("10001001", tab.curTaskModel.getTaskID());
        assertEquals(View.VISIBLE, view(tab, R.id.liner_list).getVisibility());
        // The steps in reverse; step 2 asks to be done twice.
        Ui.waitFor(() -> find(view(tab, R.id.recyclerviewTask), "大声朗读两次") != null);
        // "2(0/2)" is step 2, done 0 of its 2 times.
        assertNotNull(find(view(tab, R.id.recyclerviewTask), "2(0/2)"));
        assertEquals("攻略", ((TextView) view(tab, R.id.layout_head_about)).getText().toString());

        tap(view(tab, R.id.layout_head_about_click));
        // The guide opens a web page whose URL ends in the task id plus ".html".
        assertEquals("http://tasks.example/task/10001001.html",
                shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void anotherTaskStartsOnceConfirmed() {
        HomeActivity home = Ui.register("task_pick", "secret1", "雪花读者");
        ReadTaskFragment tab = openTab(home);
        pick(home, tab, "雪花飘飘");
        // The current task is not finished, so picking another one asks for confirmation first.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(find(confirm.getWindow().getDecorView(),
                "当前任务'21天读书闯关'还没有完成，是否切换到任务'雪花飘飘'！"));
        tap(find(confirm.getWindow().getDecorView(), "确定"));
        Ui.waitForToast("任务启动成功!");
        Ui.waitFor(() -> find(view(tab, R.id.liner_snow), "雪花读者") != null);
        assertEquals("10002001", tab.curTaskModel.getTaskID());
        // The new task starts at day 0 of 7.
        assertEquals("当前天数：0天/7天", ((TextView) view(tab, R.id.tv_task_days)).getText().toString());
    }

    @Test
    public void theRunningTaskPickedAgainRestartsOnlyOnceConfirmed() {
        HomeActivity home = Ui.register("task_back", "secret1", "返回读者");
        ReadTaskFragment tab = openTab(home);
        // The run's taskUserID tells whether the task was restarted.
        String run = tab.curTaskModel.getTaskUserID();
        pick(home, tab, "21天读书闯关");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(find(confirm.getWindow().getDecorView(), "当前任务还没有完成，是否重新开始！"));
        // Choosing "返回" keeps the same run and its step list.
        tap(find(confirm.getWindow().getDecorView(), "返回"));
        assertEquals(run, tab.curTaskModel.getTaskUserID());
        assertEquals(View.VISIBLE, view(tab, R.id.liner_list).getVisibility());

        start(home, tab, "21天读书闯关");
        // Confirming starts a new run, so taskUserID changes.
        Ui.waitFor(() -> !run.equals(tab.curTaskModel.getTaskUserID()));
    }

    @Test
    public void fuCardsComeInTurn() {
        HomeActivity home = Ui.register("task_fu", "secret1", "福卡读者");
        ReadTaskFragment tab = openTab(home);
        start(home, tab, "集五福");
        assertEquals(View.VISIBLE, view(tab, R.id.readTask).getVisibility());

        // What ShareUtil does once a recording was shared for this task.
        tab.getFu();
        TaskFuCardActivity card = Ui.next(home, TaskFuCardActivity.class);
        // The first card shown is fu1.
        assertEquals(R.drawable.fu1, shadowOf(((ImageView) card.findViewById(R.id.iv_task_fu)).getDrawable()).getCreatedFromResId());
        tab.getFu();
        // The second card is started asynchronously, hence the wait.
        Ui.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("fu2.png", shadowOf(home).getNextStartedActivity().getStringExtra("image"));
        // data holds one count per card, '@'-separated. After two cards, the first two counts are
        // 1.
        assertEquals("1@1@0@0@0", tab.curTaskModel.getData());
    }

    @Test
    public void aFullFuSetShowsFromTheFirstShowingAndACountThatIsNoNumberIsPassedOver() {
        HomeActivity home = Ui.register("task_fu_full", "secret1", "集齐读者");
        TaskModel model = new TaskModel();
        model.setTaskType("2");
        // Type "2" with a non-zero count for every card is a full set. The banner's pager then
        // cannot scroll.
        model.setData("1@2@1@3@1");
        TaskLayout fu = new TaskLayout(home);
        fu.init(model);
        assertFalse(((TaskFuLayout) fu.findViewById(R.id.taskfu_banner)).pager.isCanScroll);
        model.setData("1@x@1@1@1");
        // A count that is not a number must not make init throw. The test passes if it returns.
        fu.init(model);
    }

    @Test
    public void treeTaskShowsTheTreeAndAnEmptyForest() {
        HomeActivity home = Ui.register("task_tree", "secret1", "种树读者");
        ReadTaskFragment tab = openTab(home);
        start(home, tab, "种一棵阅读树");
        View tree = view(tab, R.id.taskTreeView);
        Ui.waitFor(() -> find(tree, "种树读者") != null);
        assertEquals(View.VISIBLE, tree.getVisibility());
        // A new tree reads 0 of 3 waterings.
        assertNotNull(find(tree, "已浇水0/3次"));

        tap(tree.findViewById(R.id.layout_tree_honor));
        TaskMyTreeMapActivity map = Ui.next(home, TaskMyTreeMapActivity.class);
        // An empty forest shows the first tip text.
        Ui.waitFor(() -> map.findViewById(R.id.layout_treemap_tip).getVisibility() == View.VISIBLE);
        assertEquals(map.getString(R.string.task_treemap_tip1),
                ((TextView) map.findViewById(R.id.tv_treemap_tip)).getText().toString());

        // The tree ranking under the tree: a row opens that reader's tree.
        View ranking = tree.findViewById(R.id.recyclerview);
        Ui.waitFor(() -> find(ranking, "种树读者") != null);
        // A tap on a row in the tree ranking opens that reader's tree.
        tap(find(ranking, "种树读者"));
        TaskMyTreeActivity his = Ui.next(home, TaskMyTreeActivity.class);
        Ui.waitFor(() -> find(his.findViewById(R.id.taskTreeView), "种树读者") != null);
    }

    @Test
    public void shareSavesTheScreenAndNothingIsShared() {
        HomeActivity home = Ui.register("task_share", "secret1", "分享读者");
        ReadTaskFragment tab = openTab(home);
        tap(view(tab, R.id.layout_iv_right_click));
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享到朋友圈"));
        // Sharing writes one screenshot named task_... under ImageUtils' file root and starts no
        // activity.
        String[] shots = new File(ImageUtils.getFileRoot(home)).list((dir, name) -> name.startsWith("task_"));
        assertEquals(1, shots.length);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aReadingRecordCountsForTheCurrentTaskOncePerDay() throws Exception {
        HomeActivity home = withBook("task_rec");
        ReadTaskFragment tab = home.taskFragment;
        // This test never opens the tab, so it waits for the fragment to load the task.
        Ui.waitFor(() -> tab.curTaskModel != null);
        readAloud(home, 30);
        RemindActivity remind = next(home, RemindActivity.class);
        assertEquals("在三味读友阅读第1天；当前进行的阅读任务[21天读书闯关]：第2关(0/2)",
                ((TextView) remind.findViewById(R.id.tv_taskcard_message)).getText().toString());
        // The first record of the day moves the task to step 2.
        assertEquals(2, tab.curTaskModel.getTaskNo());

        // The day's step is done: another record today is not sent for the task.
        readAloud(home, 30);
        Ui.waitForToast("上传记录成功(含录音)！");
        // The toast confirms the upload, yet the step stays at 2.
        assertEquals(2, tab.curTaskModel.getTaskNo());
    }

    @Test
    public void threeRecordsGrowATreeThatWaitsInTheForestUntilShared() throws Exception {
        HomeActivity home = withBook("task_grow");
        ReadTaskFragment tab = openTab(home);
        start(home, tab, "种一棵阅读树");
        // Each of three 10-second records grows the tree. The third one's card says the tree is
        // grown and shows only after sharing.
        for (String tip : new String[]{"小树又长高了!", "小树又长高了!", "棒,大树已养成.分享后，才能显示在你的三味森林!"}) {
            readAloud(home, 10);
            RemindActivity remind = next(home, RemindActivity.class);
            assertTrue(((TextView) remind.findViewById(R.id.tv_taskcard_message)).getText().toString().endsWith(tip));
        }
        Ui.click(home, R.id.rl_task);
        tap(view(tab, R.id.taskTreeView).findViewById(R.id.layout_tree_honor));
        TaskMyTreeMapActivity map = next(home, TaskMyTreeMapActivity.class);
        ViewGroup forest = (ViewGroup) map.findViewById(R.id.layout_treemap);
        // the one grown tree, locked: tapping it offers to share it
        Ui.waitFor(() -> forest.getChildAt(forest.getChildCount() - 1) instanceof ImageView);
        // No ImageView comes right before it, so only one tree is in the forest.
        assertTrue(forest.getChildCount() < 2 || !(forest.getChildAt(forest.getChildCount() - 2) instanceof ImageView));
        tap(forest.getChildAt(forest.getChildCount() - 1));
        RemindActivity locked = Ui.next(map, RemindActivity.class);
        assertEquals("去分享显示大树", ((TextView) locked.findViewById(R.id.tv_taskcard_share)).getText().toString());
        // The share service stand-in shares nothing: the card stays and the tree stays locked.
        tap(locked.findViewById(R.id.layout_card_share));
        // Sharing gives no result, so the card stays open.
        assertFalse(locked.isFinishing());
    }

    /** A new reader who has scanned a book on the home tab (the scan result goes to addBook). */
    static HomeActivity withBook(String name) {
        HomeActivity home = Ui.register(name, "secret1", name);
        // Scans the ISBN whose book the wait below expects as subject s1.
        home.readStatFragment.addBook("9787532747853");
        Ui.waitFor(() -> MyApplication.getInstance().getRealm().where(UserReadModel.class)
                .equalTo("subject.id", "s1").findFirst() != null);
        return home;
    }

    /** Reads aloud on the home tab (the microphone hears a loud voice) for the given seconds and uploads the record. */
    static void readAloud(HomeActivity home, int seconds) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offset, int size, boolean isBlocking) {
                for (int i = 0; i < size; i++) {
                    audioData[offset + i] = (short) (i % 2 == 0 ? 3000 : -3000);
                }
                return size;
            }
        });
        // Unlike ReadingSessionTest.readAloud, this one opens the reading tab first and taps the
        // upload button itself.
        Ui.click(home, R.id.rl_read);
        // as the system tells a shown window's views (Robolectric does not): the chronometer then ticks
        home.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        Ui.click(home, R.id.read_play_status);
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Ui.click(home, R.id.read_play_status);
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上传"));
    }

    /** Waits for the activity of that class among those the home screen starts, and starts it. */
    static <T extends Activity> T next(HomeActivity home, Class<T> expected) {
        // Started activities of any other class are dropped from the queue one poll at a time,
        // until the expected one is at its head. Without this, an earlier intent would keep
        // Ui.next from reaching it.
        Ui.waitFor(() -> {
            Intent intent = shadowOf(home).peekNextStartedActivity();
            if (intent != null && !intent.getComponent().getClassName().equals(expected.getName())) {
                shadowOf(home).getNextStartedActivity();
            }
            return intent != null && intent.getComponent().getClassName().equals(expected.getName());
        });
        return Ui.next(home, expected);
    }

    /** Opens the task tab and waits for the current task. */
    static ReadTaskFragment openTab(HomeActivity home) {
        Ui.click(home, R.id.rl_task);
        ReadTaskFragment tab = home.taskFragment;
        Ui.waitFor(() -> tab.curTaskModel != null);
        return tab;
    }

    /** Picks the named task in TaskSelectActivity and returns to the tab with it. */
    static void pick(HomeActivity home, ReadTaskFragment tab, String name) {
        tap(view(tab, R.id.layout_task_change));
        // The request is peeked before Ui.next takes it, so receiveResult can answer it.
        Intent request = shadowOf(home).peekNextStartedActivity();
        TaskSelectActivity select = Ui.next(home, TaskSelectActivity.class);
        View list = select.findViewById(R.id.recyclerview);
        // the server's first page shows before the search, as for a user (a late first page would
        // replace the search's rows); until then the list holds only the tab's current task
        Ui.waitFor(() -> count(list, R.id.grid_title) > 1);
        ((SearchView) select.findViewById(R.id.searchView)).setQuery(name, true);
        // The search is done once its one remaining title row holds the name.
        Ui.waitFor(() -> find(list, name) != null && count(list, R.id.grid_title) == 1);
        tap(find(list, name));
        // Picking a task finishes the selector.
        assertTrue(select.isFinishing());
        shadowOf(home).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the named task and confirms the switch. */
    static void start(HomeActivity home, ReadTaskFragment tab, String name) {
        pick(home, tab, name);
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Ui.waitForToast("任务启动成功!");
        // The switch is complete once curTaskModel carries the picked name.
        Ui.waitFor(() -> tab.curTaskModel.getTaskName().equals(name));
    }

    static View view(ReadTaskFragment tab, int id) {
        return tab.getView().findViewById(id);
    }

    /** How many views with the id are under root. */
    static int count(View root, int id) {
        // The root counts too, and the search recurses through every child group.
        int n = root.getId() == id ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                n += count(((ViewGroup) root).getChildAt(i), id);
            }
        }
        return n;
    }

    /** Clicks the view, or the first of its parents that handles clicks. */
    static void tap(View view) {
        // Callers pass a view that has a clickable ancestor, which is the view that gets the
        // click.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
