/*
 * Wraps an Android Dialog that shows a confirmation prompt whose text is picked by the states key
 * given to the constructor. The constructor only stores the context and the default display.
 * builder() must be called next to inflate the layout, find the views and create the dialog,
 * because setCancelable, setPositiveButton, setNegativeButton and show all use fields it sets. The
 * setters return this for chaining, and show() then displays the dialog.
 */
package com.melletro.www.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melletro.www.R;

public class HoubaoChuliDialog {

	private Dialog dialog;
	/**
	 * Compared in builder() to choose the message; must be non-null, since builder() calls
	 * states.equals on it.
	 */
	private String states;
	private LinearLayout lLayout_bg;
	private Display display;
	private TextView sure;

	private TextView cancle;
	private boolean showTitle = false;
	private boolean showMsg = false;
	private boolean showPosBtn = false;
	private boolean showNegBtn = false;

	private Context context;
	private TextView neirong;
	private TextView dkcg;
	private TextView hongxin;
	private ImageView ivClose;
	private RelativeLayout re_tishi;
	private TextView neironger;
	private ImageView img_line;

	public HoubaoChuliDialog(Context context, String states) {
		this.context = context;
		this.states = states;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Kept so builder() can size the dialog to a fraction of the screen width.
		display = windowManager.getDefaultDisplay();
	}

	public HoubaoChuliDialog builder() {

		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.houbaochulidialog, null);


		// 获取自定义Dialog布局中的控件
		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		ivClose = (ImageView) view.findViewById(R.id.iv_close);
		neirong = (TextView) view.findViewById(R.id.neirong);

		sure = (TextView) view.findViewById(R.id.sure);

		dkcg = (TextView) view.findViewById(R.id.dkcg);
		hongxin = (TextView) view.findViewById(R.id.hongxin);
		re_tishi = (RelativeLayout) view.findViewById(R.id.re_tishi);
		neironger = (TextView) view.findViewById(R.id.neironger);

		cancle = (TextView) view.findViewById(R.id.cancle);

		/*
		 * 确定
		 */
		sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Default confirm action only closes the dialog; setPositiveButton replaces this
				// listener.
				dialog.dismiss();
			}
		});

		/*
		* 取消
		* **/
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The close icon always just dismisses; no caller hook is attached to it.
				dialog.dismiss();
			}
		});



		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		// Back key and outside touches don't close the dialog unless setCancelable(true) is called
		// afterwards; the background is then set to 85% of the display width, e.g. 918px on a
		// 1080px screen.
		dialog.setCancelable(false);

		// 调整dialog背景大小
		lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

		// A key that matches none of these leaves the layout's own texts; several keys share one
		// prompt, and only "quxiaola" also changes the cancel button's background.
		if (states.equals("chuli")) {
			dkcg.setText("");
			neirong.setText("确认该候保配件已损坏？");
		} else if (states.equals("houbaoshenqing")) {
			dkcg.setText("");
			neirong.setText("确认该候保配件已损坏？");
		} else if (states.equals("acha")) {
			neirong.setText("新配件是否为候保配件？");
		} else if (states.equals("db")) {
			neirong.setText("确认该候保配件已损坏？");
		} else if (states.equals("quxiaodan")) {
			neirong.setText("确认取消预订？");
		} else if (states.equals("quxiaola")) {
			neirong.setText("确定取消该预订单？");
			cancle.setBackgroundResource(R.drawable.qxmydg);
		}

		return this;
	}

	public HoubaoChuliDialog setTitle(String title) {
		showTitle = true;
		if ("".equals(title)) {
		} else {
		}
		return this;
	}

	public HoubaoChuliDialog setMsg(String msg) {
		showMsg = true;
		if ("".equals(msg)) {
		} else {
		}
		return this;
	}

	public HoubaoChuliDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	/**
	 * Overwrites the default dismiss-only listener on sure; the caller's listener runs before
	 * dismiss, so the dialog is still showing when it runs.
	 */
	public HoubaoChuliDialog setPositiveButton(final View.OnClickListener listener) {
		showPosBtn = true;
		sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	/**
	 * Until this is called, the cancel text gets no click handler from this class.
	 */
	public HoubaoChuliDialog setNegativeButton(final View.OnClickListener listener) {
		showNegBtn = true;
		cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	private void setLayout() {
		if (!showTitle && !showMsg) {
		}

		if (showTitle) {
		}

		if (showMsg) {
		}

		if (!showPosBtn && !showNegBtn) {
		}

		if (showPosBtn && showNegBtn) {
		}

		if (showPosBtn && !showNegBtn) {
		}

		if (!showPosBtn && showNegBtn) {
		}
	}

	public void show() {
		// Needs builder() to have run first, otherwise dialog is still null.
		setLayout();
		dialog.show();
	}
}
