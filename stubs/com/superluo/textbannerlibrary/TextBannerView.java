// Stand-in for TextBannerView (com.superluo.textbannerlibrary): an XML-usable view showing the app's lines
// one at a time, turning to the next every few seconds; a tap hands the shown line and its index to the
// listener. Written from the app's calls.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends FrameLayout {
    private static final int DELAY = 3000;
    private final TextView text;
    private List<String> datas = new ArrayList<>();
    private int position;
    private ITextBannerItemClickListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (datas.size() > 1) {
                // The new line replaces the old one at once, unlike the library, which switches
                // lines with an in and out animation.
                show((position + 1) % datas.size());
                postDelayed(this, DELAY);
            }
        }
    };

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setSingleLine();
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setGravity(Gravity.CENTER_VERTICAL);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && position < datas.size()) {
                    listener.onItemClick(datas.get(position), position);
                }
            }
        });
    }

    private void show(int index) {
        position = index;
        text.setText(datas.get(index));
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        removeCallbacks(next);
        text.setText("");
        position = 0;
        if (!datas.isEmpty()) {
            show(0);
            postDelayed(next, DELAY);
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        postDelayed(next, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
