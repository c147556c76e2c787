/*
 * A custom view whose background is a looping frame animation loaded from a resource. Releasing
 * the up, menu or center d-pad key starts it.
 */
package com.zentetec.it;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

public class gameview1 extends View {
	//实例化
	private AnimationDrawable frameAnimation = null;
	
	Context mContext = null;
	
	public gameview1(Context context) {
		super(context);
		mContext = context;
		//创建一个动画实例化对象
		ImageView img = new ImageView(mContext);
		// The temporary ImageView only loads the animation drawable, which then becomes this
		// view's background.
		img.setBackgroundResource(R.anim.broken1);
		frameAnimation = (AnimationDrawable) img.getBackground();
		//设置为false 表示该动画不只播放一次
		frameAnimation.setOneShot(false);
		setBackgroundDrawable(frameAnimation);
		
	}
	
	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
	}



	@Override
	 public boolean onKeyUp(int keyCode,KeyEvent event){
	 	switch(keyCode)
	 	{
	 	case KeyEvent.KEYCODE_DPAD_UP:
	 		frameAnimation.start();
	 		break;
	 	case KeyEvent.KEYCODE_MENU:
	 		frameAnimation.start();
	 		break;
	 	case KeyEvent.KEYCODE_DPAD_CENTER:
	 		frameAnimation.start();
	 		break;
	 	}
	 	// True is returned for every key, including ones that start nothing, so no key-up reaches
	 	// the superclass.
	 	return true;
	 }

}
