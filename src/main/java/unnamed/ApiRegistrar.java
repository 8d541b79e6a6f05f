package unnamed;

import com.zenvivo.ocrlib.dialog.IDialogApi;
import com.zenvivo.ocrlib.request.IHttpApi;

public class ApiRegistrar {

    /**
     * Registers one IHttpApi and one IDialogApi implementation under each of the TEST, ALRIVIA and
     * NORMAL keys. TEST and NORMAL share ScanGuideDialog.
     */
    public static void registerApis() {
        //测试
        ServiceRouter.register(IHttpApi.class, "TEST", ScanUrlProvider.class, true);
        //ALRIVIA
        ServiceRouter.register(IHttpApi.class, "ALRIVIA", AlriviaHttpApi.class, true);

        //正式
        ServiceRouter.register(IHttpApi.class, "NORMAL", ScanUrlConfigImpl.class, true);
        //测试
        ServiceRouter.register(IDialogApi.class, "TEST", ScanGuideDialog.class, true);
        //ALRIVIA
        ServiceRouter.register(IDialogApi.class, "ALRIVIA", AlriviaDialogApi.class, true);

        //正式
        ServiceRouter.register(IDialogApi.class, "NORMAL", ScanGuideDialog.class, true);

    }
}
