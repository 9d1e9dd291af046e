/*
 * Shows the signed-in user's name and icon on a library page and sends taps on its rows to other
 * screens, each given the group id as "objectId". onCreateView binds the views and fetches the
 * realm. The caller must then call initData, which stores the group id and person flag and loads
 * the matching BookGroupModel. Every click handler reads those values, and libQc and libPlan read
 * the loaded model. Returning from the profile edit screen refreshes the shown name.
 */
package com.bratavo.bfg.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.ui.BookGroupDetailActivity;
import com.bratavo.bfg.ui.LibApplyActivity;
import com.bratavo.bfg.ui.LibBookbagListActivity;
import com.bratavo.bfg.ui.LibBorrowPlanActivity;
import com.bratavo.bfg.ui.LibReportActivity;
import com.bratavo.bfg.ui.LibUserBorrowBookListActivity;
import com.bratavo.bfg.ui.QrMakeActivity;
import com.bratavo.bfg.ui.base.BaseFragment;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.StringHelper;

public class LibMyFragment extends BaseFragment {

    /**
     * Request code for the edit screen; onActivityResult refreshes the name only when this code
     * arrives together with RESULT_OK.
     */
    public static final int REQUEST_CODE = 1;

    @BindView(R.id.iv_member)
    ImageView iv_member;
    @BindView(R.id.layout_lib_active)
    View layout_lib_active;

    @BindView(R.id.my_icon)
    ImageView my_icon;
    @BindView(R.id.tv_member)
    TextView tv_member;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.layout_lib_bookbag)
    View layout_lib_bookbag;


    /**
     * Group id set by initData and passed to every launched screen; it stays null until initData
     * runs.
     */
    String blogId;
    BookGroupModel model;
    /**
     * When true, the member row opens the user's borrow list instead of the group detail, and
     * initData hides the activity row.
     */
    boolean isPerson;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_record, container, false);
        ButterKnife.bind(this, view);
        // initData queries this realm, so onCreateView must have run before initData.
        realm = MyApplication.getInstance().getRealm();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    /**
     * With no current user, both views keep their layout content. Names rejected by
     * StringHelper.isText are skipped. The icon path is appended to Constant.RESOURCES_URL, so
     * "a.png" loads RESOURCES_URL + "a.png", with icon_default passed in the display options.
     */
    public void setupView() {
        UserModel userModel = MyApplication.getInstance().getUser_2();
        if (userModel != null) {
            String name = userModel.getRealName();
            if (StringHelper.isText(name)) {
                tv_name.setText(name);
            }
            String icon = userModel.getIcon();
            if (icon != null) {
                ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + icon, my_icon, ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
            }
        }
    }

    @OnClick(R.id.my_icon)
    void modifyInfo() {
        Intent intent = new Intent(getActivity(), LibApplyActivity.class);
        intent.putExtra("isPerson", isPerson);
        intent.putExtra("objectId", blogId);
        startActivityForResult(intent, REQUEST_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // Reads the user again so a name changed on the edit screen shows; the icon is not
            // reloaded here.
            String name = MyApplication.getInstance().getUser_2().getRealName();
            if (StringHelper.isText(name)) {
                tv_name.setText(name);
            }
        }
    }


    public void initData(String blogId, boolean isPerson) {
        this.blogId = blogId;
        this.isPerson = isPerson;
        // Takes the first BookGroupModel whose id equals blogId; the person branch below reads its
        // borrow mode.
        model = realm.where(BookGroupModel.class).equalTo("id", blogId).findFirst();
        if (isPerson) {
            iv_member.setImageResource(R.drawable.find_read_icon);
            tv_member.setText("图书借阅历史");
            layout_lib_active.setVisibility(View.GONE);
            // The bookbag row is made visible when the borrow mode is null or anything other than
            // Constant.TYPE_ONE. A null mode shows it; TYPE_ONE leaves its visibility as laid out.
            if (model.getLibBorrowMode() == null || !model.getLibBorrowMode().equals(Constant.TYPE_ONE)) {
                layout_lib_bookbag.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Person mode passes the current user's id as "read.userId2"; group mode opens the group
     * detail with TYPE_THREE.
     */
    @OnClick(R.id.layout_lib_member)
    void libMember() {
        if (isPerson) {
            Intent intent = new Intent(getContext(), LibUserBorrowBookListActivity.class);
            intent.putExtra("objectId", blogId);
            intent.putExtra("isPerson", true);
            intent.putExtra("read.userId2", MyApplication.getInstance().getUser_2().getId());
            getContext().startActivity(intent);
        } else {
            showBookGroup(Constant.TYPE_THREE);
        }
    }

    @OnClick(R.id.layout_lib_bookbag)
    void bookbagHistory() {
        Intent intent = new Intent(getContext(), LibBookbagListActivity.class);
        intent.putExtra("isBorrowHistory", true);
        intent.putExtra("read.userId2", MyApplication.getInstance().getUser_2().getId());
        intent.putExtra("objectId", blogId);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.layout_lib_record)
    void libRecord() {
        showBookGroup(Constant.TYPE_ONE);
    }

    @OnClick(R.id.layout_lib_active)
    void libActive() {
        showBookGroup(Constant.TYPE_TWO);
    }

    /**
     * Opens the group detail in library mode. "tag.type" selects the content: TYPE_ONE comes from
     * the record row, TYPE_TWO from the activity row and TYPE_THREE from the member row.
     */
    private void showBookGroup(String type) {
        Intent intent = new Intent(getActivity(), BookGroupDetailActivity.class);
        intent.putExtra("objectId", blogId);
        intent.putExtra("isLib", true);
        intent.putExtra("tag.type", type);
        startActivity(intent);
    }

    @OnClick(R.id.layout_lib_qr)
    void libQc() {
        Intent intent = new Intent(getActivity(), QrMakeActivity.class);
        // Packs six group fields in a fixed order (id, icon, title, content, create time, type),
        // so the receiving screen reads them by position.
        String[] models = new String[]{model.getId(), model.getIcon(), model.getTitle(), model.getContent(), model.getCreateTime(), model.getType()};
        intent.putExtra("models", models);
        startActivity(intent);
    }

    @OnClick(R.id.layout_lib_plan)
    void libPlan() {
        Intent intent = new Intent(getActivity(), LibBorrowPlanActivity.class);
        intent.putExtra("objectId", blogId);
        intent.putExtra("isShow", true);
        intent.putExtra("libPlanId", model.getLibPlanId());
        startActivity(intent);
    }

    @OnClick(R.id.layout_lib_report)
    void libReport() {
        Intent intent = new Intent(getActivity(), LibReportActivity.class);
        intent.putExtra("objectId", blogId);
        intent.putExtra("isPerson", isPerson);
        intent.putExtra("read.userId2", MyApplication.getInstance().getUser_2().getId());
        startActivity(intent);
    }
}
