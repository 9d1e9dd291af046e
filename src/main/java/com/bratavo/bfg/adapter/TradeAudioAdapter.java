/*
 * Shows trade records from a Realm result list as grid cells, each with a cover image sized to a
 * third of the screen width and an optional price button. dataType picks the binding path:
 * TYPE_THREE hides the button, TYPE_ZERO leaves it as it is, and any other value shows the read
 * score on it. TYPE_ZERO also caps the count at six. Clicks on the image and on the button go to
 * the RecyclerViewListener that is set after construction.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.TradeRecordModel;
import com.bratavo.bfg.ui.TradeAudioActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageLoaderUtil;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

public class TradeAudioAdapter extends RealmBasedRecyclerViewAdapter<TradeRecordModel, TradeAudioAdapter.MyViewHolder> {
    /**
     * The list read by binding and counting; updateRealmResults replaces it.
     */
    RealmResults<TradeRecordModel> realmResults;
    private LayoutInflater layoutInflater;
    private RecyclerViewListener recyclerViewListener;
    private Context context;
    Handler handler;
    /**
     * Compared with the Constant types to choose how each row is bound and how many rows are
     * counted.
     */
    String dataType;
    /**
     * Only sent as the objectId extra by setMore.
     */
    String bookClass;


    public TradeAudioAdapter(RealmResults<TradeRecordModel> realmResults, Context context, Handler handler, String dataType, String bookClass) {
        super(context, realmResults, true, false, null);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.realmResults = realmResults;
        this.handler = handler;

        this.dataType = dataType;
        this.bookClass = bookClass;
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup parent, int viewType) {
        final MyViewHolder holder = new MyViewHolder(layoutInflater.inflate(R.layout.item_read_book1, parent, false));
        return holder;
    }

    @Override
    public void onBindRealmViewHolder(final MyViewHolder holder, final int position) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Each cover takes a third of the display width with a 1.2 height ratio: on a
        // 1080-pixel-wide display x is 360 and the image is 360 by 432.
        int width = wm.getDefaultDisplay().getWidth();
        int x = width / 3;
        RelativeLayout.LayoutParams viewParamsTwo = new RelativeLayout.LayoutParams(x, (int) (x * 1.2));
        holder.grid_image.setLayoutParams(viewParamsTwo);

        if (!Constant.TYPE_ZERO.equals(dataType)) {
        }
        // A null dataType goes to showPage2.
        if (dataType != null && dataType.equals(Constant.TYPE_THREE)) {
            showPage1(holder, position);
        } else {
            showPage2(holder, position);
        }

    }

    private void showPage1(MyViewHolder holder, int position) {
        holder.btn_pay_reado.setVisibility(View.GONE);
        TradeRecordModel tradeRecordModel = realmResults.get(position);
        if (tradeRecordModel != null) {
            showPage(holder, tradeRecordModel, position);
        }
    }

    private void showPage2(final MyViewHolder holder, final int position) {
        TradeRecordModel tradeRecordModel = realmResults.get(position);

        if (tradeRecordModel != null) {
            if (dataType != null && dataType.equals(Constant.TYPE_ZERO)) {

            } else {
                holder.btn_pay_reado.setVisibility(View.VISIBLE);

                // For example, a read score of 5 shows "5个书币" on the button.
                String reado = tradeRecordModel.getReadScore() + "个书币";

                holder.btn_pay_reado.setText(reado);

            }

            showPage(holder, tradeRecordModel, position);

            // This listener is set even when no RecyclerViewListener exists yet; the null check
            // happens at click time.
            holder.btn_pay_reado.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reported index is one less than the layout position, so a holder at
                    // layout position 3 reports 2, unlike the image click, which reports the bound
                    // position.
                    int pos = holder.getLayoutPosition() - 1;
                    if (recyclerViewListener != null) {
                        recyclerViewListener.onItemClick(holder.btn_pay_reado, pos);
                    }
                }
            });
        }
    }

    /**
     * Loads the cover from Constant.RESOURCES_URL joined with the record's icon path.
     */
    private void showPage(MyViewHolder holder, TradeRecordModel tradeRecordModel, final int position) {

        ImageLoader.getInstance().displayImage(
                Constant.RESOURCES_URL + tradeRecordModel
                        .getIcon(), holder.grid_image,
                ImageLoaderUtil.getDisplayImageOptions(0, true, false));

        final MyViewHolder finalHolder = holder;
        // The image listener is attached only if a RecyclerViewListener was set before this bind;
        // one set later takes effect on the next bind.
        if (recyclerViewListener != null) {
            holder.grid_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerViewListener.onItemClick(finalHolder.grid_image, position);
                }
            });
        }
    }

    private void setMore(MyViewHolder holder) {
        // Turns the cover into an add-book tile whose click opens TradeAudioActivity with
        // TYPE_FOUR and bookClass as objectId.
        holder.grid_image.setImageResource(R.drawable.add_book);
        final MyViewHolder finalHolder = holder;
        if (recyclerViewListener != null) {
            finalHolder.grid_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TradeAudioActivity.class);
                    intent.putExtra("tag.type", Constant.TYPE_FOUR);
                    intent.putExtra("objectId", bookClass);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // The TYPE_ZERO listing shows at most 6 items
        if (dataType != null && dataType.equals(Constant.TYPE_ZERO) && realmResults.size() > 6) {
            return 6;
        }
        return realmResults == null ? 0 : realmResults.size();
    }

    class MyViewHolder extends RealmViewHolder {
        @BindView(R.id.grid_image)
        ImageView grid_image;
        @BindView(R.id.relativelayout_id)
        View relativelayout_id;
        @BindView(R.id.btn_pay_reado)
        Button btn_pay_reado;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public void updateRealmResults(RealmResults<TradeRecordModel> queryResults) {
        // Swaps the list used by later binds and by getItemCount.
        this.realmResults = queryResults;
    }
}
