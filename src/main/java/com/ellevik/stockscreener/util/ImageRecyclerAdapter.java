/*
 * Shows a grid of image thumbnails in a RecyclerView, with an optional camera cell in front that
 * shifts every image index by one. The constructor reads the camera flag and the selected-image
 * list from the shared ImagePicker singleton, and it sizes cells from the screen. getItemViewType
 * and onCreateViewHolder pick a camera holder or an image holder. Each image holder's bind maps
 * its adapter position back to an ImageItem through getItem, then wires click listeners built from
 * the holder, position and item. setImages swaps the data and rebinds everything.
 */
package com.ellevik.stockscreener.util;

import common.base.core.util.CameraClickListener;
import common.base.core.util.CheckClickListener;
import common.base.core.util.ImageClickListener;
import common.base.core.util.ImagePicker;
import unnamed.CollectionUtils;
import common.ui.display.metrics.ScreenUtil;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.SuperCheckBox;

import java.util.ArrayList;

/**
 * 图片列表适配器，RecyclerView 版
 */
public class ImageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never null once construction or setImages finishes, because null or empty input is replaced
     * with a fresh list.
     */
    public ArrayList<ImageItem> images; //当前需要显示的所有的图片数据
    /**
     * Reference obtained from imagePicker once at construction; bind tests membership in this list
     * to draw the checked state.
     */
    public ArrayList<ImageItem> selectedImages; //全局保存的已经选中的图片数据
    public Activity mActivity;
    public LayoutInflater mInflater;
    /**
     * Pixel size used both as the cell height and as the requested thumbnail width and height.
     */
    public int imageSize; //每个条目的大小
    /**
     * Read only once in the constructor, so getItemCount, getItem and getItemViewType all agree on
     * the one-slot offset.
     */
    public boolean showCamera; //是否显示拍照item

    public ImagePicker imagePicker;
    public OnItemClickListener listener; //图片被点击的监听

    /**
     * 多选、多图，因为会有拍照这个 item，position == 0 就
     * 是拍照 item 的 position，真实的图片索引从 1 开始。
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ImageItem imageItem, int position);
    }

    public ImageRecyclerAdapter(Activity activity, ArrayList<ImageItem> images) {
        this.mActivity = activity;
        // A non-empty list is kept by reference, so later edits to the caller's list reach the
        // adapter without a notify call.
        if (images == null || images.size() == 0) {
            this.images = new ArrayList<>();
        } else {
            this.images = images;
        }
        imageSize = ScreenUtil.getImageItemWidth(mActivity) ;
        imagePicker = ImagePicker.getInstance();
        showCamera = imagePicker.isShowCamera();
        selectedImages = imagePicker.getSelectedImages();
        mInflater = LayoutInflater.from(activity);
    }

    // 静态访问方法
    public static int getImageSize(ImageRecyclerAdapter adapter) {
        return adapter.imageSize;
    }

    public static Activity getActivity(ImageRecyclerAdapter adapter) {
        return adapter.mActivity;
    }

    public static ImagePicker getImagePicker(ImageRecyclerAdapter adapter) {
        return adapter.imagePicker;
    }

    public static OnItemClickListener getListener(ImageRecyclerAdapter adapter) {
        return adapter.listener;
    }

    public static ArrayList<ImageItem> getSelectedImages(ImageRecyclerAdapter adapter) {
        return adapter.selectedImages;
    }

    /**
     * 由于可能有拍照 item，所以此处需要重写 getItem 方法，谨慎使用
     */
    public ImageItem getItem(int position) {
        // Example with the camera shown and three images: position 0 returns null, and position 3
        // returns images.get(2).
        if (showCamera) {
            return position == 0 ? null : images.get(position - 1);
        } else {
            return images.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an image's id changes whenever items are inserted before it.
        return position;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the camera cell.
        return showCamera ? images.size() + 1 : images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is reserved for the camera cell and must match the branch in onCreateViewHolder.
        return (showCamera && position == 0) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the position, decides how to bind. A camera holder only exists for
        // position 0 with the camera shown, so ImageViewHolder.bind never receives the null item
        // from getItem.
        if (holder instanceof CameraViewHolder) {
            ((CameraViewHolder)holder).bindCamera();
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder)holder).bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new CameraViewHolder(mInflater.inflate(R.layout.item_camera_recycler_grid, parent, false));
        } else {
            return new ImageViewHolder(mInflater.inflate(R.layout.item_image_recycler_grid, parent, false));
        }
    }

    public class CameraViewHolder extends RecyclerView.ViewHolder {

        public View rootView;

        public CameraViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }

        public void bindCamera() {
            // Width fills the column and height equals imageSize, which keeps the camera cell the
            // same height as image cells.
            rootView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, imageSize));
            rootView.setTag(null);
            rootView.setOnClickListener(new CameraClickListener(this));
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView imageView;
        public View mask;
        public View checkView;
        public SuperCheckBox checkBox;

        public ImageViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            imageView = itemView.findViewById(R.id.iv_thumb);
            mask = (View) itemView.findViewById(R.id.view_mask);
            checkView = itemView.findViewById(R.id.view_check);
            checkBox = (SuperCheckBox) itemView.findViewById(R.id.cb_check);
            // Set once at creation, because imageSize does not change after construction.
            rootView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, imageSize));
        }

        public void bind(int position) {
            final ImageItem item = getItem(position);
            // Listeners are rebuilt on each bind because a recycled holder now stands for a
            // different position and item.
            imageView.setOnClickListener(new ImageClickListener(this, item, position));
            checkView.setOnClickListener(new CheckClickListener(this, position, item));
            if (imagePicker.isMultiMode()) {
                checkBox.setVisibility(View.VISIBLE);
                // Membership uses ImageItem.equals, so matching depends on how that class defines
                // equality.
                if (selectedImages.contains(item)) {
                    mask.setVisibility(View.VISIBLE);
                    checkBox.setChecked(true);
                } else {
                    mask.setVisibility(View.GONE);
                    checkBox.setChecked(false);
                }
            } else {
                checkBox.setVisibility(View.GONE);
            }
            // Requests a square thumbnail of imageSize by imageSize for item.path.
            imagePicker.getImageLoader().displayImage(mActivity, item.path, imageView, imageSize, imageSize);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(ArrayList<ImageItem> images) {
        // Mirrors the constructor, so images stays non-null.
        if (CollectionUtils.isEmpty(images)) {
            this.images = new ArrayList<>();
        } else {
            this.images = images;
        }
        // Full refresh that invalidates every cell, including the camera cell.
        notifyDataSetChanged();
    }
}
