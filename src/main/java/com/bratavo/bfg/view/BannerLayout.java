package com.bratavo.bfg.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavo.bfg.utils.Constant;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel. The pages loop: page p shows view p % n, and with more than two views the pager
 * starts in the middle so it can be swiped both ways. While isAutoPlay is true it moves on every
 * AUTO_PLAY_DELAY ms (not while a finger is down). A tap on a view built by getViewUrls reports
 * its index in the icon list.
 */
public class BannerLayout extends FrameLayout {
    private static final int AUTO_PLAY_DELAY = 3000;
    /** Each view appears this many times in the pager, which is enough to feel endless. */
    private static final int LOOPS = 1000;

    public HackyViewPager pager;
    public BannerPagerAdapter pagerAdapter = new BannerPagerAdapter();
    public boolean isAutoPlay = true;

    private OnBannerItemClickListener onBannerItemClickListener;
    private TextView titleView;
    private List<String> titles;

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new HackyViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (titleView != null && pagerAdapter.views.size() > 0) {
                    int index = position % pagerAdapter.views.size();
                    if (index < titles.size()) {
                        titleView.setText(titles.get(index));
                    }
                }
            }
        });
    }

    /** One image per server-relative icon path, in list order. */
    public List<View> getViewUrls(List<String> iconPaths) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < iconPaths.size(); i++) {
            ImageView imageView = newImageView(i);
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + iconPaths.get(i), imageView);
            views.add(imageView);
        }
        return views;
    }

    protected ImageView newImageView(final int index) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(index);
                }
            }
        });
        return imageView;
    }

    public void setViews(List<View> views) {
        pagerAdapter.sevViews(views);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(views.size() > 2 ? views.size() * (LOOPS / 2) : 0, false);
        startAutoPlay();
    }

    /** The page shown becomes the title of titleView. */
    public void setTitles(TextView titleView, List<String> titles) {
        this.titleView = titleView;
        this.titles = titles;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int count = pagerAdapter.getCount();
            if (!isAutoPlay || count < 2) {
                return;
            }
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    private void startAutoPlay() {
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, AUTO_PLAY_DELAY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(autoPlay);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    public static class BannerPagerAdapter extends PagerAdapter {
        private List<View> views = new ArrayList<>();

        /** Replaces the pages; the pager rebuilds every page it shows. */
        public void sevViews(List<View> views) {
            this.views = views;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return views.size() > 2 ? views.size() * LOOPS : views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position % views.size());
            // A view stands for many pages, so it moves to the page being built.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // A view still in the list may stand for another live page; it stays until sevViews
            // drops it.
            if (!views.contains(object)) {
                container.removeView((View) object);
            }
        }
    }
}
