/*
 * Uploads one text file as a protobuf upload request through the inherited upload method.
 * initUploadBuilder must run first to wrap a short name and its content as UTF-8 bytes.
 * upload(filePath) then sends that request with the store path and app name given to the
 * constructor.
 */
package unnamed;

import com.alrivia.business.watchlists.stockgroup.HXEntityFileFactory;
import com.google.protobuf.ByteString;

import java.io.UnsupportedEncodingException;

public class CloudUploadClient extends CloudUploadClient2 {
    private String mCloudStorePath;
    private String mCloudAppName;
    public HXEntityFileFactory.UploadRequest.Builder builder;
    private static final String TAG = "SimpleCloudUploadClient";
    public static final int SUCCESS_CODE = 200;

    public CloudUploadClient(String cloudStorePath,String cloudAppName) {
        this.mCloudStorePath = cloudStorePath;
        this.mCloudAppName = cloudAppName;
    }
    /**
     * Each call starts a fresh request, so only the file set by the last call before upload is
     * sent.
     */
    public void initUploadBuilder(String fileShortName,String content){
        builder = HXEntityFileFactory.UploadRequest.newBuilder();
        HXEntityFileFactory.EntityFile.Builder fileBuilder = HXEntityFileFactory.EntityFile.newBuilder();
        try {
            ByteString id = ByteString.copyFrom(fileShortName,"utf-8");
            ByteString value = ByteString.copyFrom(content,"utf-8");
            fileBuilder.setId(id).setValue(value).build();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        builder.addFile(fileBuilder);
    }

    @Override
    public void request(){

    }

    @Override
    public void receive(BaseStruct data) {
        super.receive(data);
    }

    public void upload(String filePath){
        // Without a builder the call is only logged and nothing is sent.
        if (builder == null){
            LogUtil2.debug(TAG,"must do initUploadBuilder first");
            return;
        }

        upload(builder,filePath,mCloudStorePath,mCloudAppName);
    }
}
