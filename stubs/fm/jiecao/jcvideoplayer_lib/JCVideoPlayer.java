/*
 * Stand-in for JiaoZi's JCVideoPlayer (fm.jiecao.jcvideoplayer_lib, not served by Maven Central),
 * usable in layouts. There is no video engine here: the view shows the thumbnail (Glide) and a tap
 * hands the video URL to the system player (ACTION_VIEW); nothing plays in-app, so
 * releaseAllVideos has nothing to stop.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class JCVideoPlayer extends FrameLayout {
    private ImageView thumb;
    private String url;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"));
            }
        });
    }

    public void setUp(String url, String thumbUrl, String title) {
        this.url = url;
        setContentDescription(title);
        Glide.with(getContext()).load(thumbUrl).into(thumb);
    }

    public static void releaseAllVideos() {
    }
}
