/*
 * Shows BrandModel records from Realm as a grid of image cells, each with an optional title
 * overlay. Cell size is computed once from the screen width, with a column count that depends on
 * dataType. dataType also decides where the icon comes from, whether a live-status badge and
 * titles appear, and, together with isFromHome, how far the item count is capped. Clicks report
 * the plain layout position to an optional listener.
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
import com.bratavo.bfg.model.BrandModel;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.ImageUtils;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

public class DirectoryAdapter extends RealmBasedRecyclerViewAdapter<BrandModel, DirectoryAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The adapter's own reference to the results. Binding and counting read it, and
     * updateRealmResults replaces it.
     */
    RealmResults<BrandModel> realmResults;
    Handler handler;
    String dataType;
    /**
     * Cell width and height in pixels plus the column count, all set by calGridWidth.
     */
    int width, height, cloms;
    boolean isFromHome;
    private RecyclerViewListener recyclerViewListener;

    public DirectoryAdapter(RealmResults<BrandModel> realmResults, Context context, Handler handler, String type, boolean isFromHome) {
        super(context, realmResults, true, false, null);
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.realmResults = realmResults;
        this.handler = handler;
        this.dataType = type;
        this.isFromHome = isFromHome;
        // Must run after dataType is assigned, because calGridWidth compares dataType.
        calGridWidth();

    }

    //注册添加监听
    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_brand, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);

        return myViewHolder;
    }


    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        BrandModel model = realmResults.get(position);
        // For Constant.TYPE_TWO the icon name is first resolved to a bundled drawable by
        // reflection. A positive id means one was found; otherwise the icon is loaded from the
        // resources URL like the other types.
        if (dataType.equals(Constant.TYPE_TWO)) {
            int id = ImageUtils.getResourceByReflect(model.getIcon());
            if (id > 0) {
                viewHolder.iv_icon.setImageResource(id);
            } else {
                ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.iv_icon, ImageLoaderUtil.getDisplayImageOptions(R.drawable.default_group, true, false));
            }
        } else {
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.iv_icon, ImageLoaderUtil.getDisplayImageOptions(R.drawable.default_group, true, false));
        }

        // Every icon is given the fixed cell size computed in calGridWidth.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        viewHolder.iv_icon.setLayoutParams(params);
        // The title overlay is drawn at 30% opacity.
        viewHolder.layout_title.setAlpha(0.3f);
        if (isFromHome || dataType.equals(Constant.TYPE_NINE)) {
        } else {
        }
        //直播状态
        if (dataType.equals(Constant.TYPE_NINE)) {
            if (model.getStatus() != null && model.getStatus().equals(Constant.TYPE_ONE)) {
                viewHolder.iv_live_status.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_live_status.setVisibility(View.GONE);
            }
        } else {
            viewHolder.iv_live_status.setVisibility(View.GONE);
        }

        // For TYPE_TWO or on the home screen, the overlay is made INVISIBLE, which keeps its
        // space, and its texts are not set.
        if (dataType.equals(Constant.TYPE_TWO) || isFromHome) {
            viewHolder.layout_title.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.grid_title.setText(model.getTitle());
            viewHolder.grid_title1.setText("点播：" + model.getReadCount());
        }

        if (recyclerViewListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    recyclerViewListener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }
    }


    /**
     * 计算GridView-item的宽高
     */
    private void calGridWidth() {
        // Integer maths on the screen width. For example, 1080 px with TYPE_ZERO gives 3 columns
        // of 360x360. Any other type gives 2 columns of 540 wide and 540*2/3 = 360 high.
        WindowManager wm= (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        if (dataType.equals(Constant.TYPE_ZERO)) {//根据每行3个计算
            cloms = 3;
            width = width / cloms;
            height = width;
        } else {//根据每行2个计算
            cloms = 2;
            width = width / cloms;
            height = width * 2 / 3;
        }

    }


    @Override
    public void updateRealmResults(RealmResults<BrandModel> rResults) {
        this.realmResults = rResults;
    }

    @Override
    public int getItemCount() {
        // Null results count as 0. On the home screen the count is capped at 6 for TYPE_ZERO and
        // at 4 for TYPE_ONE or TYPE_NINE; for example, 10 results with TYPE_ZERO on home show 6.
        // Otherwise the full size is used.
        int count;
        if(realmResults == null)
            count = 0;
        else if(isFromHome && realmResults.size() > 6 && dataType.equals(Constant.TYPE_ZERO)){
            count = 6;
        } else if(isFromHome && realmResults.size() > 4 && dataType.equals(Constant.TYPE_ONE)){
            count = 4;
        } else if(isFromHome && realmResults.size() > 4 && dataType.equals(Constant.TYPE_NINE)){
            count = 4;
        } else
            count = realmResults.size();


        return count;
    }

    /**
     * These fields are filled by ButterKnife.bind through the generated binding class.
     */
    class MyViewHolder extends RealmViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_live_status)
        ImageView iv_live_status;
        @BindView(R.id.grid_title)
        TextView grid_title;
        @BindView(R.id.grid_title1)
        TextView grid_title1;
        @BindView(R.id.layout_title)
        View layout_title;
        @BindView(R.id.relativelayout_id)
        View relativelayout_id;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
