/*
 * Immutable pairing of a KeyPair with a long creation value. Two holders are equal when both keys
 * and that value match, and each key's encoded form can be exported as Base64.
 */
package unnamed;

import android.util.Base64;

import com.google.android.gms.common.internal.Objects;

import java.security.KeyPair;

public final class KeyPairHolder {
    public final KeyPair keyPair;
    public final long createdAt;

    public KeyPairHolder(KeyPair keyPair, long createdAt) {
        this.keyPair = keyPair;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object object) {
        KeyPairHolder keyPairHolder;
        // Equality needs the same createdAt and equal public and private keys. hashCode hashes the
        // same three values, so equal holders hash alike.
        if (!(object instanceof KeyPairHolder) || createdAt != (keyPairHolder = (KeyPairHolder) object).createdAt || !keyPair.getPublic().equals(keyPairHolder.keyPair.getPublic()) || !keyPair.getPrivate().equals(keyPairHolder.keyPair.getPrivate())) {
            return false;
        }
        return true;
    }

    public final KeyPair getKeyPair() {
        return keyPair;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(keyPair.getPublic(), keyPair.getPrivate(), Long.valueOf(createdAt));
    }

    public final String encodePublicKey() {
        // URL_SAFE uses - and _ instead of + and /, NO_PADDING drops the trailing = characters,
        // and NO_WRAP keeps the output on a single line.
        return Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public final String encodePrivateKey() {
        return Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
