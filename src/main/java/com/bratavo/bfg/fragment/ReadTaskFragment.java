/*
 * Drives a reading-task screen: it loads the user's current task from the server, caches it and
 * its detail rows in Realm, and shows one of four views chosen by the task type: snow map, card
 * list, tree or the task layout. Choosing another task starts TaskSelectActivity, confirms the
 * switch, then asks the server to change tasks and redraws. The host calls addRecordTaskContinue
 * before uploading a recording and addRecordTaskReturn with the upload result. These two share
 * per-day counters (curDayDate, dayTotalTimeLen, taskFinishDate, taskFuShareTimes, snow totals)
 * that decide whether a recording counts toward the task and whether a result window opens.
 */
package com.bratavo.bfg.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.TaskAdapter;
import com.bratavo.bfg.model.CacheAudioModel;
import com.bratavo.bfg.model.TaskModel;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.model.UserReadModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.RemindActivity;
import com.bratavo.bfg.ui.TaskFuCardActivity;
import com.bratavo.bfg.ui.TaskSelectActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.ui.base.BaseFragment;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.ImageUtils;
import com.bratavo.bfg.utils.LogUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ShareUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.view.ActionSheetDialog;
import com.bratavo.bfg.view.AlertDialog;
import com.bratavo.bfg.view.TaskLayout;
import com.bratavo.bfg.view.TaskTreeView;

