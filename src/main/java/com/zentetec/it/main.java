/*
 * Entry screen that initializes a credit SDK, loads its layout and wires two images. One image
 * opens a help dialog and the other opens the fingers screen.
 */
package com.zentetec.it;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import net.miidi.credit.MiidiCredit;

public class main extends Activity {
	ImageView pic1;
	ImageView pic2;
	ImageView ib;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //步骤1：初始化米迪
        MiidiCredit.init(this, "YOUR_APP_ID", "YOUR_APP_SECRET", false);
        
        //步骤2：加载要使用的米迪布局文件
        setContentView(R.layout.main);
      
        pic1 = findViewById(R.id.ad);
        pic2 = findViewById(R.id.ad2);
        
        // The second image shows game instructions in a dialog with a single dismiss button.
        pic2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(main.this)
				.setTitle("游戏说明")
				.setMessage("这是款能把钱装拿出手机的魔术，只要表演好，此魔术绝对娱乐大家，进入游戏后可以点击手机菜单键可选择重新开始! ")
				.setNegativeButton("明白了", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					// Cancelling only closes the dialog and leaves this screen in place.
					dialog.cancel();
					}
				}).setIcon(R.drawable.icon)
				.show();
			}
		});
        
        
        pic1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// The first image opens the fingers screen on top of this one.
				intent.setClass(main.this,fingers.class);
				startActivity(intent);
			}
		});
        
    
   }
}
