/*
 * Shows ReadLevelModel entries as task cards, alternating between the first and second slot of
 * each row by position parity. A dataType of TYPE_ZERO gives week mode: each card is labelled with
 * its week, the current week is prefixed, and icons for later weeks are dimmed. Any other dataType
 * hides the names and resizes both containers to 100dp squares. Icon clicks report a position one
 * below the layout position to recyclerViewListener.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.ReadLevelModel;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DpToPx;
import com.bratavo.bfg.utils.ImageLoaderUtil;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

import java.util.List;

public class ReadLevelAdapter extends RealmBasedRecyclerViewAdapter<ReadLevelModel, ReadLevelAdapter.MyViewHolder> {

    Context context;
    /**
     * Declared as a List but holds the RealmResults passed to the constructor. Binding and
     * getItemCount read items only from here.
     */
    List<ReadLevelModel> realmResults;
    RecyclerViewListener recyclerViewListener;
    /**
     * Compared with each model's week to prefix the current week's label and to dim later weeks.
     */
    int curWeek;
    private LayoutInflater layoutInflater;
    Handler handler;
    String dataType;
    public ReadLevelAdapter(RealmResults<ReadLevelModel> realmResults, Context context, int curWeek, Handler handler,String dataType) {
        // The superclass receives null results, so item data comes only from the local list.
        super(context, null, true, false, null);
        this.context = context;
        this.realmResults = realmResults;
        this.curWeek = curWeek;
        layoutInflater = LayoutInflater.from(context);
        this.handler=handler;
        this.dataType=dataType;
    }


    public void setRecyclerViewListener(RecyclerViewListener listview) {
        this.recyclerViewListener = listview;
    }
    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder myViewHolder = new MyViewHolder(layoutInflater.inflate(R.layout.read_level_list, viewGroup, false));

        return myViewHolder;
    }

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        final ReadLevelModel model = realmResults.get(position);
        if (model != null) {
            // Outside week mode taskName stays empty, which clears the number label on a reused
            // holder.
            String taskName = "";
            // dataType must be non-null, since equals is called on it.
            if (dataType.equals(Constant.TYPE_ZERO)) {
                // Example: week 5 gives "第5周". When curWeek is also 5, it becomes "本周：第5周".
                taskName = "第" + model.getWeek() + "周";
                if (curWeek == model.getWeek()) {
                    taskName = "本周：" + taskName;
                }
                viewHolder.layout_linear1.setBackgroundColor(Color.WHITE);
                viewHolder.layout_linear2.setBackgroundColor(Color.WHITE);
            } else {
                viewHolder.tv_task_name1.setVisibility(View.GONE);
                viewHolder.tv_task_name2.setVisibility(View.GONE);
                // Each layout params object is changed in place and then set back so the 100dp
                // size takes effect.
                ViewGroup.LayoutParams layoutParams1 = viewHolder.layout_linear1.getLayoutParams();
                layoutParams1.height = DpToPx.dip2px(context,100);
                layoutParams1.width = DpToPx.dip2px(context,100);
                viewHolder.layout_linear1.setLayoutParams(layoutParams1);
                ViewGroup.LayoutParams layoutParams2 = viewHolder.layout_linear2.getLayoutParams();
                layoutParams2.height = DpToPx.dip2px(context,100);
                layoutParams2.width = DpToPx.dip2px(context,100);
                viewHolder.layout_linear2.setLayoutParams(layoutParams2);

            }

            // Even positions show only the first slot and odd positions only the second. Positions
            // 0, 1, 2 therefore use slots 1, 2, 1.
            if (position % 2 == 0) {
                viewHolder.layout_task1.setVisibility(View.VISIBLE);
                viewHolder.layout_task2.setVisibility(View.GONE);
                viewHolder.tv_task_no1.setText(taskName);
                viewHolder.tv_task_name1.setText(model.getTitle());
                setTaskIconShow(viewHolder,model, viewHolder.iv_task_icon1);
            } else {
                viewHolder.layout_task2.setVisibility(View.VISIBLE);
                viewHolder.layout_task1.setVisibility(View.GONE);
                viewHolder.tv_task_no2.setText(taskName);
                viewHolder.tv_task_name2.setText(model.getTitle());
                setTaskIconShow(viewHolder,model, viewHolder.iv_task_icon2);
            }
        }
    }

    private void setTaskIconShow(final MyViewHolder viewHolder, ReadLevelModel model,ImageView imageView){
        ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), imageView,
                ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the layout position minus 1, so a click at layout position 3 is reported
                // as 2. recyclerViewListener must be set before any click, since it is called
                // without a null check.
                int pos = viewHolder.getLayoutPosition() - 1;
                recyclerViewListener.onItemClick(viewHolder.itemView, pos);
            }
        });

        // Alpha is set only in week mode. With curWeek 4, a week-5 icon drops to 0.3 while weeks
        // up to 4 stay fully opaque.
        if(dataType.equals(Constant.TYPE_ZERO)) {
            if (curWeek < model.getWeek()) imageView.setAlpha(0.3f);
            else imageView.setAlpha(1f);
        }

    }

    @Override
    public int getItemCount() {
        // The item count follows the local list, not the null results given to the superclass.
        return realmResults.size();
    }


    /**
     * Holds both task slots of a row. ButterKnife.bind fills the annotated fields by resource ID
     * when the holder is constructed.
     */
    class MyViewHolder extends RealmViewHolder {
        @BindView(R.id.tv_task_no1)
        TextView tv_task_no1;
        @BindView(R.id.tv_task_no2)
        TextView tv_task_no2;
        @BindView(R.id.tv_task_name1)
        TextView tv_task_name1;
        @BindView(R.id.tv_task_name2)
        TextView tv_task_name2;
        @BindView(R.id.iv_task_icon1)
        ImageView iv_task_icon1;
        @BindView(R.id.iv_task_icon2)
        ImageView iv_task_icon2;
        @BindView(R.id.layout_task1)
        View layout_task1;
        @BindView(R.id.layout_task2)
        View layout_task2;
        @BindView(R.id.layout_linear1)
        View layout_linear1;
        @BindView(R.id.layout_linear2)
        View layout_linear2;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
