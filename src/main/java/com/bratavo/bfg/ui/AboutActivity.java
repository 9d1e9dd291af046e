package com.bratavo.bfg.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.DeviceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AboutActivity extends BaseActivity {
    public static final String TAG = "AboutActivity";
    @BindString(R.string.setting_readlo_copyright) String copyrightTitle;
    @BindView(R.id.readlo_copyright) TextView copyright;
    @BindString(R.string.setting_readlo_about) String readloAbout;
    @BindView(R.id.tv_version) TextView tv_version;
    @BindView(R.id.layout_head_close_click) View layout_head_close_click;

    @BindView(R.id.version_new) ImageView version_new;
    /**
     * Created in initVariable on the UI thread, so posted runnables return results from the
     * download thread to the main thread.
     */
    Handler m_mainHandler;
    ProgressDialog m_progressDlg;
    String m_appNameStr;
    /**
     * Read from the intent in initView and compared with verCode to decide both the badge and
     * which dialog to show.
     */
    long m_newVerCode;
    String m_newVerName,fileDownPath, verName;
    long verCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_about);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        String year=sdf.format(new Date());
        copyright.setText(copyrightTitle + year);
        verCode = DeviceUtil.getVerCode(getApplicationContext());
        verName = DeviceUtil.getVerName(getApplicationContext());
        tv_version.setText("三味读友 " + verName);
        layout_head_close_click.setVisibility(View.VISIBLE) ;
        // Defaults to 0 when the extra is missing, so the badge stays hidden unless the installed
        // version code is negative.
        m_newVerCode = getIntent().getLongExtra("versionCode", 0 );
        m_newVerName = getIntent().getStringExtra("versionName");
        fileDownPath = getIntent().getStringExtra("fileDownPath");
        if (m_newVerCode > verCode) {
            version_new.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.function_info)
    void setting_func() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "http://app.example/about.html");
        intent.putExtra("isShare", true);
        intent.putExtra("title", "关于三味读友");
        intent.putExtra("content", readloAbout);
        startActivity(intent);
    }

    @OnClick(R.id.user_protocol)
    void setting_protocol() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "http://app.example/protocal.html");
        startActivity(intent);
    }

    @OnClick(R.id.user_feedback)
    void setting_feedback() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "http://app.example/customServices.html");
        startActivity(intent);
    }

    private void initVariable(){
        // Recreated on every version check, so each check gets a fresh handler and progress
        // dialog.
        m_mainHandler = new Handler();
        m_progressDlg = new ProgressDialog(this); //创建进度条对话框
        m_progressDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        m_progressDlg.setIndeterminate(false);
        // The same cache file name is used for writing in downloadUpdateFile and for reading in
        // update.
        m_appNameStr = "reado.apk";
    }

    @OnClick(R.id.logo_icon)
    public void checkVersion(){
        initVariable();
        if (m_newVerCode > verCode) {
            doNewVersionUpdate();
        } else {
            notNewVersionDlgShow();
        }
    }

    @OnClick(R.id.setting_version)
    public void checkVersion1() {
        checkVersion();
    }

    private void doNewVersionUpdate(){
        // Builds the prompt from the installed and offered version names; "更新" starts downloading
        // fileDownPath, and "暂不更新" only closes the dialog.
        String str = "当前版本：" + verName +" ,发现新版本：" +m_newVerName +" ,是否更新？";

        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("软件更新")
                .setMessage(str)
                //设置确定按钮
                .setPositiveButton("更新", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        m_progressDlg.setTitle("正在下载");
                        m_progressDlg.setMessage("请稍候...");
                        downFile(fileDownPath);
                    }
                })
                .setNegativeButton("暂不更新", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton){
                    }
                })
                .create();//创建

        //显示对话框
        dialog.show();
    }

    //无新版返回
    private void notNewVersionDlgShow()
    {
        String str = "当前版本:" + verName +"已是最新版,无需更新!";
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("软件更新")
                .setMessage(str)
                //设置确定按钮
                .setPositiveButton("确定", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                    }
                })
                .create();//创建

        //显示对话框
        dialog.show();
    }

    private void downFile(final String url) {
        // The progress dialog is shown on the UI thread before the worker starts; any exception
        // from the download is turned into a posted cancel and a failure toast.
        m_progressDlg.show();

        new Thread(){
            public void run(){
                try {
                    downloadUpdateFile(url, m_appNameStr);
                } catch (Exception e) {
                    e.printStackTrace();
                    m_mainHandler.post(new Runnable(){
                        @Override
                        public void run() {
                            m_progressDlg.cancel();
                            Toast.makeText(AboutActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }.start();

    }

    public long downloadUpdateFile(String down_url, String filename) throws Exception {
        int total_size = 0;
        long downloadCount = 0;

        URL url = new URL(down_url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(30000);

        // Content length is -1 when the server does not send one.
        total_size = httpURLConnection.getContentLength();
        // Progress is measured in whole megabytes: 25,400,000 bytes gives a maximum of 25, and an
        // unknown length gives 0.
        m_progressDlg.setMax((int)total_size/1000000);
        // A 404 aborts before any file is written, and downFile reports it as a failed download.
        if ( httpURLConnection.getResponseCode() == 404 ){
            throw new Exception("fail!");
        }

        // An existing file with this name in the cache directory is overwritten.
        File file = new File(getCacheDir(), filename);
        try (InputStream is = httpURLConnection.getInputStream();
             OutputStream os = new FileOutputStream(file)) {
            byte[] bytes = new byte[1024];

            int ch = -1;
            int count = 0;
            // Copies in 1 KB chunks; for 12,345,678 bytes read so far the bar shows 12, and it is
            // updated only when the total size is known.
            while ((ch = is.read(bytes)) != -1) {
                os.write(bytes, 0, ch);
                count += ch;
                if (total_size > 0) {
                    m_progressDlg.setProgress((int) count / 1000000);
                }
            }
            os.flush();
        } finally {
            httpURLConnection.disconnect();
        }

        // Runs only after both streams are closed and the connection released, so the installer
        // sees the complete file.
        down();

        return downloadCount;
    }

    private void down(){
        m_mainHandler.post(new Runnable(){
            @Override
            public void run() {
                m_progressDlg.cancel();
                update();
            }
        });
    }

    void update(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".update" and must match a FileProvider declared
        // by the app.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".update", new File(getCacheDir(), m_appNameStr));
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Lets the installer read the content URI, which it could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_head_close_click)
    void close() {
        // Closes the app's activities through the application object instead of finishing only
        // this screen.
        MyApplication.getInstance().exit();
    }


}
