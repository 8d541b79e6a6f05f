/*
 * Describes one card from the config JSON by name, path and type, and maps these onto the
 * BaseModel hooks so a card resolves its full path the same way a page does. It can be passed
 * between Android components as a Parcelable.
 */
package com.zenvivo.android.b2c.falcon.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardModel extends BaseModel implements Parcelable {
    @SerializedName("cardName")
    private String cardName;

    @SerializedName("cardPath")
    private String cardPath;

    @SerializedName("cardType")
    private String cardType;

    public CardModel() {
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardPath() {
        return cardPath;
    }

    public String getCardType() {
        return cardType;
    }

    @Override
    public String getModelName() {
        return getCardName();
    }

    @Override
    public String getModelType() {
        return getCardType();
    }

    @Override
    public String getRelativePath() {
        return getCardPath();
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardPath(String cardPath) {
        this.cardPath = cardPath;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardName);
        dest.writeString(this.cardPath);
        dest.writeString(this.cardType);
    }

    public CardModel(Parcel in) {
        this.cardName = in.readString();
        this.cardPath = in.readString();
        this.cardType = in.readString();
    }

    /**
     * Android uses this creator to rebuild a card, or to allocate an array of cards, when reading
     * from a parcel.
     */
    public static final Creator<CardModel> CREATOR = new Creator<CardModel>() {
        @Override
        public CardModel createFromParcel(Parcel source) {
            return new CardModel(source);
        }

        @Override
        public CardModel[] newArray(int size) {
            return new CardModel[size];
        }
    };
}
