/*
 * Map key that wraps a Google API client Api and hashes by object identity. create is a static
 * factory for the single constructor.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class ApiKey<O extends Api.ApiOptions>
{
    public final boolean isUnbound;
    public final Api<O> api;
    public final O options;
    public final int identityHash;

    public ApiKey(Api<O> api)
    {
        isUnbound = true;
        this.api = api;
        options = null;
        identityHash = System.identityHashCode(this);
    }

    public static <O extends Api.ApiOptions> ApiKey<O> create(Api<O> api)
    {
        return new ApiKey<O>(api);
    }

    @Override
    public final boolean equals(Object obj) {
        // The only constructor sets isUnbound to true, so the field test below fails for any two
        // distinct keys. Equality therefore comes down to identity, which matches the identity
        // hash code.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey other = (ApiKey) obj;
        return !isUnbound && !other.isUnbound && Objects.equal(api, other.api) && Objects.equal(options, other.options);
    }

    public final String getApiName() {
        return api.getName();
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
