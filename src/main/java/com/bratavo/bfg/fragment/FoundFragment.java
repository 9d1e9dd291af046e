/*
 * Builds the discover tab, with a header, tiles that open list screens and an advert banner filled
 * from the server. onCreateView binds the header view and the tile click handlers through
 * ButterKnife. onViewCreated then sets the title, takes the shared Realm, wires the games tile and
 * requests adverts. getAdverts posts its result to showAdverts on the main thread, and showAdverts
 * builds or refreshes the banner and its click target. onDestroyView cancels a pending advert
 * request before unbinding, so no callback runs against released views.
 */
package com.bratavo.bfg.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.BookGroupListActivity;
import com.bratavo.bfg.ui.GamesActivity;
import com.bratavo.bfg.ui.MicroBookActivity;
import com.bratavo.bfg.ui.ReadAudioListActivity;
import com.bratavo.bfg.ui.ReadBookListActivity;
import com.bratavo.bfg.ui.ReadNewsListActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.view.BannerLayout;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FoundFragment extends Fragment {

    Realm realm;
    Unbinder unbinder;
    /**
     * Kept so a pending advert request can be cancelled when the view is destroyed or replaced by
     * a newer request.
     */
    Subscription advertsSubscription;

    @BindView(R.id.home_tab2)
    View home_tab2;
    /**
     * Not bound by ButterKnife; showAdverts looks it up in the activity on its first call.
     */
    BannerLayout banner;
    @BindString(R.string.find_audio)
    String findAudio;
    @BindString(R.string.find_news)
    String findNews;
    public static final int CODE = 1;

    @BindString(R.string.find_circle)
    String findCircle;
    @BindString(R.string.find_lib)
    String findLLib;
    @BindString(R.string.find_microbook)
    String findLMicrobook;
    @BindString(R.string.find_games)
    String games;

    /**
     * Created when the fragment object is constructed, before any view exists.
     */
    protected RetrofitService retrofitService = RetrofitUtil.createApi();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ft_found, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolBar();
        setupRealm();
        setupView();
    }

    @Override
    public void onDestroyView() {
        if (advertsSubscription != null) {
            advertsSubscription.unsubscribe();
            advertsSubscription = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }


    private void initToolBar() {
        // INVISIBLE hides the back button while keeping its space in the header layout.
        home_tab2.findViewById(R.id.layout_head_back_click).setVisibility(View.INVISIBLE);
        ((TextView) home_tab2.findViewById(R.id.layout_head_title)).setText(R.string.found);
    }

    private void setupRealm() {
        realm = MyApplication.getInstance().getRealm();
    }

    public void setupView() {
        // The games tile is wired by hand through getView, which is non-null only once the view
        // exists, so this must run from onViewCreated or later.
        getView().findViewById(R.id.layout_find_games).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GamesActivity.class));
            }
        });
        getAdverts();
    }

    @OnClick(R.id.layout_find_audio)
    void findAudio() {
        Intent intent = new Intent(getActivity(), ReadAudioListActivity.class);
        // The audio list screen is opened with type "2".
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    /**
     * Opens a fixed video list page in WebViewActivity.
     */
    void findVideo() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", "http://app.example/mobile/video_list.do");
        startActivity(intent);
    }

    @OnClick(R.id.layout_find_news)
    void findNews() {
        Intent intent = new Intent(getActivity(), ReadNewsListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_find_circle)
    void findCircle() {
        Intent intent = new Intent(getActivity(), BookGroupListActivity.class);
        // The group list screen is opened with type "myPublic".
        intent.putExtra("type", "myPublic");
        startActivity(intent);
    }

    @OnClick(R.id.layout_find_lib)
    void findLib() {
        Intent intent = new Intent(getActivity(), ReadBookListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_find_microbook)
    void findMicrobook() {
        Intent intent = new Intent(getActivity(), MicroBookActivity.class);
        startActivity(intent);
    }


    void getAdverts() {
        String action = "news_adverts.do";

        Map<String, String> options = new HashMap<>();
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());

        // Cancels any earlier request still in flight so only the latest response reaches
        // showAdverts.
        if (advertsSubscription != null) {
            advertsSubscription.unsubscribe();
        }
        advertsSubscription = retrofitService.getNormalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        if (result != null) {
                            List<ReadBookModel> retList = NetworkHelper.getList(
                                    result.getDatas(), ReadBookModel.class);
                            showAdverts(retList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    void showAdverts(final List<ReadBookModel> retList) {
        // Icons are collected in server order, so banner position i maps back to retList.get(i) in
        // the click handler.
        List<String> icons = new ArrayList<String>();
        for (int i = 0; i < retList.size(); i++) {
            ReadBookModel model = retList.get(i);
            icons.add(model.getIcon());
        }
        // The first call locates the banner and sets its pages; later calls swap the pages through
        // its pager adapter instead of setting them up again.
        if (banner == null) {
            banner = (BannerLayout) getActivity().findViewById(R.id.banner);

            List<View> bannerViewList = banner.getViewUrls(icons);
            banner.setViews(bannerViewList);
        } else {
            List<View> bannerViewList = banner.getViewUrls(icons);
            banner.pagerAdapter.sevViews(bannerViewList);
        }

        // Set again on every call so clicks use the most recent advert list.
        banner.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Opens the advert in a shareable web view, with its title as content, icon as
                // image, content as URL, and its id and author id.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                ReadBookModel model = retList.get(position);
                intent.putExtra("content", model.getTitle());
                intent.putExtra("imgurl", model.getIcon());
                intent.putExtra("url", model.getContent());
                intent.putExtra("isShare", true);
                intent.putExtra("objectId", model.getId());
                intent.putExtra("createrId", model.getUserId());
                startActivity(intent);
            }
        });

    }
}
