package unnamed;

/**
 * Every instance made here is unbound, so equals matches only the same object. hashCode uses the
 * identity hash, which keeps it consistent with that.
 */
public final class ApiKey<O extends ApiClient.ApiOptions>
{
    public final boolean isUnbound;
    public final ApiClient<O> api;
    public final O options;
    public final int identityHash;

    public ApiKey(ApiClient<O> api)
    {
        isUnbound = true;
        this.api = api;
        options = null;
        identityHash = System.identityHashCode(this);
    }

    public static <O extends ApiClient.ApiOptions> ApiKey<O> create(ApiClient<O> api)
    {
        return new ApiKey<O>(api);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey other = (ApiKey) obj;
        // Two distinct keys are equal only when both are bound and share the same api and options.
        return !isUnbound && !other.isUnbound && ObjectUtils.equal(api, other.api) && ObjectUtils.equal(options, other.options);
    }

    public final String getApiName() {
        return api.getName();
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
