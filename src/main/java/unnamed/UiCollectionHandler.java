/*
 * Lets an InfoProcessor-backed UI collection receive commands by name. create() returns null when
 * the id is empty, so callers must handle a null handler. doOrder() reads the second value of the
 * pair, and "dealloc" removes the view with this collectionId from the processor. getName()
 * returns the id, and every call returns a new, unfilled ShareOrderResult.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UiCollectionHandler implements OrderHandler {

    public InfoProcessor collection;
    public String collectionId;

    public static UiCollectionHandler create(@NonNull InfoProcessor collection, @Nullable String collectionId) {
        if (TextUtils.isEmpty(collectionId)) {
            return null;
        }
        UiCollectionHandler uiCollectionHandler = new UiCollectionHandler();
        uiCollectionHandler.collection = collection;
        uiCollectionHandler.collectionId = collectionId;
        return uiCollectionHandler;
    }

    public void dealloc() {
        LogUtil2.info("ZIXUN_UICollection", "dealloc()");
        if (null != collection)
            collection.removeView(collectionId);
    }

    @Override
    public ShareOrderResult doOrder(StringPair info) {
        ShareOrderResult result = new ShareOrderResult();
        String orterInfo = info.getSecond();
        // Values other than "dealloc" do nothing. A null second value makes the String switch
        // throw NullPointerException.
        switch (orterInfo) {
            case "dealloc":
                this.dealloc();
                break;
        }
        return result;
    }

    @Override
    public String getName() {
        return collectionId;
    }
}
