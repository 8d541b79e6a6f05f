package unnamed;

import android.content.Context;

import com.evtanix.android.buffett.internal.entity.PicItem;

/**
 * The selection of the picker that ImagePickerBuilder starts (com.zenvivo.android.buffett). It
 * keeps its files as PicSelectionManager does; its limits come from that picker's config
 * (MediaSelectionConfig: maxCount, mediaTypeExclusive, mimeTypes) and its file check is
 * ImageUtils.validatePicItem.
 */
public class SelectedItemCollection extends PicSelectionManager {

    public SelectedItemCollection(Context context) {
        super(context);
    }

    @Override
    public SelectionErrorMessage getAddResult(PicItem item) {
        MediaSelectionConfig config = MediaSelectionConfig.getInstance();
        if (isFull()) {
            return new SelectionErrorMessage(context.getString(StringResources2.buffett_error_over_count, config.maxCount));
        }
        // An image next to a video (or the reverse) is refused when the types are exclusive.
        if (config.mediaTypeExclusive
                && ((item.isImage() && (selectionType == 2 || selectionType == 3))
                || (item.isVideo() && (selectionType == 1 || selectionType == 3)))) {
            return new SelectionErrorMessage(context.getString(StringResources2.buffett_error_type_conflict));
        }
        return ImageUtils.validatePicItem(context, item);
    }

    @Override
    public boolean isFull() {
        return selectedItems.size() == MediaSelectionConfig.getInstance().maxCount;
    }
}
