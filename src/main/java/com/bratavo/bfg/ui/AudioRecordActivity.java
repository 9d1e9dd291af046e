/*
 * Records a voice clip in segments, lets pictures be inserted at the current recording time, and
 * returns the result to the caller. One tap handler drives a string state machine (null, "record",
 * "stop", "play"). Picking a picture stops the current segment, and the picker's result starts the
 * next one. Stopping merges every segment into one file at path. A Handler tick animates the wave
 * image and counts elapsed time, which feeds the on-screen clock and the "@"-joined picture
 * timestamps returned with the file path and picture list.
 */
package com.bratavo.bfg.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.czt.mp3recorder.MP3Recorder;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.PostResourcesAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.FileUtil;
import com.bratavo.bfg.utils.PhotoUtil;
import com.bratavo.bfg.utils.StringHelper;
import com.bratavo.bfg.view.AlertDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class AudioRecordActivity extends BaseActivity{
	/**
	 * State for record(): null before any recording, "record" while capturing, "stop" when a
	 * finished file is ready, "play" while it plays.
	 */
	String recordStatus=null;
	/**
	 * Base name for the segment files until stopAudio appends ".mp3", after which it names the
	 * merged file; result2 replaces it with a chosen file's path.
	 */
	private String path=null;
	/**
	 * Segment Files recorded since the last merge, in order; null or empty means the next
	 * startAudio begins a fresh recording.
	 */
	private ArrayList recordFiles=null;
	private MP3Recorder mRecorder;
    @BindView(value = R.id.iv_audio_start)
    ImageView iv_audio_start;

    @BindView(value = R.id.layout_video_cancel)
    View layout_video_cancel;

    @BindView(value = R.id.layout_video_ok)
    View layout_video_ok;

    @BindView(value = R.id.iv_audio_wave)
    ImageView iv_audio_wave;
    
    @BindView(value = R.id.layout_video_pic)
    View layout_video_pic;
    
    @BindView(value = R.id.tv_head_select)
    TextView tv_head_select;
    
    @BindView(value = R.id.id_recyclerview_photo)
    RecyclerView recyclerview;
    
    /**
     * Picture paths as picked, used for display; picResourceList holds the
     * PhotoUtil.resetPhotoList form of each, which is what goes back to the caller.
     */
    private ArrayList<String> mSelectPicList;
    private ArrayList<String> picResourceList;
    PostResourcesAdapter postResourcesAdapter;
    /**
     * Array copy of mSelectPicList that feeds the adapter and the image pager.
     */
    String[] imageUrls;
    
    @BindView(value = R.id.tv_audio_wave)
    TextView tv_audio_wave;
    /**
     * Seconds at which each picture was inserted, joined by "@", e.g. pictures at 5 s and 12 s
     * give "5@12".
     */
    private StringBuffer timeSplit;
    
    /**
     * Number for the next segment file name; starts at 1, grows with each started segment and is
     * reset to 1 after a merge.
     */
    private int mSeagments = 1;
    private int lowAudioTimeLen = 1;
    /**
     * Recorded length in whole seconds, recomputed from times on every tick.
     */
    private int recordAudioTimeLen = 1;
    /**
     * Tick interval in milliseconds for the wave animation and the clock.
     */
    private int timeInv=100;
    /**
     * Elapsed milliseconds, starting at 1 and growing by timeInv per tick; it is reset only when a
     * fresh recording starts, so pauses for pictures don't restart the count.
     */
    private int times=1;
    
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_AUDIO = 2;
    private static final int REQUEST_IMAGE_PAGER = 3;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        ButterKnife.bind(this);
        initView();
    }
    
    private void initView()
    {
    	// Inserted pictures are shown as a horizontal strip.
    	LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerview.setLayoutManager(linearLayoutManager);
    }
    
    /**
     * Single tap handler: null starts recording, "record" stops and merges, "stop" plays the
     * merged file, "play" pauses playback and returns to "stop".
     */
    @OnClick(value = R.id.iv_audio_start)
    void record() {
    	if(recordStatus==null)
    	{
    		recordStatus="record";
    		iv_audio_start.setImageResource(R.drawable.wenben_record1);
    		startAudio();
    	}
    	else if(recordStatus.equals("record"))
    	{
    		changeToPlay();
    		stopAudio();
    	}
    	else if(recordStatus.equals("stop"))
    	{
    		recordStatus="play";
    		iv_audio_start.setImageResource(R.drawable.wenben_record1);
    		playAudio();
    	}
    	else if(recordStatus.equals("play"))
    	{
    		recordStatus="stop";
    		iv_audio_start.setImageResource(R.drawable.wenben_record2);
    		pauseAudio();
    	}

    	// A picture can be inserted only while recording, so the header offers pictures then and
    	// the OK button is hidden; in every other state the header offers a local audio file
    	// instead.
    	if(recordStatus!=null&&recordStatus.equals("record"))
    	{
    		tv_head_select.setText("插入图片");
    		layout_video_ok.setVisibility(View.GONE);
    		layout_video_pic.setVisibility(View.VISIBLE);
    	}
    	else
    	{
    		tv_head_select.setText("本地录音");
    		layout_video_pic.setVisibility(View.GONE);
    	}
    }
    /**
     * Shows the stopped state with cancel and OK visible; stopping the recorder and merging are
     * left to the caller.
     */
    private void changeToPlay()
    {
		recordStatus="stop";
		iv_audio_start.setImageResource(R.drawable.wenben_record2);
		layout_video_cancel.setVisibility(View.VISIBLE);
		layout_video_ok.setVisibility(View.VISIBLE);
    }
    private void startAudio()
    {
		try
		{
			// An empty segment list means a fresh recording: a new base path is taken and the
			// timer, pictures and timestamps are reset. Otherwise this call resumes after a
			// picture pause and only adds the next segment.
			if(recordFiles==null||recordFiles.size()==0)
			{
				path = FileUtil.getAudioFileName();
				recordFiles = new ArrayList();
				recordAudioTimeLen = 1;
				times = 1;
				picResourceList = new ArrayList<String>();
				mSelectPicList = new ArrayList<String>();
				timeSplit = null;
			}
			// Segment files are named path_1.mp3, path_2.mp3 and so on; after one pause mSeagments
			// is 2, so the next file is path_2.mp3.
			String tempPath = path + "_" + mSeagments + ".mp3";
			
	    	// pauseAudio and stopAudio set mRecorder to null, so each segment gets a new recorder
	    	// writing its own file.
	    	if(mRecorder==null) {  
	            mRecorder =new MP3Recorder(new File(tempPath)); 
	    	}
	    	
	    	mRecorder.start();    
	    	mSeagments++;
			// The file is added only after start() succeeded, so a failed start leaves the list as
			// it was.
			recordFiles.add(new File(tempPath));
            // Starts the tick loop; runnable reposts itself until removeCallbacks stops it.
            handler.postDelayed(runnable, timeInv);
		}
		catch(IOException e)
		{  
	        e.printStackTrace();  
	        mRecorder=null;
	        // With no earlier segment there is nothing to keep, so the screen returns to its
	        // initial state; otherwise the segments recorded so far are merged and shown as a
	        // finished recording.
	        if(recordFiles.size()==0)
	        {
	        	recordStatus=null;
	        	path=null;
	        	iv_audio_start.setImageResource(R.drawable.wenben_record);
	        }
	        else
	        {
	        	changeToPlay();
	        	stopAudio();
	        	tv_head_select.setText("本地录音");
	        	layout_video_pic.setVisibility(View.GONE);
	        }
	    }  
    }
    
    MediaPlayer mediaPlayer=null;
    /**
     * Ends the current recording segment and stops the clock, or pauses playback; it serves both
     * picture picking and the play/pause toggle.
     */
    private void pauseAudio()
    {
	    if(mRecorder!=null)
	    {
	        mRecorder.stop();
            handler.removeCallbacks(runnable);
	        mRecorder=null;
	    }
		if(mediaPlayer!=null&&mediaPlayer.isPlaying())
		{
			mediaPlayer.pause();
		}
    }

    private void stopAudio()
    {
    	// With no pending segments nothing is merged and path keeps its value, so a second call
    	// after a merge does nothing.
    	if(recordFiles!=null&&recordFiles.size()>0) 
    	{
		    if(mRecorder!=null)
		    {
		        mRecorder.stop();
                handler.removeCallbacks(runnable);
		        mRecorder=null;
		    }
    		// path gains ".mp3" and is handed with the segment list to FileUtil.audioMerge;
    		// playback and submit then use this path.
    		path=path + ".mp3"; 
			FileUtil.audioMerge(path, recordFiles);
			// Clearing the list and resetting the counter makes the next startAudio treat the
			// recording as new.
			recordFiles.clear();
			mSeagments = 1;
    	}
    }
    
    private void playAudio()
    {
    	try
    	{
            // The MediaPlayer comes from MyApplication, so reset() runs before the new data source
            // is set.
            mediaPlayer = MyApplication.getInstance().getMediaPlayer(null);
            // When playback ends, the state returns to "stop" so the next tap plays again.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                	recordStatus="stop";
            		iv_audio_start.setImageResource(R.drawable.wenben_record2);
                }
            });
    		mediaPlayer.reset();
			mediaPlayer.setDataSource(path);
			mediaPlayer.prepare();
			mediaPlayer.start();
    	}
    	catch(Exception e)
    	{
    		// Any failure to load or start playback leaves the screen in the stopped state.
    		e.printStackTrace();
    		recordStatus="stop";
    		iv_audio_start.setImageResource(R.drawable.wenben_record2);
    	}
    }
    
    /**
     * Asks for confirmation through cancelAudio1, then merges any segments still pending.
     */
    @OnClick(value = R.id.layout_video_cancel)
    void cancelAudio() {
    	cancelAudio1(false);
    	stopAudio();
    }
    
    /**
     * Returns the file path, its length in seconds and the picture list to the caller, then
     * closes.
     */
    @OnClick(value = R.id.layout_video_ok)
    void submitAudio() {
		Intent mIntent = new Intent();
		mIntent.putExtra("mediaPath",path);
		mIntent.putExtra("mediaTimeLen",recordAudioTimeLen);
		if(timeSplit!=null)
		{
			String[] tempS=timeSplit.toString().split("@");
			// timeSplit is passed only with more than three timestamps and exactly one per
			// picture, e.g. "5@12@20@31" with four pictures; otherwise, or after result3 cleared
			// it, it is left out.
			if(tempS.length>3&&tempS.length==picResourceList.size())
			{
				mIntent.putExtra("timeSplit",timeSplit.toString());
			}
		}
		mIntent.putExtra("images",picResourceList);
		setResult(RESULT_OK, mIntent);
		finish();
    }
    
    /**
     * Shows a confirmation dialog only when there is a recording or chosen file. Confirming
     * deletes the segment files and the file at path and resets the state; for the back button it
     * also stops the tick loop and closes. Without a path, only the back case does anything.
     */
    private void cancelAudio1(final boolean isBack)
    {
		if(path!=null)
		{
			new AlertDialog(this).builder()
			.setTitle("取消提醒")
			.setMsg("你确定要放弃本次录音？")
			.setPositiveButton("放弃", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pauseAudio();
					if(recordFiles!=null)
					{
						for(Object f : recordFiles)
						{
							FileUtil.deleteFile((File)f);
						}
					}
					FileUtil.deleteFile(new File(path));
					recordFiles=null;
					recordStatus=null;
					path=null;
				    iv_audio_start.setImageResource(R.drawable.wenben_record);
		        	layout_video_cancel.setVisibility(View.INVISIBLE);
		        	layout_video_ok.setVisibility(View.INVISIBLE);
		        	if(isBack)
		        	{
                        handler.removeCallbacks(runnable);
		        		finish();
		        	}
				}
			}).setNegativeButton("取消", new View.OnClickListener() {
				@Override
				public void onClick(View v) {}
			}).show();
		}
		else
		{
			if(isBack)
			{
                handler.removeCallbacks(runnable);
	        	finish();
			}
		}
    }
    
    /**
     * The header tap inserts a picture while recording and otherwise picks an existing audio file.
     */
    @OnClick(value = R.id.tv_head_select)
    void chooseFile() {
    	if(recordStatus!=null&&recordStatus.equals("record"))
    	{
    		choosePic();
    	}
    	else
    	{
    		chooseVideo();
    	}
    }
    
    private void choosePic()
    {
		// Recording stops before the picker opens; the picker's result or its cancellation
		// restarts it as a new segment.
		pauseAudio();
		Intent intent = new Intent(this, MultiImageSelectorActivity.class);
		intent.putExtra("show_camera", true);
		intent.putExtra("max_select_count", 1);
		intent.putExtra("select_count_mode", 0);
		startActivityForResult(intent, REQUEST_IMAGE);
    }
    
    private void chooseVideo()
    {
    	Intent intent=new Intent();
    	intent.setType("audio/*");
    	intent.setAction(Intent.ACTION_GET_CONTENT); 
    	startActivityForResult(intent, REQUEST_AUDIO);  
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode==RESULT_OK)
		{
			if (requestCode == REQUEST_IMAGE)
			{
				result1(data);
			}
	        else if (requestCode == REQUEST_AUDIO)
	        {
	        	result2(data);
	        }
	        else if (requestCode == REQUEST_IMAGE_PAGER)
	        {
	        	result3(data);
	        }		    	
		}
		else if (resultCode == RESULT_CANCELED)
		{
			// A cancelled picture pick still restarts recording, since choosePic stopped it.
			if (requestCode == REQUEST_IMAGE)
			{
				startAudio();
			}
		}
    }
    
    private void result1(Intent data)
    {
    	// The next segment starts before the picture is stored, so the timestamp below is the time
    	// reached when recording stopped for the picture.
    	startAudio();
		ArrayList<String> mSelectPath = data.getStringArrayListExtra("select_result");
		if (mSelectPath != null&&mSelectPath.size()>0)
		{
			picResourceList.add(PhotoUtil.resetPhotoList(mSelectPath).get(0));
			mSelectPicList.add(mSelectPath.get(0));
			// The first picture starts a new buffer; each later one is preceded by "@".
			if(timeSplit==null||timeSplit.length()==0)
			{
				timeSplit=new StringBuffer();
			}
			else
			{
				timeSplit.append("@");
			}
			timeSplit.append(recordAudioTimeLen);
			// The display array is rebuilt from the whole list so it stays in step after each
			// addition.
			imageUrls=new String[mSelectPicList.size()];
			for(int i=0;i<mSelectPicList.size();i++)
			{
				imageUrls[i]=mSelectPicList.get(i);
			}
			initAdapter();
		}
    }
    
    private void initAdapter()
    {
		// The adapter is created and attached again whenever the pictures change.
		if(imageUrls!=null)
		{
			postResourcesAdapter=new PostResourcesAdapter(this, imageUrls,999);
			recyclerview.setAdapter(postResourcesAdapter);
			recyclerview.scrollToPosition(imageUrls.length - 1);
			postResourcesAdapter.setRecyclerViewListener(new RecyclerViewListener() {
				@Override
				public void onItemClick(View view, int position)
                {
					imageDisplay(imageUrls, position);
				}
				@Override
				public void onItemLongClick(View view, int position) {}
			});
		}
    }
    
    /**
     * Opens the pager with the formatted form of every picture path; the list it returns is
     * handled in result3.
     */
    private void imageDisplay(String[] urls, int position) {
    	String[] strs=new String[urls.length];
    	for(int i=0;i<urls.length;i++)
    	{
    		String s=urls[i];
			strs[i] = StringHelper.formatUrl(s);
    	}
    	
		Intent intent = new Intent(this, ImagePagerActivity.class);
		intent.putExtra("position",position);
		intent.putExtra("urls", strs);
		startActivityForResult(intent, REQUEST_IMAGE_PAGER);
	}
    
    private void result2(Intent data)
    {
		Uri uri = data.getData();  
		ContentResolver contentResolver = this.getContentResolver();   
		Cursor cursor = contentResolver.query(uri, null, null, null, null);   
		cursor.moveToFirst();
		// The selected audio's path is taken from the data column of the resolved row. Its length
		// replaces the recorded time.
		path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));   //根据Uri从数据库中找  
		recordAudioTimeLen=StringHelper.getMediaTimeLen(path);
		cursor.getString(2);//获取影音名  
		cursor.getString(3);//获取影音路径  
		cursor.close();
		// Moves straight to the stopped state so the chosen file can be played, cancelled or
		// submitted like a finished recording.
		changeToPlay();
    }
    
    private void result3(Intent data)
    {
		ArrayList<String> uList = data.getStringArrayListExtra("urls");
		// The lists are rebuilt only when the pager returns a different number of pictures. The
		// stored timestamps then no longer line up with the pictures, so timeSplit is dropped.
		if (uList.size() != mSelectPicList.size())
		{
			if (mSelectPicList.size() > 0)
			{
				mSelectPicList.clear();
			}
			for (int i = 0; i < uList.size(); i++)
			{
				String imgPath = uList.get(i);
				imgPath = StringHelper.urlFormat(imgPath);
				mSelectPicList.add(imgPath);
			}
			picResourceList = PhotoUtil.resetPhotoList(mSelectPicList);
			timeSplit=null;
			imageUrls=mSelectPicList.toArray(new String[mSelectPicList.size()]);
			initAdapter();
		}
    }
    Handler handler = new Handler();  
    /**
     * Tick that reposts itself first, so it keeps running every timeInv ms until removed.
     */
    Runnable runnable = new Runnable() {  
        @Override  
        public void run() { 
            try {
	            handler.postDelayed(this, timeInv);  
	            // Picks 0, 1 or 2 at random to choose one of three wave images.
	            int ranInt=(int)((Math.random()*100))%3;
	            if(ranInt==1)
	            {
	            	iv_audio_wave.setImageResource(R.drawable.audio_wave1);
	            }
	        	else if(ranInt==2)
	        	{
	        		iv_audio_wave.setImageResource(R.drawable.audio_wave2);
	        	}
	        	else
	        	{
	        		iv_audio_wave.setImageResource(R.drawable.audio_wave3);
	        	}
		        times+=timeInv;
		        // Whole seconds elapsed; e.g. after 750 ticks times is 75001, giving 75 s, which
		        // the next lines show as "01:15".
		        recordAudioTimeLen=times/1000;
		        int seconds=recordAudioTimeLen%60;
		        int minutus=recordAudioTimeLen/60;        
		        tv_audio_wave.setText(""+minutus/10+minutus%10+":"+seconds/10+seconds%10);
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }  
    };
    
    /**
     * Header back button: asks before discarding a recording, otherwise closes.
     */
    @OnClick(value = R.id.layout_head_cancel)
    void back() {
    	cancelAudio1(true);
    }
}
