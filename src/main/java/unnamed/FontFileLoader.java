/*
 * Builds a Typeface from font provider results. It picks one entry by style and opens its URI
 * read-only. It loads the font straight from a file path when the descriptor resolves to a
 * readable regular file, and otherwise streams it through the base class. An empty array or an
 * IOException yields null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FontFileLoader
extends BaseTypefaceLoader
{
	public FontFileLoader()
	{
	}
	
	@Override
	public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontProviderContract.FontInfo[] fonts, int style)
	{
		if (fonts.length < 1)
		{
			return null;
		}
		FontProviderContract.FontInfo font = this.pickFont(fonts, style);
		ContentResolver contentResolver = context.getContentResolver();
		try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(font.getUri(), "r", cancellationSignal))
		{
			File file = this.getFileFromDescriptor(parcelFileDescriptor);
			if (file != null && file.canRead())
			{
				return Typeface.createFromFile(file);
			}
			// the file cannot be read directly, so read the font through the descriptor
			try (FileInputStream stream = new FileInputStream(parcelFileDescriptor.getFileDescriptor()))
			{
				return super.createFromStream(context, stream);
			}
		}
		catch (IOException iOException)
		{
			return null;
		}
	}
	
	public final File getFileFromDescriptor(ParcelFileDescriptor parcelFileDescriptor)
	{
		try
		{
			// Reading the /proc/self/fd link gives the path the descriptor points at. The stat
			// check rejects anything that is not a regular file, and an ErrnoException also
			// returns null, so the caller falls back to the stream.
			String path = android.system.Os.readlink("/proc/self/fd/" + parcelFileDescriptor.getFd());
			if (OsConstants.S_ISREG(android.system.Os.stat(path).st_mode))
			{
				return new File(path);
			}
		}
		catch (ErrnoException errnoException)
		{
		}
		return null;
	}
}
