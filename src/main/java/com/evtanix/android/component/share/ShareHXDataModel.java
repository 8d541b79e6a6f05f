/*
 * Holds the data for one share action and carries part of it between components through Android's
 * Parcelable mechanism. writeToParcel and CREATOR.createFromParcel walk the same fixed sequence of
 * fifteen values, so the two must change together: adding, removing or reordering a value on one
 * side shifts every later read. Fields outside that sequence are lost in transit and come back as
 * defaults. These include the callback, QR data, visibility and done flags, and the extra, Sina,
 * PDF and tracking texts. getBitmap turns the stored image path into a Bitmap, falling back to a
 * bundled thumbnail when no path is set.
 */
package com.evtanix.android.component.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.evtanix.android.component.share.picshare.QRData;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import unnamed.BitmapCacheManager;
import unnamed.LogUtil2;
import unnamed.StatusCallback3;

public class ShareHXDataModel implements Parcelable {

    public String link;
    public String title;
    public String content;
    public int shareType;
    public String imagePath;
    /**
     * Not parcelled, so a model rebuilt from a Parcel has a null callback.
     */
    public StatusCallback3 shareCallback;
    /**
     * Not parcelled; setQrSize pushes its width into this object only if it is already set when
     * the size is applied.
     */
    public QRData qrData;
    /**
     * Both constructors leave this initializer in effect, and it is not parcelled, so an
     * unparcelled model is always visible.
     */
    public boolean visible = true;
    public EQBasicStockInfo stockInfo;
    public String subtitle;
    public String wxText;// 微信分享文本
    public String weiboText;// 微博分享文本
    public String qqText;//分享给qq好友文本
    public String qqZoneText;//分享给qq空间文本
    public String extraText; // 额外分享文字，不写入Parcel
    public String sinaText;// 新浪微博所拼接文字
    public String wechatText;// 微信自定义文字
    public int qrSize;
    public String pageUrl;
    public String summary; // 内容摘要
    public boolean shareDone;
    public String pdfPath; // PDF 分享时的本地文件路径
    public String cbasObj; // 分享埋点内容

    /**
     * Sets only the share type; every other field keeps its Java default, apart from visible,
     * which starts true.
     */
    public ShareHXDataModel(int shareType) {
        this.shareType = shareType;
    }

    public static final Creator<ShareHXDataModel> CREATOR = new Creator<ShareHXDataModel>() {

        @Override
        public ShareHXDataModel createFromParcel(Parcel source) {
            LogUtil2.info("AM_SHARE", "ShareHXDataModel createFromParcel");
            // Fields outside the parcel sequence keep their defaults here; qrData stays null, so
            // setQrSize below only stores the size.
            ShareHXDataModel shareHXDataModel = new ShareHXDataModel();
            // Each read must match the type and position of the matching write in writeToParcel;
            // for example the twelfth value is qrSize, written with writeInt, so it must be read
            // with readInt.
            shareHXDataModel.setShareType(source.readInt());
            shareHXDataModel.setTitle(source.readString());
            shareHXDataModel.content = source.readString();
            shareHXDataModel.setLink(source.readString());
            shareHXDataModel.setImagePath(source.readString());
            shareHXDataModel.weiboText = source.readString();
            shareHXDataModel.setQqZoneText(source.readString());
            shareHXDataModel.wxText = source.readString();
            shareHXDataModel.summary = source.readString();
            // stockInfo travels as a Java-serialized object, so EQBasicStockInfo has to stay
            // Serializable; a null written by writeSerializable reads back as null.
            shareHXDataModel.stockInfo = (EQBasicStockInfo) source.readSerializable();
            shareHXDataModel.setPageUrl(source.readString());
            shareHXDataModel.setQrSize(source.readInt());
            shareHXDataModel.subtitle = source.readString();
            shareHXDataModel.wechatText = source.readString();
            shareHXDataModel.setQqText(source.readString());

            return shareHXDataModel;
        }

        @Override
        public ShareHXDataModel[] newArray(int size) {
            return new ShareHXDataModel[size];
        }
    };

    public ShareHXDataModel() {

    }

    /**
     * 分享图片，无本地地址时使用默认缩略图
     */
    public Bitmap getBitmap() {
        // A non-null path is decoded from disk, and BitmapFactory.decodeFile returns null when the
        // file is missing or cannot be decoded, so callers can still receive null; only a null
        // path selects the default thumbnail.
        Bitmap bitmap = null;
        LogUtil2.info("AM_SHARE", "ShareHXDataModel getBitmap bitmapPath=" + imagePath);
        if (imagePath != null) {
            bitmap = BitmapFactory.decodeFile(imagePath);
        } else {
            bitmap = BitmapCacheManager.getInstance().getResourceBitmap(HexinApplication.getApp(), R.drawable.default_thumb_image);
        }
        return bitmap;
    }

    public StatusCallback3 getShareCallback() {
        return shareCallback;
    }

    public String getLink() {
        return link;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isShareDone() {
        return shareDone;
    }

    /**
     * 分享图片本地地址
     */
    public String getImagePath() {
        return imagePath;
    }

    public int getShareType() {
        return shareType;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getSinaText() {
        return sinaText;
    }

    public QRData getQrData() {
        return qrData;
    }

    public EQBasicStockInfo getStockInfo() {
        return stockInfo;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getWechatText() {
        return wechatText;
    }

    public String getQqText() {
        return qqText;
    }

    public int getQrSize() {
        return qrSize;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setQqZoneText(String qqZoneText) {
        this.qqZoneText = qqZoneText;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setQrData(QRData qrData) {
        this.qrData = qrData;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /**
     * Call setQrData before this if the QR object should pick up the width, because setQrData does
     * not apply a previously stored size.
     */
    public void setQrSize(int qrSize) {
        this.qrSize = qrSize;
        if (this.qrData != null) {
            this.qrData.setWidth(qrSize);
        }
    }

    public void setQqText(String qqText) {
        this.qqText = qqText;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LogUtil2.info("AM_SHARE", "ShareHXDataModel writeToParcel");
        // Write order defines the wire format; createFromParcel reads the same fifteen values in
        // this exact order.
        dest.writeInt(shareType);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(link);
        dest.writeString(imagePath);
        dest.writeString(weiboText);
        dest.writeString(qqZoneText);
        dest.writeString(wxText);
        dest.writeString(summary);
        dest.writeSerializable(stockInfo);
        dest.writeString(pageUrl);
        dest.writeInt(qrSize);
        dest.writeString(subtitle);
        dest.writeString(wechatText);
        dest.writeString(qqText);
    }
}
