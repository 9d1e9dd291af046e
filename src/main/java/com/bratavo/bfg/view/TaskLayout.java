/*
 * For a task of type "2", shows a five-card banner above a five-item grid. The task data is an
 * '@'-separated list of five counts. init runs initTaskFu, which inflates and wires the views only
 * once; banner page changes and grid taps both update the grid adapter's selected index from the
 * current taskModel. clickFuBtn first checks whether all five counts are non-zero: if so, the
 * banner switches to the alternate card set and scrolling is locked, otherwise the normal cards
 * scroll. It then reattaches the adapter and selects the card.
 */
package com.bratavo.bfg.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.TaskFuAdapter;
import com.bratavo.bfg.model.TaskModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskLayout extends RelativeLayout {
    Context context;
    TaskFuLayout banner;
    List<View> bannerViewList,bannerViewList1;
    TaskFuAdapter taskFuAdapter;
    View fuView;
    /**
     * Replaced on every init. The listeners read it when an event fires, so they always use the
     * latest task data.
     */
    TaskModel taskModel;
    private ViewPager pager;
    public TaskLayout(Context context) {
        super(context);
        this.context = context;
    }

    public TaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TaskLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void init(TaskModel info){
        this.taskModel = info;
        // Task types other than "2" leave the layout empty.
        if(info.getTaskType().equals("2")){
            initTaskFu();
        }
    }

    private void initTaskFu(){
        // The first call inflates and wires the views; later calls reset the banner to the normal
        // cards. Each call then selects the first card, which shows the full set once collected.
        if(fuView == null){
            fuView = LayoutInflater.from(context).inflate(R.layout.task_fu, pager, false);
            addView(fuView);
            banner = (TaskFuLayout) fuView.findViewById(R.id.taskfu_banner);
            // bannerViewList shows five distinct cards; bannerViewList1 repeats one image five
            // times and is shown once every count is non-zero.
            ArrayList<Integer> icons = new ArrayList<>(Arrays.asList(R.drawable.fu1, R.drawable.fu2, R.drawable.fu3, R.drawable.fu4, R.drawable.fu5));
            bannerViewList = banner.getViewRes(icons);

            ArrayList<Integer> icons1 = new ArrayList<>(Arrays.asList(R.drawable.fu, R.drawable.fu, R.drawable.fu, R.drawable.fu, R.drawable.fu));
            bannerViewList1 = banner.getViewRes(icons1);

            banner.setViews(bannerViewList);
            banner.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The modulo maps any page number onto the five items, so page 7 selects item
                    // 2.
                    final int index = position % 5;
                    changeFuStatus(taskModel.getData(),index);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            ReadGridView gridview = (ReadGridView) fuView.findViewById(R.id.gridview);
            String[] img_text = new String[] { "爱国福", "富强福", "健康福", "智慧福", "状元福"};
            int[] imgs = {R.drawable.fu1_small,R.drawable.fu2_small,R.drawable.fu3_small,R.drawable.fu4_small,R.drawable.fu5_small};
            int[] imgbgs = {R.drawable.fu1_small1,R.drawable.fu2_small1,R.drawable.fu3_small1,R.drawable.fu4_small1,R.drawable.fu5_small1};
            taskFuAdapter = new TaskFuAdapter(context,img_text,imgs,imgbgs);
            // Starts with item 0 selected, matching the clickFuBtn(…, 0) call below.
            taskFuAdapter.setInfo(taskModel.getData(),0);
            gridview.setAdapter(taskFuAdapter);
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                   // clickFuBtn can throw on a count that is not a number; the tap is then
                   // ignored.
                   try {
                       clickFuBtn(taskModel.getData(),position);
                   }catch (Exception e){
                       e.printStackTrace();
                   }
                }
            });
        }else {
            banner.pagerAdapter.sevViews(bannerViewList);
        }
        try {
            clickFuBtn(taskModel.getData(),0);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Auto-advance is disabled after each call, so the selected card stays put.
        banner.isAutoPlay = false;
    }

    private void changeFuStatus(String infodata,int position){
        taskFuAdapter.setInfo(infodata,position);
        taskFuAdapter.notifyDataSetChanged();
    }

    /**
     * checkAllFu must run first so the right view set is in the adapter. Setting the adapter again
     * makes the pager rebuild its pages from the swapped views before the page is selected.
     */
    public void clickFuBtn(String infodata,int position) {
        checkAllFu(infodata);
        changeFuStatus(infodata,position);
        banner.pager.setAdapter(banner.pagerAdapter);
        banner.pager.setCurrentItem(position);
    }
    /**
     * For example, "1@1@2@1@3" counts as all collected and "1@0@2@1@3" does not. Null data or any
     * count other than five also means not all, and a part that is not an integer throws
     * NumberFormatException to the caller.
     */
    private void checkAllFu(String infodata){
        boolean isAll = true;
        if(infodata != null){
            String str[] = infodata.split("@");
            if(str.length == 5){
                for (int i=0;i<str.length;i++){
                    int number = Integer.parseInt(str[i]);
                    if(number == 0){
                        isAll = false;
                        break;
                    }
                }
            }else {
                isAll = false;
            }
        }else {
            isAll = false;
        }
        if(isAll){
            banner.pager.isCanScroll = false;
            banner.pagerAdapter.sevViews(bannerViewList1);
        }else {
            banner.pager.isCanScroll = true;
            banner.pagerAdapter.sevViews(bannerViewList);
        }
    }

    private void initTaskFu2(){

    }
}
