/*
 * WeakReference to a Throwable with identity-based equality, so it can be used as a hash key. The
 * hash is fixed at construction from the referent's identity hash and stays the same after the
 * referent is cleared. Two references are equal when both the stored hashes and the current
 * referents are identical, so two cleared references with the same stored hash also compare equal.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Extension of {@link WeakReference} that overrides the {@code equals} and
 * {@code hashCode} implementations.
 */
public final class ThrowableReference extends WeakReference<Throwable>
{
    public final int identityHash;

    public ThrowableReference(Throwable reference, ReferenceQueue<Throwable> referenceQueue)
    {
        // Java requires the super call first, so the null check can only come after it.
        super(reference, referenceQueue);

        if (reference == null) {
            throw new NullPointerException("The referent cannot be null");
        }

        // Stored once so hashCode stays stable after the garbage collector clears the referent.
        identityHash = System.identityHashCode(reference);
    }

    @Override
    public final boolean equals(Object that)
    {
        // Requires the exact class, so no other Reference type can equal this one.
        if (that != null && that.getClass() == ThrowableReference.class) {
            if (this == that)
            { return true; }

            ThrowableReference thatRef = (ThrowableReference) that;

            if (this.identityHash == thatRef.identityHash && this.get() == thatRef.get())
            { return true; }
        }
        return false;
    }

    @Override
    public final int hashCode() { return identityHash; }
}
