/*
 * Shows picked photos in a recycler list, followed by an add tile while fewer than selectMax
 * photos are held. getItemCount and isShowAddItem together decide whether the extra tile exists
 * and place it at index list.size(). getItemViewType turns that into TYPE_CAMERA or TYPE_PICTURE,
 * and onBindViewHolder uses the type to wire taps. Taps on the add tile and on a photo's delete
 * icon go to the add listener, and taps on a photo go to the click listener, each with the
 * holder's position at tap time.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melletro.www.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TImage;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder>{
    private onAddPicListener mOnAddPicListener;
    private onPicClickListener mOnPicClickListener;
    /**
     * Maximum number of photos; once the list reaches it, the add tile is no longer counted.
     */
    private int selectMax = 3;
    public final int TYPE_CAMERA = 1;
    public final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private Context mContext;
    private List<TImage> list = new ArrayList<>();
    public interface onAddPicListener {
        void onAddPicClick(int type, int position);//0添加  1删除
    }

    public interface onPicClickListener {
        void onPicClick(View v, int position);//查看
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }
    /**
     * Replaces the list reference without notifying, so the caller must refresh the adapter for
     * the change to show.
     */
    public void setList(List<TImage> list) {
        this.list = list;
    }

    /**
     * One extra slot is added for the add tile while below the limit: with selectMax 3, two photos
     * give 3 items with the add tile at position 2, and three photos give 3 items with no add
     * tile.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }


    @Override
    public PhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.activity_photo_item,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 判断是否添加了图片
     */
    private boolean isShowAddItem(int position) {
        // The add tile is the slot just past the last photo; when the list is full, no position
        // reaches list.size(), so no slot is treated as the add tile.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }



    public PhotoAdapter(Context context,onAddPicListener onAddPicListener,onPicClickListener onPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mOnAddPicListener = onAddPicListener;
        this.mOnPicClickListener= onPicClickListener;
    }



    @Override
    public void onBindViewHolder(PhotoAdapter.ViewHolder viewHolder, int i) {
        Log.d("...",
                "onBindViewHolder: "+i);
        // The click handlers read getAdapterPosition rather than i, so a tap reports the holder's
        // current position even after items shift.
        if (getItemViewType(i) == TYPE_CAMERA) {
            viewHolder.mPhoto_image.setImageResource(R.drawable.shangpintupian);
            viewHolder.mPhoto_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicListener.onAddPicClick(0, viewHolder.getAdapterPosition());
                }
            });
            // INVISIBLE keeps the delete icon's layout space, so the add tile keeps the same size
            // as photo tiles.
            viewHolder.mPhoto_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mPhoto_del.setVisibility(View.VISIBLE);
            viewHolder.mPhoto_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnPicClickListener.onPicClick(v, viewHolder.getAdapterPosition());
                }
            });
            viewHolder.mPhoto_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicListener.onAddPicClick(1, viewHolder.getAdapterPosition());
                }
            });

            Log.e("wodetupian", list.get(i).getCompressPath() + "");
            // Loads the compressed file path of the photo at this position into the tile.
            Picasso.with(mContext).load(list.get(i).getCompressPath()).into(viewHolder.mPhoto_image);
        }
    }


    /**
     * Holds the photo image and its delete icon from activity_photo_item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mPhoto_image, mPhoto_del;
        public ViewHolder(View itemView) {
            super(itemView);
            mPhoto_image = (ImageView) itemView.findViewById(R.id.photo_image);
            mPhoto_del = (ImageView) itemView.findViewById(R.id.photo_del);

        }
    }

}
