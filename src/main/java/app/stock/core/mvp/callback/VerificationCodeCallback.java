package app.stock.core.mvp.callback;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.mvp.model.AccountModel;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.AppLog;

/**
 * Answers AccountModel.getVerificationCode, which no caller waits on: the code goes out by e-mail,
 * so the reply (or the failure) is only logged.
 */
public class VerificationCodeCallback implements Callback {
    private final AccountModel model;

    public VerificationCodeCallback(AccountModel model) {
        this.model = model;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        AppLog.e(AccountModel.TAG, "verification code request failed: " + e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            AppLog.d(AccountModel.TAG, "verification code reply " + response.code() + ": "
                    + (body == null ? "" : body.string()));
        }
    }
}
