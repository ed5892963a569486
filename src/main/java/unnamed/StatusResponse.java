package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusResponse> CREATOR = new StatusResponseCreator();
    public final ApiResult status;
    public final ResponseExtras extras;
    public final int code;

    public StatusResponse(int responseCode) {
        this(new ApiResult(8, null), null);
    }

    public StatusResponse(int type, ApiResult status, ResponseExtras extras) {
        this.code = type;
        this.status = status;
        this.extras = extras;
    }

    public StatusResponse(ApiResult status, ResponseExtras extras) {
        this(1, status, null);
    }

    public final ApiResult getStatus() {
        return this.status;
    }

    public final ResponseExtras getExtras() {
        return this.extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 to 3 and their types form the layout the CREATOR reads back, so change both
        // sides together. The size returned here must be passed to finishObjectHeader.
        int size = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.code);
        SafeParcelWriter.writeParcelable(dest, 2, this.status, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.extras, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, size);
    }

}
