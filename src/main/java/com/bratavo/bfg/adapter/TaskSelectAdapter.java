/*
 * Shows TaskModel results as a grid of image cards with titles. Each bind sizes the image from the
 * screen width and prefers a bundled drawable named after the icon file. If no such drawable
 * exists, it loads the icon from RESOURCES_URL. Taps go to an optional RecyclerViewListener with a
 * position shifted down by one.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.TaskModel;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageUtils;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

/**
 * 阅读计划
 */
public class TaskSelectAdapter extends RealmBasedRecyclerViewAdapter<TaskModel, TaskSelectAdapter.MyViewHolder> {

    RealmResults<TaskModel> realmResults;
    Handler handler;

    private Context context;
    private LayoutInflater layoutInflater;
    private RecyclerViewListener recyclerViewListener;

    public TaskSelectAdapter(RealmResults<TaskModel> realmResults, Context context, Handler handler) {
        // The same results go to the base adapter and to the field. Binding and getItemCount read
        // the field.
        super(context, realmResults, true, false, null);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.realmResults = realmResults;
        this.handler = handler;
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        MyViewHolder holder = new MyViewHolder(layoutInflater.inflate(R.layout.item_read_book1, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        final TaskModel model = realmResults.get(position);
        if (model != null) {
            //计算屏幕宽度
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            // Two columns sharing 20 px of margin. For example, a 1080 px screen gives a 530 px
            // wide, 560 px tall image.
            int width1 = (width - 20) / 2;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width1, width1 + 30);
            viewHolder.grid_image.setLayoutParams(params);
            //设置图片
            String imageName = model.getShowIcon();
            // Reduces a path to its bare file name, so "img/book_a.png" becomes "book_a". A name
            // with no "/" past index 0 is kept whole.
            if (imageName != null) {
                int iPos = imageName.lastIndexOf("/");
                int ePos = imageName.lastIndexOf(".");
                if (iPos > 0)
                    imageName = imageName.substring(iPos + 1, ePos);
            }
            int resId = ImageUtils.getResourceByReflect(imageName);
            // A positive id is used as a local drawable. Otherwise the image loads from
            // RESOURCES_URL plus the full, unstripped icon path.
            if (resId > 0) {
                viewHolder.grid_image.setImageResource(resId);
            } else
                ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getShowIcon()
                        , viewHolder.grid_image);

            viewHolder.grid_title.setVisibility(View.VISIBLE);
            viewHolder.grid_title.setText(model.getTaskName());
        }

        // Without a listener, no click handler is set, and a recycled view keeps whatever handler
        // it already had.
        if (recyclerViewListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // the listener's positions are one less than the layout position
                    int pos = viewHolder.getLayoutPosition() - 1;
                    recyclerViewListener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the results given at construction, with no cap.
        return realmResults.size();
    }

    /**
     * Holds the title and image of one grid card, filled by ButterKnife when the holder is
     * created.
     */
    class MyViewHolder extends RealmViewHolder {

        @BindView(R.id.grid_title)
        TextView grid_title;
        @BindView(R.id.grid_image)
        ImageView grid_image;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
