// Stand-in for PopWindow (com.hmy.popwindow): Builder(activity).setStyle(PopDown).addContentView(v).show(anchor)
// drops the app's content view down under the anchor in a PopupWindow, closed by a tap outside; with the
// circle background on, the content sits on a white rounded card. Written from the app's calls.
package com.hmy.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopWindow {
    public enum PopWindowStyle {
        PopDown
    }

    private final PopupWindow popupWindow;

    private PopWindow(View content) {
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public static class Builder {
        private final Activity activity;
        private View content;
        private boolean circleBackground = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        // PopDown is the only style: the content drops down under the anchor
        public Builder setStyle(PopWindowStyle style) {
            return this;
        }

        public Builder setIsShowCircleBackground(boolean show) {
            circleBackground = show;
            return this;
        }

        public Builder addContentView(View view) {
            content = view;
            return this;
        }

        public PopWindow show(View anchor) {
            if (circleBackground) {
                GradientDrawable card = new GradientDrawable();
                card.setColor(Color.WHITE);
                card.setCornerRadius(10 * activity.getResources().getDisplayMetrics().density);
                content.setBackground(card);
            }
            PopWindow pop = new PopWindow(content);
            pop.popupWindow.showAsDropDown(anchor);
            return pop;
        }
    }
}
