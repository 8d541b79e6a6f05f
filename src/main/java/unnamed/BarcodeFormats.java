/*
 * Groups ZXing barcode formats into fixed lists that are built once in the static initializer, and
 * shares one compiled comma pattern. The one-D list is made by copying the four product formats
 * and then appending four linear formats, so it always holds the product formats plus four more,
 * eight in all.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;
import java.util.regex.Pattern;

public final class BarcodeFormats {

    public static final Pattern COMMA_PATTERN = Pattern.compile(",");

    public static final Vector<BarcodeFormat> PRODUCT_FORMATS;
    public static final Vector<BarcodeFormat> QR_FORMATS;
    public static final Vector<BarcodeFormat> DATA_MATRIX_FORMATS;
    public static final Vector<BarcodeFormat> ALL_ONE_D_FORMATS;

    static {
        PRODUCT_FORMATS = new Vector<>(5);
        PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
        PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
        PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
        PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);

        // The capacity is the product list's size plus the four formats added below. With four
        // product formats that is eight.
        ALL_ONE_D_FORMATS = new Vector<>(PRODUCT_FORMATS.size() + 4);
        ALL_ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
        ALL_ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
        ALL_ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
        ALL_ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
        ALL_ONE_D_FORMATS.add(BarcodeFormat.ITF);

        QR_FORMATS = new Vector<>(1);
        QR_FORMATS.add(BarcodeFormat.QR_CODE);

        DATA_MATRIX_FORMATS = new Vector<>(1);
        DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);
    }
}
