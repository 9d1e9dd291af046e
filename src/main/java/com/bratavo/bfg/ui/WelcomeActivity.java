/*
 * Launch screen that fades in its layout and then routes the user onward. On the first run it
 * records that fact in the "phone" preferences and opens LeadPageActivity. On later runs, if
 * MyApplication already holds a home activity, it brings the app's existing task to the front and
 * passes any deep-link data to that home activity. If there is no home activity yet, it opens
 * HomeActivity after three seconds, and onDestroy cancels that pending launch.
 */
package com.bratavo.bfg.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.base.BaseActivity;

import io.realm.Realm;

import java.util.List;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.root)
    RelativeLayout root;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    Realm realm;

    /**
     * A Handler created here is tied to the thread that builds the activity, so the delayed launch
     * runs on the main thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_welcome, null);
        setContentView(view);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        setupAnimation(view);
        preferences = getSharedPreferences("phone", Context.MODE_PRIVATE);

        // A missing key counts as a first run, so a fresh install always sees the lead page once.
        boolean isFirstRun = preferences.getBoolean("firststart", true);
        if (isFirstRun) {
            editor = preferences.edit();
            editor.putBoolean("firststart", false);
            // commit writes synchronously, so the flag is saved before the lead page starts and
            // this activity finishes.
            editor.commit();
            Intent i = new Intent(this, LeadPageActivity.class);
            startActivity(i);
            finish();
        } else {
            if (MyApplication.getInstance().getHomeActivity() != null) {
                // "activity" is the ACTIVITY_SERVICE name, which returns the ActivityManager.
                ActivityManager am = (ActivityManager) getSystemService("activity");
                // Only the first 50 tasks are checked. The first one whose top activity is in
                // com.bratavo.bfg is moved to front, and the loop stops there.
                List<ActivityManager.RunningTaskInfo> recentList = am.getRunningTasks(50);
                for (ActivityManager.RunningTaskInfo info : recentList) {
                    if (info.topActivity.getPackageName().equals("com.bratavo.bfg")) {
                        am.moveTaskToFront(info.id, 0);
                        Uri uridata = getIntent().getData();
                        if (uridata != null) {
                            String mydata = uridata.toString();
                            mydata = mydata.replace(uridata.getScheme() + "://", "");
                            String type = null;
                            if (mydata.length() > 6) {
                                type = mydata.substring(0, 6);
                            }
                            if (type != null && type.equals("type01")) {
                                mydata = mydata.substring(6);
                                MyApplication.getInstance().getHomeActivity().userReward(mydata);
                            } else {
                                MyApplication.getInstance().getHomeActivity().inviteFriend(mydata);
                            }
                        }
                        break;
                    }
                }
                // The activity finishes whether or not a matching task was found or a URI was
                // present.
                finish();
            } else {
                // With no home activity held yet, HomeActivity is started after 3000 ms and this
                // screen closes itself.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Intent i = new Intent(WelcomeActivity.this, HomeActivity.class);
                        startActivity(i);
                        finish();
                    }
                }, 3000);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback stops the delayed HomeActivity launch from firing after
        // this activity is destroyed, for example when the user leaves during the wait.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Opens a Realm database named after the user with the "-reado" suffix and keeps that instance
     * in realm.
     */
    private void createRealm(String userName) {
        MyApplication.getInstance().createRealmDb(userName + "-reado");
        realm = MyApplication.getInstance().getRealm();
    }

    /**
     * Applies R.anim.alpha to the whole inflated root view as soon as it is set as the content.
     */
    private void setupAnimation(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha);
        view.startAnimation(animation);
    }

}
