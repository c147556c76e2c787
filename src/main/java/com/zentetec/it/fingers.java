package com.zentetec.it;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class fingers extends Activity {
	
	private Button button = null;

	private ImageView imageView = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        //加载布局文件
        setContentView(R.layout.fingers);
        
      //提示语
        new AlertDialog.Builder(this)
        .setMessage("如在广告条影响到了您的使用，或者为了节省流量，那么请点击一次广告，广告就会彻底消失")
        .setPositiveButton("知道了", null)
        .show();
        
        // Must be set before any touch arrives, because onTouchEvent dereferences imageView
        // without a null check.
        imageView = findViewById(R.id.imageViewId);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int iAction = event.getAction();
		boolean ret = false;
		// ACTION_UP and any other action take the else branch, so lifting the finger does not
		// touch the animation.
		if (iAction == MotionEvent.ACTION_CANCEL || iAction == MotionEvent.ACTION_DOWN || iAction == MotionEvent.ACTION_MOVE)
		{
    	   // The background is reset on every qualifying event, so the drawable is fetched and
    	   // started again each time.
    	   imageView.setBackgroundResource(R.drawable.anim_nv);// 设置帧动画   
    	   AnimationDrawable animationDrawable = (AnimationDrawable)imageView.getBackground();
    	   animationDrawable.start();
		}
		else
		{
			ret = super.onTouchEvent(event);
		}
		
		// For down, move and cancel ret stays false, so only the other actions return the
		// superclass result.
		return ret;
	}
	
	 public void DisplayToast(String str)
     {
             Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
     }
     
     @Override
     public boolean onCreateOptionsMenu(Menu menu) {
    	 menu.add(0, 1, 1, "版权所有");

		menu.add(0, 2, 2, "再来一次");
		
		return super.onCreateOptionsMenu(menu);
    	 
     }

     @Override
     public boolean onOptionsItemSelected(MenuItem item) {
    	// Ids 1 and 2 match the items added in onCreateOptionsMenu.
    	if (item.getItemId() == 1) {
			Toast.makeText(this, "示例工作室  版权所有", Toast.LENGTH_LONG).show();
			
		} else if (item.getItemId() == 2) {
			
			
			Intent intent = new Intent();
			// Starting this class again runs onCreate anew, so the notice dialog appears once
			// more.
			intent.setClass(this,fingers.class);
			startActivity(intent);
			
			
		}
		return super.onOptionsItemSelected(item);
     }

}