import io.realm.Realm;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReadTaskFragment extends BaseFragment {

    /**
     * List of task detail rows shown for card-list tasks (types "1" and "4"); paging and
     * pull-to-refresh are turned off in setupTaskView.
     */
    @BindView(R.id.recyclerviewTask)
    XRecyclerView recyclerviewTask;
    /**
     * Public so code outside this fragment can reach the layout used by types other than "0", "1",
     * "3" and "4", for example type "2".
     */
    @BindView(R.id.readTask)
    public TaskLayout readTask;
    @BindView(R.id.taskTreeView)
    TaskTreeView taskTreeView;

    @BindView(R.id.home_tab2)
    View home_tab2;

    //分享
    @BindView(R.id.layout_head_about)
    TextView layout_head_about;
    @BindView(R.id.layout_head_about_click)
    View layout_head_about_click;

    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;
    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;

    //隐藏
    @BindView(R.id.layout_head_back)
    ImageView layout_head_back;
    @BindView(R.id.layout_head_back_click)
    View layout_head_back_click;
    /**
     * Tapping this opens TaskSelectActivity through selectTask.
     */
    @BindView(R.id.layout_task_change)
    View layout_task_change;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_head_title_0)
    View layout_head_title_0;

    //雪花
    @BindView(R.id.liner_list)
    LinearLayout liner_list;
    /**
     * Snow map container; showSnowView adds one positioned child per participant to it and removes
     * them again on the next load.
     */
    @BindView(R.id.liner_snow)
    RelativeLayout liner_snow;
    @BindView(R.id.tv_task_timelen)
    TextView tv_task_timelen;
    @BindView(R.id.tv_task_days)
    TextView tv_task_days;

    /**
     * Its background is set from the shown task's colour string, which Color.parseColor must be
     * able to parse.
     */
    @BindView(R.id.layout_task_id)
    LinearLayout layout_task_id;
    /**
     * Created once in setupTaskView, but taskDetailOper replaces it with a new instance on every
     * detail load.
     */
    private TaskAdapter taskAdapter;

    Realm realm;

    /**
     * Formatted date on which today's goal counted as done; while it equals today, further
     * recordings add no time.
     */
    String taskFinishDate;//任务完成日期

    /**
     * Recordings counted today for a type "2" task; makeFu resets it to 1 on a new day.
     */
    int taskFuShareTimes = 0;//任务福分享次数

    /**
     * Formatted date the daily counters belong to; a different date resets them on the next
     * recording.
     */
    String curDayDate;//当前日期
    /**
     * Seconds of recording counted today, summed in addRecordTaskContinue and reset to 0 by
     * recordTaskOper.
     */
    int dayTotalTimeLen;//今日阅读时长

    /**
     * Detail rows of the shown task, from the server or Realm; the adapter and scrollToPosition
     * read it.
     */
    List<TaskModel> taskModels;
    List<TaskModel> tempdetailmodels;
    /**
     * Task the user is running; it can be a Realm-managed object, so setters on it run inside a
     * Realm transaction in getFu.
     */
    public TaskModel curTaskModel;

    /**
     * Null or empty means no running task; recordTaskOper clears it when the server reports status
     * "2".
     */
    String curTaskId = null;
    String aboutUrl;

    /**
     * Task the user is about to switch to; changeTask sends it to the server.
     */
    String selectTaskId = null;
    String selectTaskName = null;

    /**
     * Request code that onActivityResult matches to a task picked in TaskSelectActivity.
     */
    private static final int REQUEST_TASK = 13;

    /**
     * View shown for the task now on screen (snow, list, tree or task layout); preView is the one
     * shown for the running task, restored if a switch is declined.
     */
    View selectView = null;
    View preView = null;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Binding must run before any @BindView field is used; onViewCreated depends on it.
        View view = inflater.inflate(R.layout.read_task, container, false);
        ButterKnife.bind(this, view);

        // The API and Realm instances are taken here because every load and save in onViewCreated
        // and later uses them.
        retrofitService = RetrofitUtil.createApi();
        realm = MyApplication.getInstance().getRealm();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView has bound the views, so toolbar setup and the first load can
        // touch them.
        super.onViewCreated(view, savedInstanceState);
        initToolBar();
        // false keeps the home tab as it is and only builds the list and loads the current task.
        change(false);
    }

    /**
     * Sets the header for this screen: back hidden, guide, task switch and share buttons shown,
     * and the share icon placed on the right.
     */
    private void initToolBar() {
        layout_head_back_click.setVisibility(View.GONE);
        layout_head_about_click.setVisibility(View.VISIBLE);
        layout_task_change.setVisibility(View.VISIBLE);
        layout_head_title_0.setVisibility(View.GONE);

        layout_iv_right_click.setVisibility(View.VISIBLE);
        layout_iv_right.setImageResource(R.drawable.fx_fenxiang_icon);
        layout_head_about_click.setVisibility(View.VISIBLE);
    }

    /**
     * For a type "4" task this redraws the current task again (the label reads as a swap),
     * otherwise it opens the task's guide page built from aboutUrl.
     */
    @OnClick({R.id.layout_head_about})
    void aboutUser() {
        if (curTaskModel == null) return;

        if (curTaskModel.getTaskType() != null && curTaskModel.getTaskType().equals("4")) {
            loadTaskDetailData(true, curTaskModel);
        } else {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "http://tasks.example/" + aboutUrl);
            startActivity(intent);
        }

    }

    /**
     * Only a RESULT_OK answer to REQUEST_TASK is handled; the picked task's Realm id comes back in
     * the "objectId" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TASK) {
                String taskId = data.getStringExtra("objectId");
                selectTaskResult(taskId);
            }
        }
    }

    /**
     * With isChange the home activity first switches to tab index 1; after that the list is set up
     * and the current task reloaded.
     */
    public void change(boolean isChange) {
        if (isChange) {
            MyApplication.getInstance().getHomeActivity().index = 1;
            MyApplication.getInstance().getHomeActivity().changeTab();
        }
        setupTaskView();
        loadCurTaskData();
    }

    /**
     * 初始化导航
     */
    private void setupTaskView() {
        // The null check makes repeated calls cheap, so change can run it on every entry.
        if (taskAdapter == null) {
            recyclerviewTask.setLayoutManager(new LinearLayoutManager(getActivity()));
            taskAdapter = new TaskAdapter(getContext());

            recyclerviewTask.setAdapter(taskAdapter);

            recyclerviewTask.setLoadingMoreEnabled(false);
            recyclerviewTask.setPullRefreshEnabled(false);
        }
    }

    //加载当前阅读任务数据
    public void loadCurTaskData() {
        if (MyApplication.getInstance().getUser_2() == null) {
            return;
        }
        // Only a toast; control goes on, so with no task id the server fetch in the else branch
        // still runs.
        if (curTaskId == null || curTaskId.isEmpty()) {
            if (getActivity() != null) {
                ToastHelper.showTextToast(getActivity(), "你当前没有启动任务!");
            }

        }

        // The status "2" case lets a finished task stay on screen after recordTaskOper has cleared
        // curTaskId.
        if ((curTaskId != null && !curTaskId.isEmpty())
                || (curTaskModel != null && curTaskModel.getStatus().equals("2"))) {
            setNewTaskView(true, curTaskModel);

            // Snow tasks (type "0") take their data from loadSnowData and skip the stored list.
            if (curTaskModel.getTaskType() == null || !curTaskModel.getTaskType().equals("0")) {
                //仅仅更新一下未完成的顺序
                taskModels = realm.where(TaskModel.class).equalTo("taskID", curTaskId)
                        .equalTo("type", "taskDetail")
                        .findAllSorted("taskNo", Sort.DESCENDING);
                taskAdapter.setRealmResults(taskModels, curTaskModel);
                scrollToPosition(taskModels.size(), curTaskModel.getTaskNo());
            }

        } else {
            String action = "task_getTask.do";
            Map<String, String> options = new HashMap<String, String>();
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            // Asks the server for the running task; on success it is cached, adopted as current
            // through loadTaskDetailData(true, ...), and the header label updated. Errors are only
            // logged.
            retrofitService.normalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {
                            if (result != null && result.getDatas() != null) {
                                curTaskModel = NetworkHelper.getObject(result.getDatas(), TaskModel.class);
                                setCurTaskModel();
                                loadTaskDetailData(true, curTaskModel);
                                changeBtnName();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtil.i("ReadStatFragment", "用户当前任务");
                        }
                    });
        }
    }

    /**
     * Saves the fetched task in Realm only when no row with its id exists, giving it id = taskID
     * and type "task". openNewWin later finds it by that id.
     */
    private void setCurTaskModel() {
        try {
            TaskModel tModel = realm.where(TaskModel.class).equalTo("id", curTaskModel.getId()).findFirst();
            if (tModel == null) {
                realm.beginTransaction();
                curTaskModel.setId(curTaskModel.getTaskID());
                curTaskModel.setType("task");
                realm.copyToRealmOrUpdate(curTaskModel);
                realm.commitTransaction();
            }
        } catch (Exception e) {
            // Any failure cancels an open transaction so the shared Realm is not left mid-write.
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * isChange true adopts changeTask as current; false is a preview during selection and ends in
     * checkChangeTask. The server list is fetched only when setNewTaskView returns false, which
     * happens for types "1" and "4".
     */
    private void loadTaskDetailData(final boolean isChange, final TaskModel changeTask) {
        if (setNewTaskView(isChange, changeTask)) {
            if (!isChange) {
                checkChangeTask();
            }
            return;
        }
        String action = "task_taskDetailList.do";
        Map<String, String> options = new HashMap<>();
        // The request uses the task id; the user id comes from the logged-in user, which must be
        // present.
        options.put("objectId", changeTask.getTaskID());
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());

        retrofitService.getNormalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        taskDetailOper(result, false);
                        if (!isChange) {
                            checkChangeTask();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i("ReadStatFragment", "用户当前任务明细");
                    }
                });
    }

    /**
     * isSnow true draws the snow map; false rebuilds the list adapter and scrolls. Both paths save
     * every row with type "taskDetail" in one transaction, the type later queries filter on.
     */
    private void taskDetailOper(HttpResultModel result, boolean isSnow) {
        try {
            if (result != null && result.getDatas() != null) {

                taskModels = NetworkHelper.getList(result.getDatas(), TaskModel.class);
                if (isSnow) {
                    showSnowView(taskModels);
                } else {
                    // A new adapter replaces the old one so the list is rebuilt from scratch for
                    // the new task.
                    taskAdapter = new TaskAdapter(getContext());
                    recyclerviewTask.setAdapter(taskAdapter);

                    taskAdapter.setRealmResults(taskModels, curTaskModel);
                    scrollToPosition(taskModels.size(), curTaskModel.getTaskNo());
                }

                realm.beginTransaction();
                if (taskModels != null && taskModels.size() > 0) {
                    for (TaskModel model : taskModels) {
                        model.setType("taskDetail");
                        realm.copyToRealmOrUpdate(model);
                    }
                }
                realm.commitTransaction();
            }
        } catch (Exception e) {
            // On any failure only the open transaction is cancelled; the error itself is not
            // reported.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    @OnClick({R.id.layout_task_change})
    void selectTask() {
        Intent intent = new Intent(getActivity(), TaskSelectActivity.class);
        startActivityForResult(intent, REQUEST_TASK);
    }

    /**
     * The picked row is found by Realm id. A different task than the last selection loads a
     * preview first; the same task goes straight to the confirmation step.
     */
    private void selectTaskResult(String taskId) {
        TaskModel taskModel = realm.where(TaskModel.class).equalTo("id", taskId).findFirst();
        if (selectTaskId == null || !selectTaskId.equals(taskModel.getTaskID())) {
            selectTaskId = taskModel.getTaskID();

            selectTaskName = taskModel.getTaskName();
            loadTaskDetailData(false, taskModel);
        } else if (selectTaskId.equals(taskModel.getTaskID())) {
            checkChangeTask();
        }
    }

    /**
     * With no running task, or a running type "4" task, the switch happens without asking.
     * Otherwise a dialog asks to restart (same task) or switch (other task).
     */
    private void checkChangeTask() {
        if (curTaskId == null || (curTaskModel.getTaskType() != null && curTaskModel.getTaskType().equals("4"))) {
            changeTask();
            return;
        }

        String message;
        if (curTaskId.equals(selectTaskId)) {
            message = "当前任务还没有完成，是否重新开始！";
        } else {
            message = "当前任务'" + curTaskModel.getTaskName() + "'还没有完成，是否切换到任务'" + selectTaskName + "'！";
        }
        new AlertDialog(getContext()).builder().setTitle("温馨提示")
                .setMsg(message)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeTask();
                        // Once confirmed, the new view becomes the one to return to if a later
                        // switch is declined.
                        preView = selectView;
                    }
                }).setNegativeButton("返回", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回原来的
                selectView.setVisibility(View.GONE);
                preView.setVisibility(View.VISIBLE);
                layout_task_id.setBackgroundColor(Color.parseColor(curTaskModel.getBackgroupColor()));
            }
        }).show();
    }

    /**
     * Shows the view for taskModel's type and returns whether the caller should stop: true for
     * types "0", "3" and others, false for "1" and "4" whose list must still be fetched. Whatever
     * the type, it records taskModel as the selected task.
     */
    private boolean setNewTaskView(boolean isChange, TaskModel taskModel) {
        boolean isReturn = true;
        if (isChange) {
            curTaskModel = taskModel;
            curTaskId = taskModel.getTaskID();
        }

        // The guide link follows the running task, not a task only being previewed.
        if (curTaskModel != null) aboutUrl = curTaskModel.getTaskDetailPath();
        selectTaskId = taskModel.getTaskID();
        if (taskModel.getTaskType() != null && taskModel.getTaskType().equals("0")) {
            toSnow(isChange);
        } else if (taskModel.getTaskType() != null && (taskModel.getTaskType().equals("1") || taskModel.getTaskType().equals("4"))) {
            isReturn = toTaskCard();
        } else if (taskModel.getTaskType() != null && taskModel.getTaskType().equals("3")) {
            toTree(taskModel);
        } else {
            toGetFu(taskModel);
        }
        layout_task_id.setBackgroundColor(Color.parseColor(taskModel.getBackgroupColor()));

        // On the first call preView is still null, so the first shown view becomes the fallback
        // for a declined switch.
        if (preView == null) preView = selectView;

        return isReturn;
    }

    /**
     * Snow data is fetched only when the snow task is being adopted, since loadSnowData reads the
     * running task's fields.
     */
    private void toSnow(boolean isChange) {
        liner_snow.setVisibility(View.VISIBLE);
        liner_list.setVisibility(View.GONE);
        readTask.setVisibility(View.GONE);
        taskTreeView.setVisibility(View.GONE);

        if (isChange)
            loadSnowData();

        selectView = liner_snow;
    }

    private boolean toTaskCard() {
        liner_list.setVisibility(View.VISIBLE);
        liner_snow.setVisibility(View.GONE);
        readTask.setVisibility(View.GONE);
        taskTreeView.setVisibility(View.GONE);
        selectView = liner_list;

        return false;
    }

    private void toTree(TaskModel taskModel) {
        liner_list.setVisibility(View.GONE);
        liner_snow.setVisibility(View.GONE);
        taskTreeView.setVisibility(View.VISIBLE);
        readTask.setVisibility(View.GONE);

        taskTreeView.initData(taskModel.getTaskID(), MyApplication.getInstance().getUser_2().getId(), true);
        selectView = taskTreeView;
    }

    /**
     * When the shown task is the running one, the in-memory model with its updated progress is
     * used instead of the passed copy.
     */
    private void toGetFu(TaskModel taskModel) {
        liner_list.setVisibility(View.GONE);
        liner_snow.setVisibility(View.GONE);
        taskTreeView.setVisibility(View.GONE);
        readTask.setVisibility(View.VISIBLE);

        if (curTaskModel != null && taskModel.getTaskID().equals(curTaskModel.getTaskID())) {
            readTask.init(curTaskModel);
        } else {
            readTask.init(taskModel);
        }
        selectView = readTask;
    }

    /**
     * Sends the running task's repeat count, start time, total length and task-user id along with
     * the container size, and hands the reply to taskDetailOper as snow data.
     */
    private void loadSnowData() {
        String action = "task_getSnowData.do";
        Map<String, String> options = new HashMap<>();
        options.put("business.type", Constant.Read_task);
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("repeatTimes", "" + curTaskModel.getRepeatTimes());
        options.put("startTime", curTaskModel.getStartTime());

        liner_snow.findViewById(R.id.iv_snow);
        int width = liner_snow.getWidth();
        int height = liner_snow.getHeight();
        // A width of 0 means the container has not been laid out yet, so the screen width is sent;
        // the height is sent as measured, which may be 0.
        if (width == 0) {
            width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        options.put("contentWidth", width + "");
        options.put("contentHeight", height + "");

        options.put("totalTimelen", "" + curTaskModel.getTotalTimelen());
        options.put("objectId", curTaskModel.getTaskUserID());

        retrofitService.getNormalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        taskDetailOper(result, true);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i("ReadStatFragment", "用户当前任务明细");
                    }
                });
    }

    /**
     * Builds one snow marker placed at the server's x and y. The current user's marker uses its
     * own image view and is raised above the others.
     */
    private View getSnowView(TaskModel taskModel) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_task_snow, null);

        view.setX(taskModel.getTaskX());
        view.setY(taskModel.getTaskY());

        ImageView iv_snow_my = (ImageView) view.findViewById(R.id.iv_snow_my);
        ImageView iv_snow_other = (ImageView) view.findViewById(R.id.iv_snow_other);

        if (taskModel.getUserId().equals(MyApplication.getInstance().getUser_2().getId())) {
            view.bringToFront();
            iv_snow_my.setVisibility(View.VISIBLE);
            iv_snow_other.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + taskModel.getIcon(),
                    iv_snow_my, ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
        } else {
            iv_snow_other.setVisibility(View.VISIBLE);
            iv_snow_my.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + taskModel.getIcon(),
                    iv_snow_other, ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));

        }
        TextView tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);

        tv_user_name.setText(taskModel.getTaskName());
        return view;
    }

    List<View> tempViewList;

    /**
     * Views from the previous load are tracked in tempViewList and removed first, so reloading
     * does not stack markers.
     */
    private void showSnowView(List<TaskModel> taskModels) {
        if (tempViewList == null)
            tempViewList = new ArrayList<View>();

        for (View view : tempViewList) {
            liner_snow.removeView(view);
        }
        tempViewList.clear();

        // Stays "0" when no row belongs to the current user.
        String timelen = 0 + "";
        View myView = null;
        for (TaskModel taskModel : taskModels) {
            View view = getSnowView(taskModel);
            liner_snow.addView(view);
            tempViewList.add(view);
            if (taskModel.getUserId().equals(MyApplication.getInstance().getUser_2().getId())) {
                timelen = "" + taskModel.getTimeLen();
                myView = view;
            }
        }
        // Raised after all markers are added so later siblings cannot cover the user's own marker.
        if (myView != null) myView.bringToFront();
        // For a user row with time 12 and a task total of 30 this reads "当前速度：12分/30分"; the days
        // line shows taskTimes over repeatTimes.
        String curSpeed = "当前速度：" + timelen + "分/" + curTaskModel.getTotalTimelen() + "分";
        String curDays = "当前天数：" + curTaskModel.getTaskTimes() + "天/" + curTaskModel.getRepeatTimes() + "天";
        tv_task_timelen.setText(curSpeed);
        tv_task_days.setText(curDays);
    }

    /**
     * Runs only when ValidationUtil.isLogin passes. On success the returned task becomes current,
     * a toast confirms it, and the daily finish date and day are cleared so counting restarts.
     */
    private void changeTask() {
        if (ValidationUtil.isLogin(getActivity())) {
            String action = "task_changeTask.do";
            Map<String, String> options = new HashMap<String, String>();
            options.put("objectId", selectTaskId);
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            retrofitService.normalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {
                            if (result != null && result.getDatas() != null) {
                                TaskModel taskModel = NetworkHelper.getObject(result.getDatas(), TaskModel.class);
                                loadTaskDetailData(true, taskModel);
                                ToastHelper.showTextToast(getActivity(), "任务启动成功!");
                                changeBtnName();
                                //重置
                                taskFinishDate = null;
                                curDayDate = null;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtil.i("ReadStatFragment", "用户当前任务");
                        }
                    });
        }
    }

    /**
     * The header button reads "换一换" for type "4" tasks and "攻略" for the rest, matching the two
     * paths in aboutUser.
     */
    private void changeBtnName() {
        if (curTaskModel.getTaskType() != null && curTaskModel.getTaskType().equals("4")) {
            layout_head_about.setText("换一换");
        } else {
            layout_head_about.setText("攻略");
        }
    }

    /**
     * Decides whether a recording counts for the running task by tagging cacheAudioModel with the
     * business type and task id. Types "2" and "3" are tagged at once; snow and list tasks are
     * tagged only after today's seconds pass the daily target.
     */
    public CacheAudioModel addRecordTaskContinue(CacheAudioModel cacheAudioModel) {
        if (curTaskId == null) return cacheAudioModel;
        String audioTime = cacheAudioModel.getMyCenterModel().getAudioTimeLen();
        if (audioTime != null && audioTime.isEmpty()) return cacheAudioModel;
        // The audio length is in seconds and must parse as an integer, or parseInt throws.
        int curSecond = Integer.parseInt(cacheAudioModel.getMyCenterModel().getAudioTimeLen());//以秒算
        if (curTaskModel.getTaskType() != null)
            cacheAudioModel.setTagType(curTaskModel.getTaskType());
        if (curTaskModel.getTaskType() != null && (curTaskModel.getTaskType().equals("2") || curTaskModel.getTaskType().equals("3"))) {
            cacheAudioModel.setBusinessType(Constant.Read_task);
            cacheAudioModel.setTaskId(curTaskId);
            return cacheAudioModel;
        }

        //今日时间累计

        String tempdate = DateTimeFormatter.formatTime(new Date().getTime());
        // Same day and not yet finished: seconds add up. New day: the total restarts at this
        // recording's length, even if the previous day had finished.
        if (curDayDate != null && curDayDate.equals(tempdate)) {
            if (taskFinishDate == null || !taskFinishDate.equals(tempdate)) {
                dayTotalTimeLen = dayTotalTimeLen + curSecond;
            }
        } else {
            curDayDate = tempdate;
            dayTotalTimeLen = curSecond;
        }

        int taskTimeLen = 0;
        List<TaskModel> taskdetailmodels = realm.where(TaskModel.class).equalTo("taskID", curTaskId)
                .equalTo("type", "taskDetail")
                .findAll();

        // The target for list tasks is the time length of the detail row whose id equals the
        // running task's detail id; with no match it stays 0, so any positive total passes.
        for (TaskModel tempTaskModel : taskdetailmodels) {
            if (tempTaskModel.getId().equals(curTaskModel.getTaskDetailID())) {
                taskTimeLen = tempTaskModel.getTimeLen();
                break;
            }
        }

        //2 雪花获取
        if (curTaskModel.getTaskType() != null && curTaskModel.getTaskType().equals("0")) {
            // Once today's goal is done, snow recordings are returned untagged.
            if (taskFinishDate != null && taskFinishDate.equals(tempdate))
                return cacheAudioModel;

            // Seconds are summed, then integer division drops the remainder. A running total of 0
            // plus a 150-second recording gives 2.
            mySnowTotalSeconds = mySnowTotalSeconds + curSecond;
            mySnowTotalTime = mySnowTotalSeconds / 60;

            // With a target of 600 seconds, a day total of 550 is not tagged; a further 100-second
            // recording brings it to 650 and it is tagged with the snow minutes. A target of 0
            // tags every recording.
            if (curTaskModel.getTimeLen() != 0 && dayTotalTimeLen <= curTaskModel.getTimeLen()) {
                //今日时长未达标
            } else {
                cacheAudioModel.setBusinessType(Constant.Read_task);
                cacheAudioModel.setTaskId(curTaskId);
                cacheAudioModel.setMySnowTotalTime("" + mySnowTotalTime);
            }
        } else {

            // With a target of 300, a day total of exactly 300 is not tagged; the total must be
            // strictly greater.
            if (taskdetailmodels != null && taskdetailmodels.size() > 0
                    && dayTotalTimeLen > taskTimeLen) {

                cacheAudioModel.setBusinessType(Constant.Read_task);
                cacheAudioModel.setTaskId(curTaskId);

            }
        }

        return cacheAudioModel;
    }

    /**
     * Handles the upload result by task type: "2" goes through makeFu, "3" opens the result window
     * with the tree id when audio was sent, and all other types go through recordTaskOper.
     */
    public boolean addRecordTaskReturn(HttpResultModel2 result, UserReadModel rModel, boolean hasAudio) {

        result.getObjectId();
        boolean isOpenCard = false;
        if (curTaskModel != null && curTaskModel.getTaskType() != null
                && (curTaskModel.getTaskType().equals("2"))) {
            isOpenCard = makeFu(rModel, result.getObjectId(), hasAudio);
        } else if (curTaskModel != null && curTaskModel.getTaskType() != null
                && (curTaskModel.getTaskType().equals("3"))) {

            if (hasAudio) {
                isOpenCard = true;
                openNewWin(rModel, result.getObjectId(), result.getTreeId(), curTaskModel.getTaskID());
            }
        } else {
            return recordTaskOper(result, rModel, hasAudio);
        }

        return isOpenCard;
    }

    /**
     * Marks today's goal as done, zeroes the snow and day counters, copies progress from the
     * server task onto the running one and refreshes the list. It returns true only when audio was
     * sent and the server message is not empty, in which case the result window opens.
     */
    private boolean recordTaskOper(HttpResultModel2 result, UserReadModel rModel, boolean hasAudio) {
        boolean isOpenCard = false;

        taskFinishDate = DateTimeFormatter.formatTime(new Date().getTime());
        mySnowTotalTime = 0;
        mySnowTotalSeconds = 0;
        dayTotalTimeLen = 0;
        String message = result.getMessage();

        TaskModel taskModel = NetworkHelper.getObject(result.getData(), TaskModel.class);


        // Status "2" means finished: the task id moves to selectTaskId and curTaskId is cleared,
        // so later recordings are no longer counted.
        if (taskModel.getStatus().equals("2")) {//完成
            selectTaskId = curTaskId;
            curTaskId = null;
        }
        curTaskModel.setTaskNo(taskModel.getTaskNo());
        curTaskModel.setRepeatTimes(taskModel.getRepeatTimes());
        curTaskModel.setTaskTimes(taskModel.getTaskTimes());

        curTaskModel.setStatus(taskModel.getStatus());

        //刷新
        taskAdapter.setRealmResults(taskModels, curTaskModel);

        if (hasAudio && message != null && !message.isEmpty()) {
            isOpenCard = true;
            openNewWin(rModel, result.getObjectId(), message, curTaskModel.getTaskID());
        }
        return isOpenCard;
    }

    /**
     * The list is sorted by taskNo descending, so item index maps to count - taskNo + 1. With 10
     * items, taskNo 3 gives 8; taskNo 1 gives 10, which is cut back to 9.
     */
    private void scrollToPosition(int count, int index) {
        int position = count - index + 1;
        if (position >= count) position = position - 1;
        recyclerviewTask.scrollToPosition(position);
    }

    //分享
    @OnClick({R.id.layout_iv_right_click})
    public void shareTaskPage() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getActivity()).builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem("分享到朋友圈", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        shareTaskImg(WechatMoments.NAME);
                    }
                });
        actionSheetDialog.addSheetItem("分享到微信好友", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        shareTaskImg(Wechat.NAME);
                    }
                });

        actionSheetDialog.show();
    }

    //分享任务图片
    private void shareTaskImg(String wxType) {

        //获取视图
        View view = getActivity().getWindow().getDecorView();
        String path = ImageUtils.getFileRoot(getContext());
        String fileName = "task_" + System.currentTimeMillis() + ".jpg";

        //构建 分享消息 内容
        UserModel user = MyApplication.getInstance().getUser_2();
        String title = "当前的阅读任务:";

        if (user != null) {
            title = user.getRealName() + title;
        }

        if (curTaskModel != null) {
            title = title + curTaskModel.getTaskName();
        }

        //保存视图图片
        ImageUtils.savePhoto(view, path, fileName);
        //分享
        ShareUtil.getInstance().shareImg(getContext(), title, title, path + File.separator + fileName, wxType, null, null);
    }

    int mySnowTotalTime;//雪花累计
    private int mySnowTotalSeconds;

    /**
     * Counts type "2" recordings per day. The first three on a day open the result window when
     * audio was sent. The fourth marks the day finished, and after that no window opens until the
     * date changes.
     */
    public boolean makeFu(UserReadModel model, String newpostId, boolean hasAudio) {
        String tempdate = DateTimeFormatter.formatTime(new Date().getTime());
        boolean isOpenCard = false;
        if (curDayDate != null && curDayDate.equals(tempdate)) {
            if (taskFinishDate == null || !taskFinishDate.equals(tempdate)) {
                taskFuShareTimes = taskFuShareTimes + 1;
            }

        } else {
            curDayDate = tempdate;
            taskFuShareTimes = 1;
        }

        //0 判断是否需要弹出报告卡片
        if ((taskFinishDate != null && taskFinishDate.equals(tempdate)) || taskFuShareTimes > 3) {
            taskFinishDate = tempdate;
        } else {
            if (hasAudio) {
                isOpenCard = true;
                //阅读任务——打开语音窗口
                openNewWin(model, newpostId, null, curTaskModel.getTaskID());
            }
        }

        return isOpenCard;
    }

    /**
     * Builds a share link from today's date and the post id, with the subject's icon as the image
     * and a title of the user's name plus the subject title, and shares it to moments.
     */
    private void shareCircle(UserReadModel model, String newpostId) {
        String sDate = DateTimeFormatter.formatTime(new Date().getTime());
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("resources/read/brief/").append(sDate).append("/").append(newpostId).append(".html");
        String sharePath = "http://tasks.example/" + stringBuffer.toString();
        if (sharePath.indexOf("isFromApp=Y") >= 0) {
            sharePath = sharePath.replace("isFromApp=Y", "isFromApp=N");
        }
        String headPath = Constant.RESOURCES_URL + model.getSubject().getIcon();
        String title = MyApplication.getInstance().getUser_2().getRealName() + "读" + model.getSubject().getTitle() +
                "的语音读书笔记";
        ShareUtil.getInstance().shareShow(getContext(), title, title, sharePath, headPath,
                WechatMoments.NAME, newpostId, "wx_taskfu");
    }

    /**
     * Asks the server for the running task's reward. The returned data string is stored on
     * curTaskModel in a Realm transaction, then the card screen opens with the server message as
     * the image.
     */
    public void getFu() {
        try {

            String url = "task_getFu.do";
            Map<String, String> options = new HashMap<String, String>();
            options.put("objectId", curTaskModel.getTaskUserID());
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());

            retrofitService.normalObject(url, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {
                            if (result != null) {
                                String infoData = result.getData().toString();
                                realm.beginTransaction();

                                curTaskModel.setData(infoData);

                                realm.commitTransaction();
                                showFuCard(result.getMessage(), infoData);

                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });

        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    private void showFuCard(String cardImg, String infoData) {
        Intent intent = new Intent(getActivity(), TaskFuCardActivity.class);
        intent.putExtra("image", cardImg);
        intent.putExtra("infoData", infoData);
        startActivity(intent);
    }

    /**
     * Opens RemindActivity only if a Realm row with id equal to taskId exists, as setCurTaskModel
     * creates; message is added only when not null.
     */
    private void openNewWin(UserReadModel rModel, String postId, String message, String taskId) {

        TaskModel taskModel = realm.where(TaskModel.class).equalTo("id", taskId)
                .findFirst();

        if (taskModel != null) {

            Intent intent = new Intent(getContext(), RemindActivity.class);
            intent.putExtra("objectId", postId);
            intent.putExtra("taskId", taskId);
            intent.putExtra("userReadId", rModel.getId());
            if (message != null)
                intent.putExtra("message", message);
            startActivity(intent);
        }

    }


}
