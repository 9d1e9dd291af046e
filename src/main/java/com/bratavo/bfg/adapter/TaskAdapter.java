/*
 * Shows a list of TaskModel rows in a RecyclerView, where each row fills either its left or right
 * half depending on whether its position is even or odd. setRealmResults supplies the list and the
 * current task (curTaskModel). curTaskModel must be non-null before rows are created or bound,
 * because view creation, binding and getItemCount all read its task type. Type "4" uses
 * item_task1, a day-count label, at most seven rows, and clicks that open the play page through
 * the home activity. Other types use item_task, a numbered label, dimming, a flag on the current
 * task, and clicks that open WebViewActivity.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.TaskModel;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageLoaderUtil;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmViewHolder;

import java.util.List;

public class TaskAdapter extends RealmBasedRecyclerViewAdapter<TaskModel, TaskAdapter.MyViewHolder> {
    /**
     * Rows are read from this list, not from the base adapter, which is given null results in the
     * constructor.
     */
    List<TaskModel> realmResults;
    /**
     * Screen width in pixels, read once when the adapter is built.
     */
    int width = 0;
    private Context context;
    private LayoutInflater layoutInflater;
    private RecyclerViewListener recyclerViewListener;
    /**
     * The task the user is on. Its type chooses the layout and mode, and its ID, number, status
     * and times drive dimming, the flag and the repeat label.
     */
    TaskModel curTaskModel;

    public TaskAdapter(Context context) {
        super(context, null, true, false, null);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        MyViewHolder holder;
        // The layout follows curTaskModel's type, not viewType, so every row in one list shares a
        // layout.
        if (curTaskModel.getTaskType() != null && curTaskModel.getTaskType().equals("4"))
            holder = new MyViewHolder(layoutInflater.inflate(R.layout.item_task1, viewGroup, false));
        else
            holder = new MyViewHolder(layoutInflater.inflate(R.layout.item_task, viewGroup, false));

        return holder;
    }

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        // A null entry leaves the recycled holder showing its previous content.
        final TaskModel model = realmResults.get(position);
        if (model != null) {
            if (curTaskModel.getTaskType() != null && curTaskModel.getTaskType().equals("4"))
                taskDetail2(viewHolder, model, position);
            else
                taskDetail1(viewHolder, model, position);
        }
    }

    private void taskDetail1(final MyViewHolder viewHolder, final TaskModel model, final int position) {
        // Counts from the end of the list: with 5 rows, position 0 gets 5 and position 4 gets 1.
        int curNo = realmResults.size() - position;
        String taskNo = getNewTaskNo(model);
        // Both halves are set on every bind because holders are recycled and may still show the
        // other half.
        if (position % 2 == 0) {//true左
            viewHolder.layout_task1.setVisibility(View.VISIBLE);
            viewHolder.layout_task2.setVisibility(View.GONE);

            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.iv_task_icon1
                    , ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
            viewHolder.tv_task_no1.setText(taskNo);
            viewHolder.tv_task_name1.setText(model.getTaskName());
            // Full opacity only for rows of the current task's ID whose curNo is below its task
            // number, or for all such rows when status is "2". For example, with task number 3 and
            // 5 rows, positions 4 and 3 (curNo 1 and 2) are opaque and the rest sit at 0.6.
            if (curTaskModel != null && curTaskModel.getTaskID().equals(model.getTaskID())
                    && (curNo < curTaskModel.getTaskNo() || "2".equals(curTaskModel.getStatus()))) {
                viewHolder.layout_linear1.setAlpha(1);
            } else {
                viewHolder.layout_linear1.setAlpha(0.6f);
            }
            // The listener is replaced on each bind so that it captures this row's model.
            viewHolder.layout_task1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    detailClick(viewHolder, model);
                }
            });
        } else {
            viewHolder.layout_task2.setVisibility(View.VISIBLE);
            viewHolder.layout_task1.setVisibility(View.GONE);

            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.iv_task_icon2
                    , ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
            viewHolder.tv_task_no2.setText(taskNo);
            viewHolder.tv_task_name2.setText(model.getTaskName());
            if (curTaskModel != null && curTaskModel.getTaskID().equals(model.getTaskID())
                    && (curNo < curTaskModel.getTaskNo() || "2".equals(curTaskModel.getStatus()))) {
                viewHolder.layout_linear2.setAlpha(1);
            } else {
                viewHolder.layout_linear2.setAlpha(0.6f);
            }
            viewHolder.layout_task2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    detailClick(viewHolder, model);
                }
            });
        }
        // Runs after either branch so that the flag lands on whichever half this position uses.
        setFlagImg(viewHolder, model, position);
    }


    private void taskDetail2(final MyViewHolder viewHolder, final TaskModel model, final int position) {
        // Counts down from the capped count. With 10 items the count is 7, so position 0 is day 7
        // and position 6 is day 1.
        int curNo = getItemCount() - position;
        String taskNo = getNewTaskNo(model);
        // The label comes from curNo alone.
        taskNo = "第" + curNo + "天";
        if (position % 2 == 0) {//true左
            viewHolder.layout_task1.setVisibility(View.VISIBLE);
            viewHolder.layout_task2.setVisibility(View.GONE);

            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.iv_task_icon1
                    , ImageLoaderUtil.getDisplayImageOptions(R.drawable.default_book, true, false));
            viewHolder.tv_task_no1.setText(taskNo);
            viewHolder.tv_task_name1.setText(model.getTaskName());
            viewHolder.layout_task1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole list and this position are passed on, so the play page can start
                    // at the tapped row.
                    detailClick2(viewHolder, model, position);
                }
            });
        } else {
            viewHolder.layout_task2.setVisibility(View.VISIBLE);
            viewHolder.layout_task1.setVisibility(View.GONE);

            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.iv_task_icon2
                    , ImageLoaderUtil.getDisplayImageOptions(R.drawable.default_book, true, false));
            viewHolder.tv_task_no2.setText(taskNo);
            viewHolder.tv_task_name2.setText(model.getTaskName());
            viewHolder.layout_task2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    detailClick2(viewHolder, model, position);
                }
            });
        }
    }

    /**
     * When repeatTimes exceeds 1, appends the current task's times over this row's repeat count.
     * For example, number 4, times 2 and repeat 3 give "4(2/3)"; otherwise the label is just "4".
     */
    private String getNewTaskNo(TaskModel model) {
        String taskNo = "";
        if (model.getRepeatTimes() > 1) {
            taskNo = model.getTaskNo() + "(" + curTaskModel.getTaskTimes() + "/" + model.getRepeatTimes() + ")";
        } else
            taskNo = model.getTaskNo() + "";
        return taskNo;
    }

    private void detailClick(MyViewHolder viewHolder, TaskModel model) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The row's detail path is appended to a fixed base URL and opened in WebViewActivity.
        intent.putExtra("url", "http://tasks.example/" + model.getTaskDetailPath());
        context.startActivity(intent);
    }

    private void detailClick2(MyViewHolder viewHolder, TaskModel model, int position) {
        // Uses the full realmResults, not the seven-row cap, so positions line up with the shown
        // rows.
        MyApplication.getInstance().getHomeActivity().showPlayPage3(context, realmResults, position, null);
    }

    /**
     * The flag marks the row whose curNo equals tempNo. tempNo is 1 for other task IDs, the
     * current task number for the same ID, and the list size when status is "2". With 5 rows and
     * task number 3, the flag sits at position 2; with status "2" it sits at position 0.
     */
    private void setFlagImg(MyViewHolder viewHolder, TaskModel model, int position) {
        int curNo = realmResults.size() - position;
        // With no current task, the flag views are left as they were.
        if (curTaskModel != null) {
            int tempNo = 1;
            if (curTaskModel.getTaskID().equals(model.getTaskID())) {
                tempNo = curTaskModel.getTaskNo();
                if (curTaskModel.getStatus() != null && curTaskModel.getStatus().equals("2"))
                    tempNo = realmResults.size();
            }

            if (curNo == tempNo) {
                if (position % 2 == 0) {//true左
                    // bringToFront draws the flag above the sibling views in the same container.
                    viewHolder.iv_task_flag1.bringToFront();
                    viewHolder.iv_task_flag1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + curTaskModel.getIcon(), viewHolder.iv_task_flag1
                            , ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
                } else {
                    viewHolder.iv_task_flag2.bringToFront();
                    viewHolder.iv_task_flag2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + curTaskModel.getIcon(), viewHolder.iv_task_flag2
                            , ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
                }
            } else {
                // Both flags are hidden because a recycled holder may still show one from an
                // earlier row.
                viewHolder.iv_task_flag1.setVisibility(View.GONE);
                viewHolder.iv_task_flag2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns 0 while no list is set. For type "4" the count is capped at 7, which also bounds the
     * positions passed to binding.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (realmResults == null)
            count = 0;
        else {
            count = realmResults.size();
            if (curTaskModel.getTaskType() != null && curTaskModel.getTaskType().equals("4")) {
                if (count > 7) {
                    count = 7;
                }
            }
        }
        return count;
    }

    public void setRealmResults(List<TaskModel> realmResults, TaskModel curTaskModel) {
        this.realmResults = realmResults;
        this.curTaskModel = curTaskModel;
        // Both calls run after the fields change, so the next bind sees the new list and current
        // task.
        notifyDataSetChanged();
        notifyItemChanged(0);
    }

    /**
     * Holds both halves of a row; binding shows one half and hides the other.
     */
    class MyViewHolder extends RealmViewHolder {

        @BindView(R.id.layout_linear1)
        LinearLayout layout_linear1;
        @BindView(R.id.layout_linear2)
        LinearLayout layout_linear2;
        @BindView(R.id.layout_task1)
        View layout_task1;
        @BindView(R.id.iv_task_flag1)
        ImageView iv_task_flag1;
        @BindView(R.id.iv_task_icon1)
        ImageView iv_task_icon1;
        @BindView(R.id.tv_task_no1)
        TextView tv_task_no1;
        @BindView(R.id.tv_task_name1)
        TextView tv_task_name1;
        @BindView(R.id.layout_task2)
        View layout_task2;
        @BindView(R.id.iv_task_flag2)
        ImageView iv_task_flag2;
        @BindView(R.id.iv_task_icon2)
        ImageView iv_task_icon2;
        @BindView(R.id.tv_task_no2)
        TextView tv_task_no2;
        @BindView(R.id.tv_task_name2)
        TextView tv_task_name2;


        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching binding class.
            ButterKnife.bind(this, view);
        }

    }
}
