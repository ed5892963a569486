/*
 * Builds bytes lazily through createBytes and holds them only weakly, rebuilding once the
 * collector clears them. The lock on this makes concurrent callers share one result.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class WeakCachedBytes extends ByteArrayBase
{
	public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
	
	public WeakReference<byte[]> bytesRef = EMPTY_REF;
	
	public WeakCachedBytes(byte[] bytes)
	{
		super(bytes);
	}
	
	@Override
	public final byte[] getBytes()
	{
		synchronized (this)
		{
			byte[] bytes = bytesRef.get();
			
			if (bytes == null)
			{
				bytes = createBytes();
				bytesRef = new WeakReference<byte[]>(bytes);
			}
			
			return bytes;
		}
	}
	
	public abstract byte[] createBytes();
}
