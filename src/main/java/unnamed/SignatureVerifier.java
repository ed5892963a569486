package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

/**
 * A class, instances of which allow the validation of Google-signed packages.
 */
public class SignatureVerifier {

    public final Context mContext;
    public static SignatureVerifier instance;

    public SignatureVerifier(Context context) {
        // Keeps the application context rather than the given one, so an Activity passed in is not
        // retained by the singleton.
        mContext = context.getApplicationContext();
    }

    /**
     * Check whether the provided PackageInfo is signed with a known signature.
     * @param info  The PackageInfo for a package.
     * @param honourSystemApp   Whether all known signatures are accepted; otherwise only the first one is.
     * @return  True or false, according to whether or not the signature can be matched.
     */
    public static boolean isGoogleSigned(PackageInfo info, boolean honourSystemApp) {
        // A null PackageInfo or null signatures always yields false.
        if (info == null) return false;
        if (info.signatures != null) {
            // With honourSystemApp false, only the first entry of KnownSignatures.signatures is
            // compared.
            ByteArrayBase resultV1 = honourSystemApp ? matchesAnySignature(info, KnownSignatures.signatures) : matchesAnySignature(info, KnownSignatures.signatures[0]);
            if (resultV1 != null) return true;
        }
        return false;
    }

    /*
     * Determines whether the provided `info` is signed with a single signature
     * that matches any of the given `signatures`. If it does, a signature is returned
     * (the one that it matched).
     * @param info      The package information for the package to be verified.
     * @param signatures    The possible signatures that could match.
     * @return          The signature that it matches, or null if it isn't matched or
     *                  was not signed correctly.
     */
    public static ByteArrayBase matchesAnySignature(PackageInfo info, ByteArrayBase... signatures) {
        Signature[] packageSignatures = info.signatures;
        if (packageSignatures == null) return null;
        // Any signature count other than exactly one returns null.
        if (packageSignatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        ByteArrayBase convertedSignature = new ByteArrayWrapper(packageSignatures[0].toByteArray());
        for (int i = 0; i < signatures.length; i++){
            // Returns the matching known entry itself, not the converted package signature.
            if (signatures[i].equals(convertedSignature)) return signatures[i];
        }
        return null;
    }

    public static SignatureVerifier getInstance(Context context) {
        Preconditions.checkNotNull(context);
        // Locked lazy init: CertificateRegistry.init runs once, before the first instance is
        // created.
        synchronized (SignatureVerifier.class) {
            if (instance == null) {
                CertificateRegistry.init(context);
                instance = new SignatureVerifier(context);
            }
        }
        return instance;
    }
}
