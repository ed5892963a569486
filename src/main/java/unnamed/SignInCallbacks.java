/*
 * Binder callback interface for sign-in outcomes: a status response, a finished sign-in with its
 * account, a connection result with its response, and plain status or error reports.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;

public interface SignInCallbacks extends IInterface {

    void onCompletion(StatusResponse sr);

    void onSignInComplete(Status status, GoogleSignInAccount acct);

    void onServiceResult(ConnectionResult result, zaa response);

    void onStatus(Status status);

    void onError(Status status);
}
