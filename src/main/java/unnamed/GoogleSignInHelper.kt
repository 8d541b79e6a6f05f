/*
 * Runs Google sign-in and sign-out for a social login request and reports through the inherited
 * callback, with error code 3 on every failure. share picks the path from the request's auth
 * scope: ONE_TAP begins a One Tap request through Identity and launches its pending intent,
 * SIGN_OUT signs out, and anything else starts the classic GoogleSignIn intent. Both sign-in paths
 * use request code 901, and the host activity must pass its activity results to
 * handleActivityResult, which reads the credential according to the oneTapEnabled flag that share
 * left behind. That flag and both clients are shared object state, so sign-out acts on whichever
 * flow was started last.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

internal object GoogleSignInHelper : BaseChartModel<SocialLoginRequest>() {

    /**
     * Set by share before each sign-in and read by handleActivityResult and signOut, so it must
     * match the flow that produced the pending result.
     */
    private var oneTapEnabled: Boolean = false
    /**
     * Created by startOneTapSignIn or signOut; while it is null, the One Tap result branch adds no
     * fields and success is reported with an empty Bundle.
     */
    private var oneTapClient: SignInClient? = null
    private var googleSignInClient: GoogleSignInClient? = null

    private fun launchOneTapIntent(activity: Activity, result: BeginSignInResult) {
        try {
            // Request code 901 is the one handleActivityResult matches; the null fill-in intent
            // and zero flags start the sender unchanged.
            activity.startIntentSenderForResult(
                result.pendingIntent.intentSender,
                901,
                null,
                0,
                0,
                0
            )
        } catch (e: IntentSender.SendIntentException) {
            SocialLogger.error(e, "Google: Couldn't start One Tap UI: " + e.localizedMessage)
            callback?.onFailed(
                3,
                "Couldn't start One Tap UI: " + e.localizedMessage
            )
        }
    }

    private fun onSignInFailure(e: Exception) {
        SocialLogger.error(e, "Google: onFailure:" + e.localizedMessage)
        // An absent message becomes an empty string, so the callback always receives non-null
        // text.
        callback?.onFailed(3, e.localizedMessage ?: "")
    }
    private fun onOneTapSignOutFailure(e: Exception) {
        SocialLogger.error(e, "Google: signOut Failed msg:" + e.localizedMessage)
        callback?.onFailed(3, e.localizedMessage ?: "")
    }
    private fun onGoogleSignOutSuccess(task: Task<*>) {
        SocialLogger.info("Google:  SignOut success")
        callback?.onSucceed(Bundle())
    }
    private fun onGoogleSignOutFailure(e: Exception) {
        SocialLogger.error(e, "Google: signOut Failed msg:" + e.localizedMessage)
        callback?.onFailed(3, e.localizedMessage ?: "")
    }
    private fun onOneTapSignOutSuccess(task: Task<Void>) {
        SocialLogger.info("Google:  SignOut success")
        callback?.onSucceed(Bundle())
    }

    private fun buildGoogleSignInClient(): GoogleSignInClient? {
        // Returns null when there is no current activity, and then no client is built.
        val activity = AppContext2.currentActivity.get()?:return null
        // Asks for email and an ID token; the provider's value is passed as the server client ID
        // that the token is issued for.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(GoogleIdTokenProvider.getGoogleIdToken().apply { SocialLogger.info("Google: idToken:$this") })
            .build()
        return GoogleSignIn.getClient(activity, googleSignInOptions)
    }
    private fun startGoogleSignIn() {
        val activity = AppContext2.currentActivity.get()?:return
        googleSignInClient = buildGoogleSignInClient()
        // The !! throws if buildGoogleSignInClient returned null, which can happen only if the
        // activity is gone between the two lookups.
        activity.startActivityForResult(googleSignInClient!!.signInIntent, 901)
    }
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are ignored, so the host can pass every result here.
        if (requestCode == 901) {
            try {
                //返回参数
                val credential: Bundle = Bundle()
                //用户信息
                if (oneTapEnabled) {
                    // getSignInCredentialFromIntent throws ApiException when the user cancels or
                    // the sign-in fails, and the catch below reports it.
                    val oneTapCredential = oneTapClient?.getSignInCredentialFromIntent(data)
                    if (oneTapCredential != null) {
                        credential.putString("google_id", oneTapCredential.id)
                        credential.putString("google_id_token", oneTapCredential.googleIdToken)
                        credential.putString("google_password", oneTapCredential.password)
                        credential.putString("google_given_name", oneTapCredential.givenName)
                        credential.putString("google_family_name", oneTapCredential.familyName)
                        credential.putString("google_display_name", oneTapCredential.displayName)
                        credential.putString("google_phone_number", oneTapCredential.phoneNumber)
                        // The string template turns a null URI into the text null instead of
                        // leaving the key unset.
                        credential.putString(
                            "google_profile_picture_uri",
                            "${oneTapCredential.profilePictureUri}"
                        )
                    }
                }else {
                    val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                    // getResult with ApiException rethrows the task's failure, for example a
                    // cancelled sign-in, so failures reach the catch and never produce an account.
                    val account = task.getResult(ApiException::class.java)
                    credential.putString("google_id", account.id)
                    credential.putString("google_id_token", account.idToken)
                    credential.putString("google_given_name", account.givenName)
                    credential.putString("google_family_name", account.familyName)
                    credential.putString("google_display_name", account.displayName)
                    credential.putString("google_profile_picture_uri", "${account.photoUrl}")
                }
                SocialLogger.info("Google:  SignIn success")
                callback?.onSucceed(credential)
            } catch (e: ApiException) {
                SocialLogger.error(e, "Google: onActivityResult:" + e.localizedMessage)
                callback?.onFailed(3, e.localizedMessage ?: "")
            }
        }
    }
    private fun startOneTapSignIn() {
        val activity = AppContext2.currentActivity.get() ?: return
        oneTapClient = Identity.getSignInClient(activity)
        // Auto-select lets a single returning account sign in without a chooser, and filtering by
        // authorized accounts offers only accounts that have already authorized this app, so a
        // first-time user gets the failure listener.
        val signInRequest = BeginSignInRequest.builder()
            .setAutoSelectEnabled(true)
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(GoogleIdTokenProvider.getGoogleIdToken().apply { SocialLogger.info("Google: idToken:$this") })
                    .setFilterByAuthorizedAccounts(true)
                    .build()
            )
            .build()
        // Listeners bound to the activity are removed when it stops, so a result that arrives
        // after that is dropped.
        oneTapClient?.beginSignIn(signInRequest)
            ?.addOnSuccessListener(activity) { result ->
                launchOneTapIntent(activity, result)
            }
            ?.addOnFailureListener(activity) { e ->
                onSignInFailure(e)
            }
    }

    override fun share(obj: SocialLoginRequest) {
        //Google one tap登录唤起方式
        if (obj.auth is AuthObject && "ONE_TAP".equals(obj.auth.scope)) {
            // The flag is set before starting, so the later activity result is parsed as a One Tap
            // credential.
            oneTapEnabled = true;
            startOneTapSignIn();
            return
        }
        //Google退出登录
        if (obj.auth is AuthObject && "SIGN_OUT".equals(obj.auth.scope)) {
            // Sign-out leaves oneTapEnabled as it is, so it signs out of the flow that was used
            // last.
            signOut();
            return
        }
        //Google one tap兜底登录唤起方式
        oneTapEnabled = false;
        // Any other or missing scope clears the flag and falls back to the classic flow.
        startGoogleSignIn()
    }
    private fun signOut() {
        if (oneTapEnabled) {
            if (oneTapClient == null) {
                // With no activity this returns without calling the callback at all.
                val activity = AppContext2.currentActivity.get() ?: return
                oneTapClient = Identity.getSignInClient(activity)
            }
            // Success is reported only for a successful task; a failed task reports through the
            // failure listener, so each outcome reaches the callback once.
            oneTapClient
                ?.signOut()
                ?.addOnCompleteListener { e ->
                    if (e.isSuccessful) onOneTapSignOutSuccess(e)
                }
                ?.addOnFailureListener { e1 ->
                    onOneTapSignOutFailure(e1)
                }
        }else {
            // If no activity is available the client stays null, the chain below does nothing, and
            // no callback fires.
            if (googleSignInClient == null) {
                googleSignInClient = buildGoogleSignInClient()
            }
            googleSignInClient
                ?.signOut()
                ?.addOnCompleteListener { e ->
                    if (e.isSuccessful) onGoogleSignOutSuccess(e)
                }
                ?.addOnFailureListener { e2 ->
                    onGoogleSignOutFailure(e2)
                }
        }
    }
}
